/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** A danmaku that follows a path (type 7). */
public class SpecialDanmaku extends BaseDanmaku {
    public float[][] linePath;

    public SpecialDanmaku() {
        super(7);
    }

    public void setLinePathData(float[][] points) {
        linePath = points;
    }
}
