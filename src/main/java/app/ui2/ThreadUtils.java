/*
 * runInBackground starts a new, unpooled thread for each runnable it gets.
 */
package app.ui2;

import android.os.Handler;

public class ThreadUtils
{

	private static final Handler HANDLER = new Handler();

	public static void runInBackground(Runnable runnable)
	{
		new Thread(runnable).start();
	}
}
