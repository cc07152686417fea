/*
 * Hosts the app's bottom navigation and swaps tab fragments in the fra_contain container through
 * FragmentSwitcher. switchFragment reuses a fragment already held by the FragmentManager under
 * that tab's tag, or creates one with a status argument. A main_index extra, such as the one the
 * push service sends, is read by handleExtras into pendingTabIndex. When the intent reaches a
 * running instance, onNewIntent sets navigationPending and onResume then selects that tab. Two
 * back presses within 2000 ms finish the activity, and onDestroy also ends the process if this
 * activity is the task root.
 */
package com.landeria.ccs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachFragment;
import com.landeria.ccs.ui.course.CourseFragment;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;
import com.landeria.ccs.ui.textbook.TextbookFragment;

import app.base.ui.InitViewsActivity;
import d.app.core.handler.MainNavigationListener;
import app.ui2.FragmentSwitcher;
import app.ui2.Logger;

public class MainActivity extends InitViewsActivity {

    public long lastBackPressTime = 0;  //上次按下返回键的时间
    /**
     * Set only by the second back press, so a destroy for any other reason leaves the process
     * alive.
     */
    public boolean exitRequested = false;
    /**
     * -1 means no tab requested; any other value is a position in the navigation menu.
     */
    public int pendingTabIndex = -1;
    /**
     * Only onNewIntent sets this flag, so onResume applies a tab index only for an intent
     * delivered to an instance that already exists.
     */
    public boolean navigationPending = false;
    public BottomNavigationView navView;
    public FragmentManager fragmentManager;
    public HomeFragment homeFragment;
    public CourseFragment courseFragment;
    public TextbookFragment textbookFragment;
    public CoachFragment coachFragment;
    public PersonalCenterFragment personalCenterFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Missing key yields -1; positions above 4 are dropped so they never reach getItem in
        // onResume.
        pendingTabIndex = extras.getInt("main_index", -1);
        if(pendingTabIndex > 4){
            pendingTabIndex = -1;
        }
    }

    @Override
    public void initLogic() {
        try {
            // An existing manager is kept, so initLogic can run again without replacing it.
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            // With the selected id passed as the target, the current and target tags are the same
            // and the selected tab's fragment is shown.
            switchFragment(navView.getSelectedItemId());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    @Override
    public void initTitleBar() {
        navView.setItemIconTintList(null);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    public void initListeners() {
        // The listener receives this activity, which exposes switchFragment and the static
        // showFragment.
        navView.setOnNavigationItemSelectedListener(new MainNavigationListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exitRequested) {
            // 只有当exitRequested为true时才杀掉进程
            if (isTaskRoot()) {
                // 确保是根Activity
                Process.killProcess(Process.myPid());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress(); // 处理返回键逻辑
            return false; // 阻止系统默认返回行为
        }
        return super.onKeyDown(keyCode, event);
    }

    public void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        // Example: lastBackPressTime starts at 0, so the first press always shows the toast. A
        // second press 1500 ms later finishes the activity. A press 3000 ms later shows the toast
        // again and restarts the window.
        if (currentTime - lastBackPressTime > 2000) { // 距上次按下超过2秒
            showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // onDestroy reads this flag to decide whether to end the process.
            exitRequested = true;
            finish(); // 只销毁当前Activity，不直接杀进程
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the new extras rather than the launch
        // intent's.
        setIntent(intent);
        if (getIntent().getExtras() != null) {
            handleExtras(getIntent().getExtras());
        }
        // Tab selection is left to onResume, which runs after onNewIntent as the activity returns
        // to the front.
        navigationPending = true;
    }

    public final boolean switchFragment(int id) {
        // The current fragment is found by the tag of the item the bar still shows as selected,
        // and the target by the tag of the requested id. Both use the same container-based naming,
        // so a fragment restored by the manager is found again instead of being created twice.
        Fragment currentFragment = fragmentManager.findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, navView.getSelectedItemId()));
        Fragment targetFragment = fragmentManager.findFragmentByTag(FragmentSwitcher.getFragmentTag(R.id.fra_contain, id));
        switch (id) {
            case R.id.navigation_home:
                // Whatever the manager returned for this tag is assumed to be this tab's fragment
                // type; null means it was never added, so a fresh one is made.
                homeFragment = (HomeFragment) targetFragment;
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "11111");
                    homeFragment.setArguments(bundle);
                }
                FragmentSwitcher.switchFragment(fragmentManager, currentFragment, homeFragment, R.id.fra_contain, id, false);
                return true;
            case R.id.navigation_course:
                courseFragment = (CourseFragment) targetFragment;
                if (courseFragment == null) {
                    courseFragment = new CourseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "22222");
                    courseFragment.setArguments(bundle);
                }
                FragmentSwitcher.switchFragment(fragmentManager, currentFragment, courseFragment, R.id.fra_contain, id, false);
                return true;
            case R.id.navigation_textbook:
                textbookFragment = (TextbookFragment) targetFragment;
                if (textbookFragment == null) {
                    textbookFragment = new TextbookFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "33333");
                    textbookFragment.setArguments(bundle);
                }
                FragmentSwitcher.switchFragment(fragmentManager, currentFragment, textbookFragment, R.id.fra_contain, id, false);
                return true;
            case R.id.navigation_coach:
                coachFragment = (CoachFragment) targetFragment;
                if (coachFragment == null) {
                    coachFragment = new CoachFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "44444");
                    coachFragment.setArguments(bundle);
                }
                FragmentSwitcher.switchFragment(fragmentManager, currentFragment, coachFragment, R.id.fra_contain, id, false);
                return true;
            case R.id.navigation_me:
                personalCenterFragment = (PersonalCenterFragment) targetFragment;
                if (personalCenterFragment == null) {
                    personalCenterFragment = new PersonalCenterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "55555");
                    personalCenterFragment.setArguments(bundle);
                }
                FragmentSwitcher.switchFragment(fragmentManager, currentFragment, personalCenterFragment, R.id.fra_contain, id, false);
                return true;
        }
        // Unknown ids switch nothing and report false.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigationPending) {
            if (pendingTabIndex != -1) {
                if (navView != null) {
                    // Converts the stored position into the menu item's id; handleExtras has
                    // already dropped positions above 4.
                    navView.setSelectedItemId(navView.getMenu().getItem(pendingTabIndex).getItemId());
                }
                // Reset so the same request is not applied on a later resume.
                pendingTabIndex = -1;
            }
            navigationPending = false;
        }
    }

    /**
     * Static entry point that simply delegates to the given activity's switchFragment and returns
     * its result.
     */
    public static boolean showFragment(MainActivity activity, int itemId){
        return activity.switchFragment(itemId);
    }
}
