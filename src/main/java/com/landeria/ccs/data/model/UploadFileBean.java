package com.landeria.ccs.data.model;

/**
 * Reply of /inter/path/test: img is the stored path of the uploaded file(s).
 */
public class UploadFileBean {

    public int code;
    public String img;

    public int getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }
}
