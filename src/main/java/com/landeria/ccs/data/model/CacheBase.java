/*
 * Wraps one private SharedPreferences file with typed getters and setters. Each setter writes with
 * apply, which commits asynchronously. A read right after a set in the same process still sees the
 * new value before it reaches disk.
 */
package com.landeria.ccs.data.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values cached in the "cachedata" preferences: the push client id, the points and the agent
 * state (-1 none).
 */
public class CacheBase {

    public final SharedPreferences prefs;

    public CacheBase(Context context) {
        prefs = context.getSharedPreferences("cachedata", Context.MODE_PRIVATE);
    }

    public String getClientId() {
        return prefs.getString("client_id", "");
    }

    public void setClientId(String clientId) {
        prefs.edit().putString("client_id", clientId).apply();
    }

    public int getAgentState() {
        return prefs.getInt("agent_state", -1);
    }

    public void setAgentState(int state) {
        prefs.edit().putInt("agent_state", state).apply();
    }

    public String getIntegralNum() {
        // Points are stored as a string and default to "0" when nothing was saved.
        return prefs.getString("integral_num", "0");
    }

    public void setIntegralNum(String num) {
        prefs.edit().putString("integral_num", num).apply();
    }
}
