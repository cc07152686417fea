/*
 * Keeps bitmaps as JPEG files in a subfolder of the app cache directory, each named by the MD5 of
 * its URL. The constructor trims the folder, oldest files first, when the files total over 10 MB
 * or free space is under 10 MB. loadBitmap refreshes a file's modification time on each hit, so
 * trimming favours files read recently. saveBitmap writes nothing while under 10 MB is free. Every
 * method reads context, so it must be non-null.
 */
package app.ui.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import app.ui2.Logger;
import app.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public class DiskBitmapCache
{

	public Context context = null;

	public DiskBitmapCache(Context context)
	{
		this.context = context;

		// Delete old files when the cache is too big or not enough space is available
		File dir = getDirectory();
		// If listing fails or external storage is not mounted, no trimming is done.
		File[] files = dir.listFiles();
		if (files == null || !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			return;
		}

		int total_size = 0;
		for (int i = 0; i < files.length; i++)
		{
			// Only names containing ".cach" count toward the size total and can be deleted.
			if (!files[i].getName().contains(".cach"))
			{
				continue;
			}
			total_size += files[i].length();
		}

		if (total_size > 10 * 1024 * 1024 || getFreeSpaceMb() < 10)
		{
			// Example: 25 files give (int)(25*0.4+1) = 11 slots, taken from the oldest. A skipped
			// name still uses up one of these slots.
			int len_del = (int) (files.length * 0.4 + 1);// delete 40%
			// Sorts ascending by last-modified time, so index 0 is the oldest file.
			Arrays.sort(files, new FileAgeComparator());
			for (int i = 0; i < len_del && i < files.length; i++)
			{
				if (!files[i].getName().contains(".cach"))
				{
					continue;
				}
				files[i].delete();
			}
		}

		getFreeSpaceMb();
	}

	private class FileAgeComparator implements Comparator<Object>
	{

		@Override
		public int compare(Object first, Object second)
		{
			File f1 = (File) first;
			File f2 = (File) second;
			if (f1.lastModified() > f2.lastModified())
			{
				return +1;
			}
			if (f1.lastModified() == f2.lastModified())
			{
				return 0;
			}
			return -1;
		}
	}

	public Bitmap loadBitmap(String url)
	{

		String filename = AppUtils.md5(url);
		File file = new File(this.getDirectory(), filename);

		if (!file.exists())
		{
			return null;
		}
		Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());

		if (bm == null || bm.equals(""))
		{
			// A file that cannot be decoded is deleted, so it is not tried again.
			file.delete();
			return null;
		}
		// Touching the file keeps it out of the oldest group that the constructor deletes.
		file.setLastModified(System.currentTimeMillis());
		return bm;

	}

	public void saveBitmap(Bitmap bitmap, String url)
	{
		if (bitmap == null)
		{
			return;// no valid!
		}
		if (getFreeSpaceMb() < 10)
		{
			return;
		}
		String filename = AppUtils.md5(url);
		File dir = this.getDirectory();
		if (!dir.exists())
		{
			dir.mkdirs();
		}

		File file = new File(dir, filename);
		try
		{
			file.createNewFile();
			try (FileOutputStream ostream = new FileOutputStream(file))
			{
				// Quality 100 JPEG; any alpha channel is lost because JPEG has none.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
				ostream.flush();
			}
		}
		catch (FileNotFoundException e)
		{
			Logger.warn("FileNotFoundException");
		}
		catch (IOException e)
		{
			Logger.warn("IOException");
		}

	}

	public final int getFreeSpaceMb()
	{
		final File path = context.getCacheDir();
		final StatFs statFs = new StatFs(path.getPath());
		// Example: 5000 free blocks of 4096 bytes are 20480000 bytes, which truncates to 19 MB.
		final double avail = (double) statFs.getAvailableBlocks() * statFs.getBlockSize();
		return (int) (avail / 1048576.0);
	}

	public final File getDirectory()
	{
		return new File(context.getCacheDir(), "thumb_bitmap_cache");
	}
}
