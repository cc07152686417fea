/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.parser;

/** Where a parser reads its danmakus from. */
public interface IDataSource<T> {
    T data();
}
