/*
 * A single test that accepts or rejects a value of type T.
 */
package app.album;

/**
 *  断言
 */
public interface Predicate<T> {
    boolean test(T t);
}
