/*
 * Follows the preview link from a loaded course-details screen for course 101. The introduction
 * page is found among the details' fragments and its preview row is clicked. The started intent
 * then builds CoursePreViewDetailsActivity, whose title bar, course title, text and video URL are
 * checked.
 */
package com.landeria.ccs.ui.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landeria.ccs.R;
import com.landeria.ccs.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.config.ServerUrls;

public class CoursePreViewDetailsActivityTest extends ServerTest {

    @Test
    public void theIntroductionsPreviewLinkOpensThePreviewVideoAndText() throws Exception {
        CourseDetailsActivity details = CourseDetailsActivityTest.open("101", "初级会计", 1);
        // Stays null if there is no introduction page, in which case the click below fails with a
        // NullPointerException.
        CourseIntroduceFragment introduce = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments())
            if (f instanceof CourseIntroduceFragment) introduce = (CourseIntroduceFragment) f;
        introduce.linCourseIntroducePreview.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CoursePreViewDetailsActivity.class.getName(), next.getComponent().getClassName());

        CoursePreViewDetailsActivity preview = Robolectric.buildActivity(CoursePreViewDetailsActivity.class, next).setup().get();
        assertEquals("课前预习", ((TextView) preview.findViewById(R.id.tv_title_bar_center)).getText().toString());
        assertEquals("初级会计实务", preview.tvCoursePreviewDetailsTitle.getText().toString());
        assertEquals("第一讲：会计要素与等式。", preview.tvCoursePreviewDetailsCon.getText().toString());
        // The player's URL is ServerUrls.HOST joined with the relative video path, so any change
        // in how that path is resolved shows up here.
        assertEquals(ServerUrls.HOST + "/upload/video/101-preview.mp4", preview.videoPlayer.getUrl());
    }
}
