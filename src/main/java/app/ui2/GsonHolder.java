/*
 * Keeps one Gson instance in a static field for callers to share.
 */
package app.ui2;

import com.google.gson.Gson;

/**
 * Json解析器的 Holder
 */
public class GsonHolder {
    public static Gson gson = new Gson();
}
