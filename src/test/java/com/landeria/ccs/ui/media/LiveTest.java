package com.landeria.ccs.ui.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.landeria.ccs.ServerTest;
import com.landeria.ccs.data.model.JumpLiveAuthBean;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.DataManager;
import server.Store;

/**
 * The live screens' tests: a signed-in user who is logged in to chat under the phone number, the
 * room data as the server gives it, and screens closed (leaving their chat rooms) after each test.
 */
public abstract class LiveTest extends ServerTest {

    public final List<ActivityController<?>> screens = new ArrayList<>();

    /** Signs in as the user with this phone (made if new) and logs in to chat as it. */
    @Override
    public Store.User signIn(String tel, String name) {
        Store.User user = super.signIn(tel, name);
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(tel, "123456", null);
        return user;
    }

    /** Gives the user the course for a day. */
    public void grant(Store.User user, String liveId) {
        server.store.table("entitlements").add(Store.map("user_id", user.user_id, "live_id", liveId,
                "start", Store.now() - 60, "end", Store.now() + 86400));
    }

    /** A reply of the server for the signed-in user, as the bean. */
    public <T> T get(Class<T> type, String path) throws Exception {
        String token = DataManager.Holder.INSTANCE.userDataBase.getUserToken();
        URL url = new URL(server.url() + path + (path.contains("?") ? "&" : "?") + "onlogin=1&token=" + token);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }

    /** The signed-in user, given the course, enters the live room as the home screen lets them. */
    public LiveVideoActivity enterLive(Store.User user) throws Exception {
        grant(user, "101");
        JumpLiveAuthBean room = get(JumpLiveAuthBean.class, "/inter/livearea/intoLiveRoom?admin_id=1");
        if (room.getCode() != 200) throw new AssertionError("refused: " + room.getCode());
        LiveVideoActivity.start(host(), room.getData());
        return opened(LiveVideoActivity.class);
    }

    /** A screen to start others from, as the home screen does. */
    public Activity host() {
        if (host == null) host = Robolectric.buildActivity(Activity.class).setup().get();
        return host;
    }

    private Activity host;

    /** What the room's manager (the seeded user 1) asks of the server, e.g. a kick. */
    public Map<?, ?> asManager(String path, String params) throws Exception {
        Store.User manager = server.store.userByTel("13800000001");
        if (manager.token == null) manager.token = Store.newToken();
        URL url = new URL(server.url() + path + "?onlogin=1&token=" + manager.token + "&" + params);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Map.class);
        }
    }

    /** A row of a list, laid out as on a phone screen. */
    public static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text a list shows in a row. */
    public static String row(RecyclerView list, int position, int textId) {
        return ((TextView) rowView(list, position).findViewById(textId)).getText().toString();
    }

    /** Builds and shows the screen the app last started. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A opened(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        // The screen's opening animations (a list's first refresh) take their time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    /** Another member sends text to the room. */
    public static void say(String member, String roomId, String text) throws Exception {
        EMClient.getInstance().chatManager().sendMessageAs(member, EMMessage.createTxtSendMessage(text, roomId));
    }

    /** What another member of a room hears. */
    public static class Heard implements EMMessageListener {
        public final List<String> texts = new CopyOnWriteArrayList<>();

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) texts.add(((EMTextMessageBody) m.getBody()).getMessage());
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {}

        @Override
        public void onMessageRead(List<EMMessage> messages) {}

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {}

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {}

        @Override
        public void onMessageChanged(EMMessage message, Object change) {}
    }

    /** The chat rooms live as long as the process: each test finds them empty, nobody logged in. */
    @Before
    public void emptyRooms() {
        EMClient.getInstance().logout(true);
        for (String roomId : new String[]{"100101", "200101", "300101", "300102"}) {
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(roomId);
            if (room == null) continue;
            try {
                EMClient.getInstance().chatroomManager().unMuteChatRoomMembers(roomId, new ArrayList<>(room.getMuteList().keySet()));
                EMClient.getInstance().chatroomManager().removeChatRoomMembers(roomId, room.getMemberList());
            } catch (HyphenateException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : screens) {
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        emptyRooms();
    }
}
