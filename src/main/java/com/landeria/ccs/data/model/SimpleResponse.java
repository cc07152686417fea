package com.landeria.ccs.data.model;

/**
 * A reply without data, read for ResponseBean&lt;Void&gt;.
 */
public class SimpleResponse {

    public int code;
    public String msg;

    public ResponseBean<Void> toBaseResponse() {
        ResponseBean<Void> response = new ResponseBean<>();
        response.code = code;
        response.msg = msg;
        return response;
    }
}
