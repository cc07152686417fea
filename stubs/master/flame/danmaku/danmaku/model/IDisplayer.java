/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** Where danmakus are shown: its size and density. */
public interface IDisplayer {
    int getWidth();

    int getHeight();

    float getDensity();
}
