/*
 * Binds three views of a course preview layout onto the fields of a CoursePreViewDetailsActivity
 * and later clears them. The constructor looks up each view by id in source and stores it into the
 * target. unbind drops the target and nulls those same fields, so the two must run in that order,
 * once each.
 */
package com.landeria.ccs.ui.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.landeria.ccs.R;

public class CoursePreViewDetailsActivity_ViewBinding implements Unbinder {
  public CoursePreViewDetailsActivity target;

  public CoursePreViewDetailsActivity_ViewBinding(CoursePreViewDetailsActivity target,
      View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_course_preview_details_video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tvCoursePreviewDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_preview_details_title, "field 'tvCoursePreviewDetailsTitle'", TextView.class);
    target.tvCoursePreviewDetailsCon = Utils.findRequiredViewAsType(source, R.id.tv_course_preview_details_con, "field 'tvCoursePreviewDetailsCon'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursePreViewDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvCoursePreviewDetailsTitle = null;
    target.tvCoursePreviewDetailsCon = null;
  }
}
