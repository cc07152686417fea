/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** How long a danmaku stays, in ms. */
public class Duration {
    public long value;

    public Duration(long value) {
        this.value = value;
    }
}
