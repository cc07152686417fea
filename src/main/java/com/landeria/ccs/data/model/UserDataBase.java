/*
 * Stores the signed-in user's id, name, phone, token and password as strings in private
 * preferences, together with a tourist flag. saveInfo writes a whole login at once and clears the
 * flag, setTouristState wipes everything, and the setters each change one value. Every write uses
 * commit, so it has finished when the method returns.
 */
package com.landeria.ccs.data.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in the "userdata" preferences across restarts. No token means a
 * visitor (tourist).
 */
public class UserDataBase {

    public final SharedPreferences prefs;

    public UserDataBase(Context context) {
        prefs = context.getSharedPreferences("userdata", Context.MODE_PRIVATE);
    }

    public void saveInfo(LoginBean bean) {
        prefs.edit()
                .putString("user_id", bean.getUser_id())
                .putString("user_name", bean.getUser_name())
                .putString("user_tel", bean.getUser_tel())
                .putString("user_token", bean.getToken())
                .putString("user_password", bean.getUser_password())
                .putBoolean("tourist", false)
                .commit();
    }

    public boolean isTourist() {
        // Defaults to true, so a fresh install or cleared storage counts as a visitor until
        // saveInfo runs.
        return prefs.getBoolean("tourist", true);
    }

    /**
     * Signs the user out: the saved user is cleared and the app is in visitor mode.
     */
    public void setTouristState() {
        // The clear and the new flag go out in a single commit, so every string getter then
        // returns "" until the next saveInfo.
        prefs.edit().clear().putBoolean("tourist", true).commit();
    }

    public String getUserToken() {
        // An empty string, not null, stands for no token. The other getters follow the same rule.
        return prefs.getString("user_token", "");
    }

    public String getUserID() {
        return prefs.getString("user_id", "");
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public void setUserName(String name) {
        prefs.edit().putString("user_name", name).commit();
    }

    public String getUserTel() {
        return prefs.getString("user_tel", "");
    }

    public void setUserTel(String tel) {
        prefs.edit().putString("user_tel", tel).commit();
    }

    public String getUserPassword() {
        return prefs.getString("user_password", "");
    }

    public void setUserPassword(String password) {
        prefs.edit().putString("user_password", password).commit();
    }
}
