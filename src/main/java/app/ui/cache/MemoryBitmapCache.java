package app.ui.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

public class MemoryBitmapCache
{
	/**
	 * Both caches are static, so every new instance replaces the shared ones.
	 */
	public static LruCache<String, Bitmap> memoryCache;
	public static LinkedHashMap<String, SoftReference<Bitmap>> softCache;

	public MemoryBitmapCache(Context context)
	{
		final int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();

		// Use 1/4th of the available memory for this memory cache.
		final int cacheSize = 1024 * 1024 * memClass / 4;

		memoryCache = new BitmapLruCache(this, cacheSize);

		// Second level cache L2 uses soft references
		softCache = new SoftBitmapMap(this, 15, 0.75f, true);
	}

	public Bitmap getBitmap(final String key)
	{
		synchronized (memoryCache)
		{
			final Bitmap cached = memoryCache.get(key);
			if (cached != null)
			{
				// Removing and putting again marks the entry as most recently used.
				memoryCache.remove(key);
				memoryCache.put(key, cached);
				return cached;
			}
		}
		// Now try the soft references:
		Bitmap bitmap = null;
		synchronized (softCache)
		{
			final SoftReference<Bitmap> softReference = softCache.get(key);
			if (softReference != null)
			{
				// If we get a reference, try to make it strong and put in memcache:
				bitmap = softReference.get();
				// A live soft hit is promoted to the strong cache. A cleared reference is simply
				// removed.
				if (bitmap != null)
				{
					// move soft to hard:
					memoryCache.put(key, bitmap);
					softCache.remove(key);
					return bitmap;
				}
				else
				{
					softCache.remove(key);
				}
			}
		}
		return null;
	}

	public void putBitmap(final String key, final Bitmap newValue)
	{
		if (newValue != null)
		{
			synchronized (memoryCache)
			{
				memoryCache.put(key, newValue);
			}
		}
	}

}
