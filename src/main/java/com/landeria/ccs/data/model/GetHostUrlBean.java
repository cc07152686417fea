package com.landeria.ccs.data.model;

/**
 * The server address the config URL hands out (url replaces ServerUrls.HOST).
 */
public class GetHostUrlBean {

    public String url;

    public String getUrl() {
        return url;
    }
}
