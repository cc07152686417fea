package com.landeria.ccs.data.model;

/**
 * Reply of WeChat's /sns/oauth2/access_token: the token and the user's openid. A refused code
 * comes back with errcode and errmsg instead.
 */
public class WxAccessTokenBean {

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    public int errcode;
    public String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
