/*
 * Lists an open class's replay entries in a RecyclerView. The class data arrives as the
 * "open_class_data" argument. initView builds a CourseReplayAdapter over its blives list only when
 * both the data and the list exist, and otherwise leaves the list without an adapter. Static
 * accessors expose the data and context to other classes.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.client.main.ui.media.CourseReplayAdapter;
import app.ui2.Logger;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;

/**
 * 开放课列表
 */
public class OpenClassCourseReplayFragment extends BaseFragment {
    public RecyclerView rvOpenClassCourseReplayList;

    public JumpOpenClassAuthBean.DataBean openClassData;
    public BaseRecyclerAdapter<JumpOpenClassAuthBean.BlivesBean> replayAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_class_course_replay;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A missing argument leaves openClassData null, which initView treats as nothing to show.
        openClassData = (JumpOpenClassAuthBean.DataBean) arguments.getSerializable("open_class_data");
    }

    @Override
    public void initView() {
        try {
            if (openClassData == null) {
                // With no data the list keeps no adapter and so stays empty; the same holds for a
                // null blives list below.
                return;
            }
            if (openClassData.getBlives() == null) {
                return;
            }
            // The adapter is handed this fragment as well as the context and the row layout.
            replayAdapter = new CourseReplayAdapter(this, mContext, openClassData.getBlives(), R.layout.item_open_class_course_replay_list);
            rvOpenClassCourseReplayList.setAdapter(replayAdapter);
        } catch (Exception e) {
            // Exceptions are logged and the list is left as it is.
            Logger.logException(e);
        }
    }

    public static JumpOpenClassAuthBean.DataBean getOpenClassData(OpenClassCourseReplayFragment fragment) {
        return fragment.openClassData;
    }

    public static Context getDisplayContext(OpenClassCourseReplayFragment fragment) {
        return fragment.mContext;
    }
}
