/*
 * An access-ordered map of bitmaps held by soft reference. After each insert it drops the least
 * recently used entry once it holds more than 15, whatever capacity is passed in.
 */
package app.ui.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoftBitmapMap extends LinkedHashMap<String, SoftReference<Bitmap>>
{
	public static final long serialVersionUID = 6040103833179403725L;

	public SoftBitmapMap(MemoryBitmapCache memoryBitmapCache, int capacity, float loadFactor, boolean isLRU)
	{
		super(capacity, loadFactor, isLRU);
	}

	@Override
	public boolean removeEldestEntry(final Map.Entry<String, SoftReference<Bitmap>> eldest)
	{
		final int LIMIT = 15;
		return size() > LIMIT;
	}

}
