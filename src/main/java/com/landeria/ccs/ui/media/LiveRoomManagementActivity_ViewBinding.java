/*
 * Looks up the two management rows in the inflated layout by id, stores them in the activity's
 * fields, and clears them again on unbind. The binding keeps the activity in target until unbind,
 * and a second unbind throws.
 */
package com.landeria.ccs.ui.media;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

/**
 * Binds the two rows of activity_live_room_management to the activity fields.
 */
public class LiveRoomManagementActivity_ViewBinding implements Unbinder {
    public LiveRoomManagementActivity target;

    public LiveRoomManagementActivity_ViewBinding(LiveRoomManagementActivity target, View source) {
        this.target = target;

        // The quoted field name only appears in the exception raised when the id is missing or the
        // view has another type.
        target.linLiveRoomManagementShutup = Utils.findRequiredViewAsType(source, R.id.lin_live_room_management_shutup, "field 'linLiveRoomManagementShutup'", LinearLayout.class);
        target.linLiveRoomManagementDelChatUser = Utils.findRequiredViewAsType(source, R.id.lin_live_room_management_del_chat_user, "field 'linLiveRoomManagementDelChatUser'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so that this.target can be cleared first while the
        // fields are still reachable.
        LiveRoomManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linLiveRoomManagementShutup = null;
        target.linLiveRoomManagementDelChatUser = null;
    }
}
