/*
 * Click listener that finishes the activity it was built with, so the tapped view acts as a back
 * button.
 */
package app.base.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
	private final BaseTitleActivity activity;

	public BackClickListener(BaseTitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
