package app.ui2;

import d.e.b.p;

/**
 * Json解析器的 Holder
 */
public class GsonHolder {
    public static p gson = new p();
}
