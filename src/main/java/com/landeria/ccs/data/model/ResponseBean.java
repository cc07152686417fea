package com.landeria.ccs.data.model;

/**
 * A reply whose code 0 means success; ResponseConverter refuses any other code.
 */
public class ResponseBean<T> {

    public int code;
    public String msg;
    public T data;
}
