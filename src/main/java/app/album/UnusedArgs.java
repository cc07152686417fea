/*
 * An empty class; AlbumConfig and its Builder take it as a parameter and receive null for it.
 */
package app.album;

public class UnusedArgs {
}
