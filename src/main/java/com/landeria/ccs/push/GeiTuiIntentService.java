/*
 * Receives the push SDK's callbacks, logs them and stores the client id in DataManager's cache.
 * Clicking a notification and receiving a data message form a two-step hand-off through the shared
 * clickedMessageId field. onNotificationMessageClicked only records the clicked message id.
 * onReceiveMessageData then opens MainActivity, with an optional tab index, if its own message id
 * matches that id. The click must therefore arrive before the data message with the same id, or no
 * activity is started.
 */
package com.landeria.ccs.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.landeria.ccs.data.model.PushMsgBean;
import com.landeria.ccs.ui.MainActivity;

import app.ui.DataManager;
import app.ui2.Logger;

public class GeiTuiIntentService extends GTIntentService {

    /**
     * Starts empty and becomes null after the first data message; TextUtils.isEmpty treats both
     * values as "no click pending", so only an id written by onNotificationMessageClicked can
     * trigger navigation.
     */
    public String clickedMessageId = "";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.error("onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Logger.info("onReceiveClientId -> clientid = " + clientId);
        // The client id is cached on the shared DataManager instance so other code can read it
        // from cacheBase.
        DataManager.Holder.INSTANCE.cacheBase.setClientId(clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        Logger.info("收到个推透传消息:" + new String(gtTransmitMessage.getPayload()));
        // A data message with no prior click, or with a different id, is only logged and then
        // dropped.
        if (!TextUtils.isEmpty(clickedMessageId) && TextUtils.equals(clickedMessageId, gtTransmitMessage.getMessageId())) {
            PushMsgBean pushMsgBean = new Gson().fromJson(new String(gtTransmitMessage.getPayload()), PushMsgBean.class);
            if (pushMsgBean != null && pushMsgBean.getPayload() != null) {
                Bundle bundle = null;
                // Maps the payload type to a bottom-tab position: 1 gives 0, 2 gives 3 and 3 gives
                // 4. Any other type leaves bundle null, so MainActivity is started without a
                // main_index extra.
                switch (pushMsgBean.getPayload().getType()) {
                    case 1:
                        bundle = new Bundle();
                        bundle.putInt("main_index", 0);
                        break;
                    case 2:
                        bundle = new Bundle();
                        bundle.putInt("main_index", 3);
                        break;
                    case 3:
                        bundle = new Bundle();
                        bundle.putInt("main_index", 4);
                        break;
                }
                Intent intent = new Intent(context, MainActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // The context here is a service, not an activity, so starting an activity from it
                // needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }
        // Cleared after every data message, matched or not, so one click can open the activity at
        // most once.
        clickedMessageId = null;

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.debug("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.debug("onReceiveCommandResult -> " + gtCmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

        // These values are read only to build the debug log below.
        String taskId = gtNotificationMessage.getTaskId();
        String messageId = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String appid = gtNotificationMessage.getAppid();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        Logger.debug("onNotificationMessageArrived -> appid = " + appid +
                "\ntaskid = " + taskId +
                "\nmessageid = " + messageId +
                "\npkg = " + pkg + "\n" +
                "cid = " + cid + "\n" +
                "title = " + title + "\n" +
                "content = " + content);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

        String taskId = gtNotificationMessage.getTaskId();
        String messageId = gtNotificationMessage.getMessageId();
        // Only records the id for onReceiveMessageData; nothing is launched from this callback.
        clickedMessageId = messageId;
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String appid = gtNotificationMessage.getAppid();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        Logger.debug("onNotificationMessageClicked -> appid = " + appid +
                "\ntaskid = " + taskId +
                "\nmessageid = " + messageId +
                "\npkg = " + pkg + "\n" +
                "cid = " + cid + "\n" +
                "title = " + title + "\n" +
                "content = " + content);

    }
}
