/*
 * An empty class that declares no fields or methods.
 */
package app.ui.cache;

public class CacheMarker
{
}
