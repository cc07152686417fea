/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.loader;

/** Danmaku data that could not be read. */
public class IllegalDataException extends Exception {

    public IllegalDataException() {
    }

    public IllegalDataException(String message) {
        super(message);
    }

    public IllegalDataException(Throwable cause) {
        super(cause);
    }
}
