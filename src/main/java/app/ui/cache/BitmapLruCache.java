/*
 * An LRU memory cache for bitmaps, limited by total bytes. When an entry leaves the cache, it is
 * copied into MemoryBitmapCache.softCache as a soft reference, so it can still be found until the
 * garbage collector clears it.
 */
package app.ui.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;

public class BitmapLruCache extends LruCache<String, Bitmap>
{
	public BitmapLruCache(MemoryBitmapCache memoryBitmapCache, int cacheSize) {
		super(cacheSize);		
	}

	@Override
	public void entryRemoved(boolean evicted, String key, Bitmap oldBitmap, Bitmap newBitmap)
	{
		// Android's LruCache also calls this on remove and on replace. So the remove-then-put in
		// MemoryBitmapCache.getBitmap also copies the bitmap into the soft map.
		if (oldBitmap != null)
		{
			MemoryBitmapCache.softCache.put(key, new SoftReference<Bitmap>(oldBitmap));
		}
	}
	@Override
	public int sizeOf(String key, Bitmap value)
	{
		if (value != null)
		{
			// Example: 100 rows of 400 bytes count as 40000 toward the byte limit given to the
			// constructor.
			return value.getRowBytes() * value.getHeight();
		}
		return 0;
	}
	
}
