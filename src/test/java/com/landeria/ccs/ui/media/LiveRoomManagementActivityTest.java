/*
 * Tests the manager's screens for a live room. Before each test two more users are added and join
 * room 100101, so with the manager the room has three members. manage signs in as the manager and
 * checks that the chat page shows the management entry. It then clicks that entry and builds the
 * management screen from the started intent. The tests open the kick list or the mute list, select
 * rows and confirm, then check both the screen's lists and the chat room's own member and mute
 * lists.
 */
package com.landeria.ccs.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.landeria.ccs.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class LiveRoomManagementActivityTest extends LiveTest {

    static final String ROOM = "100101";

    EMChatRoom room;

    @Before
    public void membersInTheRoom() {
        server.store.addUser("13900000002", "123456").user_name = "学员乙";
        server.store.addUser("13900000003", "123456").user_name = "学员丙";
        EMClient.getInstance().chatroomManager().joinChatRoomAs(ROOM, "13900000002", null);
        // The room returned by the last join is kept, so tests can read its members and mutes
        // after the screens act.
        room = EMClient.getInstance().chatroomManager().joinChatRoomAs(ROOM, "13900000003", null);
    }

    /** The room's manager (the seeded user) opens the live room and its management. */
    LiveRoomManagementActivity manage() throws Exception {
        // Phone 13800000001 is the user LiveTest's asManager treats as the room's manager.
        LiveQuestionsFragment chat = enterLive(signIn("13800000001", "学员一")).chatFragment;
        assertEquals(View.VISIBLE, chat.fraLiveQuestionsManagement.getVisibility());
        chat.linLiveQuestionsManagement.performClick();
        return opened(LiveRoomManagementActivity.class);
    }

    String name(LiveDelChatUserActivity screen, int position) {
        return row(screen.rvLiveShutupList, position, R.id.tv_live_shutup_list_item_name);
    }

    @Test
    public void aManagerKicksChosenMembersButNotThemself() throws Exception {
        manage().linLiveRoomManagementDelChatUser.performClick();
        LiveDelChatUserActivity kick = opened(LiveDelChatUserActivity.class);
        // Three members: the two joined before the test and the manager who entered. Row 2 is the
        // manager, and that row's checkbox is disabled.
        waitFor(() -> kick.allUsers.size() == 3);
        assertEquals("学员一", name(kick, 2));
        assertFalse(rowView(kick.rvLiveShutupList, 2).findViewById(R.id.cb_live_shutup_list_item).isEnabled());

        // Searching narrows the list to the one matching name. Searching again with empty text
        // brings back every row before check-all.
        kick.etLiveShutupListSearchNickname.setText("丙");
        kick.ivLiveShutupListSearch.performClick();
        assertEquals(1, kick.rvLiveShutupList.getAdapter().getItemCount());
        assertEquals("学员丙", name(kick, 0));
        kick.etLiveShutupListSearchNickname.setText("");
        kick.ivLiveShutupListSearch.performClick();
        // Check-all selects 2 and not 3, because the manager's own row cannot be chosen.
        kick.cbLiveShutupListCheckAll.performClick();
        assertEquals("已选2人", kick.tvLiveShutupListSelectedNum.getText().toString());

        kick.tvLiveShutupListToShutup.performClick();
        // After the kick only the manager remains, both in the list and in the room's member list.
        waitFor(() -> kick.allUsers.size() == 1);
        assertEquals("踢出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("学员一", name(kick, 0));
        assertEquals(Arrays.asList("13800000001"), room.getMemberList());

        // the own row, bound into the row that showed a kicked member, refuses the choice
        rowView(kick.rvLiveShutupList, 0).performClick();
        assertEquals("你不能选中自己", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the selection empty, so the recycled row carries no choice over from
        // the kicked member.
        assertTrue(kick.selectedNames.isEmpty());
    }

    @Test
    public void aManagerMutesAndUnmutesChosenMembersOnTheTwoTabs() throws Exception {
        manage().linLiveRoomManagementShutup.performClick();
        LiveShutupListActivity shutup = opened(LiveShutupListActivity.class);
        // Confirming with nothing selected only shows a toast and changes nothing.
        waitFor(() -> shutup.memberList.size() == 3);
        shutup.tvLiveShutupListToShutup.performClick();
        assertEquals("请先选择后再操作", ShadowToast.getTextOfLatestToast());

        rowView(shutup.rvLiveShutupList, 0).performClick();
        shutup.tvLiveShutupListToShutup.performClick();
        // The newly muted member leaves the to-mute list, which drops from 3 to 2, and the room's
        // mute list now holds 13900000002.
        waitFor(() -> shutup.memberList.size() == 2);
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(room.getMuteList().containsKey("13900000002"));
        // the own row, bound into a row that showed another member, refuses the choice
        int own = "13800000001".equals(shutup.memberList.get(0).phone) ? 0 : 1;
        rowView(shutup.rvLiveShutupList, own).performClick();
        assertEquals("你不能选中自己", ShadowToast.getTextOfLatestToast());
        assertTrue(shutup.selectedPhones.isEmpty());

        // The second tab lists the muted members and relabels the confirm button to unmute, and
        // its list reloads to the one muted member.
        shutup.tvLiveShutupListHasShutup.performClick();
        assertEquals("解除禁言", shutup.tvLiveShutupListToShutup.getText().toString());
        waitFor(() -> shutup.memberList.size() == 1);
        assertEquals("学员乙", row(shutup.rvLiveShutupList, 0, R.id.tv_live_shutup_list_item_name));
        rowView(shutup.rvLiveShutupList, 0).performClick();
        shutup.tvLiveShutupListToShutup.performClick();
        // Unmuting empties that list and takes the member off the room's mute list.
        waitFor(() -> shutup.memberList.isEmpty());
        assertEquals("解除禁言成功", ShadowToast.getTextOfLatestToast());
        assertFalse(room.getMuteList().containsKey("13900000002"));
    }
}
