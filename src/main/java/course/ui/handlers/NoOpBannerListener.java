/*
 * Banner click listener whose click method is empty, so taps on banner pages have no effect.
 */
package course.ui.handlers;

import com.youth.banner.listener.OnBannerListener;
import com.landeria.ccs.ui.course.CourseDetailsActivity;

public class NoOpBannerListener implements OnBannerListener {

    public NoOpBannerListener(CourseDetailsActivity activity) {
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
