/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** Flags shared by the danmakus of one context. */
public class GlobalFlagValues {
}
