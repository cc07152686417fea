/*
 * Handles the result of a chat server login: on success the chat client loads all groups and
 * conversations, and on failure only a debug line is logged.
 */
package app.personalcenter.listeners;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.landeria.ccs.ui.personalcenter.PersonalCenterFragment;

import app.ui2.Logger;

public class ChatLoginCallback implements EMCallBack {

  public ChatLoginCallback(final PersonalCenterFragment fragment) {

  }

  @Override
  public void onSuccess() {
    // Loading runs only after login succeeds, since the chat client has no signed-in account to
    // load for until then.
    EMClient.getInstance().groupManager().loadAllGroups();
    EMClient.getInstance().chatManager().loadAllConversations();
    Logger.debug("登录聊天服务器成功！");
  }

  @Override
  public void onError(final int code, final String error) {
    Logger.debug("登录聊天服务器失败！");
  }

  /**
   * Progress reports are ignored; only the final outcome matters here.
   */
  @Override
  public void onProgress(final int progress, final String status) {
  }
}
