/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** How long a danmaku stays, in ms. */
public class Duration {
    public long value;
    private long mInitialDuration;
    private float factor = 1.0f;

    public Duration(long value) {
        this.value = value;
        this.mInitialDuration = value;
    }

    /** Stretches the duration: value becomes the initial duration times the factor. */
    public void setFactor(float f) {
        if (factor != f) {
            factor = f;
            value = (long) (mInitialDuration * f);
        }
    }
}
