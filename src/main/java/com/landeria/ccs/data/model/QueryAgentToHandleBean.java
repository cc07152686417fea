package com.landeria.ccs.data.model;

/**
 * Reply of the agent state query: type is the agent state (1 to 4).
 */
public class QueryAgentToHandleBean {

    public int code;
    public int type;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
