package com.landeria.ccs.data.model;

/**
 * Reply of /inter/commentarea/pointstep: type 1 means the like was toggled.
 */
public class CoachDetailsZanBean {

    public int code;
    public int type;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
