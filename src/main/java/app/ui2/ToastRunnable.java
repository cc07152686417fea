/*
 * Shows one toast at a time through the shared AppUtils.toast field. Each run cancels any toast
 * still showing, then shows the new message unless it is empty.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppUtils;

public final class ToastRunnable implements Runnable
{

	public final CharSequence message;
	public final Context mContext;
	public final int duration;

	public ToastRunnable(CharSequence aMessage, Context aContext, int duration)
	{
		message = aMessage;
		mContext = aContext;
		this.duration = duration;
	}

	@Override
	public void run()
	{
		// Cancelling first keeps toasts from queueing up behind each other.
		if (AppUtils.toast != null)
		{
			AppUtils.toast.cancel();
			AppUtils.toast = null;
		}

		// An empty or null message only cancels the previous toast.
		if (TextUtils.isEmpty(message)) return;

		AppUtils.toast = Toast.makeText(mContext, message, duration);
		AppUtils.toast.show();
	}
}
