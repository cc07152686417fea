/*
 * Click handler on the earn-money fragment that chooses its action from the agent state held in
 * the DataManager singleton's cache. It reads that state at each tap, so a change in the cache is
 * seen on the next click.
 */
package app.personalcenter.listeners;

import android.view.View;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.landeria.ccs.ui.personalcenter.ApplyForAgentActivity;
import com.landeria.ccs.ui.personalcenter.MakeMoneyFragment;

import app.ui.DataManager;

/**
 * 赚钱页面点击监听器
 */
public class MakeMoneyClickListener implements View.OnClickListener {
    public final MakeMoneyFragment fragment;

    public MakeMoneyClickListener(MakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // State 1 opens the WeChat app through its SDK, and states 2 and 4 both open the agent
        // application screen. State 3, and any value without a case, does nothing.
        switch (DataManager.Holder.INSTANCE.cacheBase.getAgentState()) {
            case 1:
                WXAPIFactory.createWXAPI(MakeMoneyFragment.getWxContext(fragment), "", false).openWXApp();
                break;
            case 2:
                ApplyForAgentActivity.start(MakeMoneyFragment.getApplyContext(fragment));
                break;
            case 3:
                break;
            case 4:
                ApplyForAgentActivity.start(MakeMoneyFragment.getApplyContext(fragment));
                break;
        }
    }
}
