/*
 * Base activity that runs a fixed setup sequence in onCreate and relays EventBus messages to hooks
 * that subclasses can override. onCreate calls preInit before the layout is set. It then binds
 * views, sets mContext and calls initViews and initData, then handleExtras if the intent has
 * extras, then does the optional EventBus registration, then initTitleBar, initListeners,
 * initLogic and afterInit. A lazily created ApiRequest, tagged with the simple class name, has its
 * requests cancelled in onPause when the activity is finishing.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.landeria.ccs.data.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.request.ApiRequest;
import app.util.AppUtils;

public abstract class BaseActivity extends AppCompatActivity {

	public Context mContext;
	public String TAG = this.getClass().getSimpleName();
	public ApiRequest helper;

	/**
	 * Created on first use and reused afterwards, so onPause cancels requests on the same instance
	 * the subclass used.
	 */
	public ApiRequest getHelper() {
		if (helper == null) {
			helper = new ApiRequest(TAG);
		}
		return helper;
	}

	public abstract int getLayoutId();
	public void initViews() {

	}
	public void initListeners() {

	}
	public void initData(Bundle savedInstanceState) {

	}
	public void initLogic() {

	}
	public void initTitleBar() {

	}
	public boolean useEventBus() {
		return false;
	}
	public void preInit(){

	}
	public void afterInit(){
		
	};
	public void handleExtras(Bundle extras){

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preInit();
		setContentView(getLayoutId());
		// Binding comes right after setContentView so the inflated views exist, and initViews and
		// the later hooks can use the bound fields.
		ButterKnife.bind(this);
		mContext = this;
		initViews();
		initData(savedInstanceState);
		if (getIntent().getExtras() != null) {
			handleExtras(getIntent().getExtras());
		}
		// Registers only when the subclass opts in through useEventBus and is not registered yet,
		// which avoids a second registration.
		if (useEventBus() && (!AppUtils.isEventBusRegistered(this)))
			AppUtils.registerEventBus(this);
		initTitleBar();
		initListeners();
		initLogic();

		afterInit();
	}
	
	public void showToast(String msg) {
		if (!TextUtils.isEmpty(msg))
			AppUtils.showToast(mContext, msg);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (isFinishing()) {
			getHelper().cancelRequest();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (useEventBus() && AppUtils.isEventBusRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		
	}


	/**
	 * The same EventMessage type is delivered by four subscribers: on the main thread, on the main
	 * thread for sticky events, on the posting thread and on a background thread. Each ignores
	 * null and forwards to its own empty hook.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainThread(EventMessage message) {
		if (message != null) {
			onMainMessage(message);
		}
	}
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMainStickyThread(EventMessage message) {
		if (message != null) {
			onMainStickyMessage(message);
		}
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onPostThread(EventMessage message) {
		if (message != null) {
			onPostMessage(message);
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onBackgroundThread(EventMessage message) {
		if (message != null) {
			onBackgroundMessage(message);
		}
	}

	public void onMainStickyMessage(EventMessage messageEvent) {
	}

	public void onMainMessage(EventMessage messageEvent) {
	}

	public void onPostMessage(EventMessage messageEvent) {
	}

	public void onBackgroundMessage(EventMessage messageEvent) {
	}
}
