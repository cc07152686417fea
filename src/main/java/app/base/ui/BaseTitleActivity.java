/*
 * Base activity for screens with a title bar; it also colours the status bar area from the title
 * bar's background. The title view and the left and right icons are looked up by id and cached in
 * fields. setTitle, setRightImage and showBackButton each make their view visible after filling
 * it, and showBackButton makes the left icon finish the activity.
 */
package app.base.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeria.ccs.R;

import app.ui2.StatusBarHelper;

public abstract class BaseTitleActivity extends BaseActivity {

	public ImageView leftImage;
	public ImageView rightImage;
	public TextView titleView;

	public void setTitle(String title) {
		getTitleView().setText(title);
		getTitleView().setVisibility(View.VISIBLE);
	}
	@Override
	public void initViews() {

		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		// Requires the layout to hold a LinearLayout with id lin_title_bar whose background is a
		// ColorDrawable, because the casts on these lines depend on it.
		statusBarHelper.contentLayout = (LinearLayout) statusBarHelper.mActivity.findViewById(R.id.lin_title_bar);
		statusBarHelper.statusBarView =statusBarHelper.mActivity.findViewById(R.id.view_status_bar_place);
		statusBarHelper.backgroundDrawable = (ColorDrawable) statusBarHelper.contentLayout.getBackground();
		statusBarHelper.adjustStatusBar();
	}
	
	@Override
	public void initTitleBar() {
		LinearLayout titleBar = (LinearLayout) findViewById(R.id.lin_title_bar);
	}
	/*
	*左侧按钮图标, 暂只支持设置图标资源， 代码中通过getLeftImage().setImageX来设置其他类型图标
	*/
	public ImageView getLeftImage() {
		// The lookup needs the layout to be set already; a null result is not kept, because the
		// next call repeats the lookup.
		if (leftImage == null)
			leftImage = (ImageView) findViewById(R.id.iv_title_bar_left);
		return leftImage;
	}
	
	/*
	 * 右侧按钮图标, 暂只支持设置图标资源， 代码中通过getRightImage().setImageX来设置其他类型图标
	 * 
	 */
	public ImageView getRightImage() {
		if (rightImage == null)
			rightImage = (ImageView) findViewById(R.id.iv_title_bar_right);
		return rightImage;
	}
	
	public void setRightImage(int resId) {
		this.getRightImage().setImageResource(resId);
		getRightImage().setVisibility(View.VISIBLE);
	}

	public TextView getTitleView() {
		if (titleView == null) {
			titleView = (TextView) findViewById(R.id.tv_title_bar_center);

		}
		return titleView;
	}

	public void showBackButton() {
		getLeftImage().setImageResource(R.mipmap.ic_back);
		getLeftImage().setVisibility(View.VISIBLE);
		getLeftImage().setOnClickListener(new BackClickListener(this));
	}
}
