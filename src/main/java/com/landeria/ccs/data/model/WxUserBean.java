package com.landeria.ccs.data.model;

import java.io.Serializable;

/**
 * The WeChat user from /sns/userinfo. Serializable, as it goes to the phone binding screen in a
 * Bundle.
 */
public class WxUserBean implements Serializable {

    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
