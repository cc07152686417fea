/*
 * Tests changing the avatar from the personal-info part of the Me tab. The test taps the avatar
 * row, which starts the album, and feeds it a real PNG through the album's result callback. It
 * then checks the upload, the saved avatar and the changed image. picture() and pick() are public
 * and static so that other tests can reuse them.
 */
package com.landeria.ccs.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.MainActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import server.Store;

public class PersonalInfoFragmentTest extends MeTest {

    /** A real picture on disk, as the album would pick it. */
    public static AlbumFile picture(String name) throws Exception {
        // An 8×8 PNG with one red pixel is written into the app's cache directory, so the upload
        // has a real file to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff0000);
        ImageIO.write(image, "png", file);
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        picked.setMimeType("image/png");
        return picked;
    }

    /** Hands the picture to the album's result callback, as the album does when one is chosen. */
    public static void pick(AlbumFile picked) {
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        // The album's static result callback is called with a one-item list, which stands for the
        // user's choice in AlbumActivity.
        AlbumActivity.sResult.onAction(result);
    }

    @Test
    public void aPickedPictureIsUploadedSavedAsTheAvatarAndShown() throws Exception {
        Store.User user = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCenterFragment me = meTab(main);
        PersonalInfoFragment info = (PersonalInfoFragment) me.getChildFragmentManager()
                .findFragmentById(R.id.fra_personal_center_personal_info);
        // Both permissions are granted so the avatar tap goes straight to the album without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The current drawable is kept to show later that the avatar image was replaced.
        Object before = info.ivPersonalInfoAvatar.getDrawable();

        me.rootView.findViewById(R.id.lin_personal_info_avatar).performClick();
        // The posted work after the click is run so that the album start is queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        pick(picture("avatar.png"));

        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> avatar = server.store.where("avatars", "user_id", user.user_id).get(0);
        // The profile update request carries type=4.
        assertTrue(lastRequest("/inter/home/updateMsg").contains("type=4"));
        // The avatar path saved for the user must be one of the server's uploads.
        assertEquals(1, server.store.where("uploads", "path", avatar.get("user_img")).size());
        assertNotEquals(before, info.ivPersonalInfoAvatar.getDrawable());
    }
}
