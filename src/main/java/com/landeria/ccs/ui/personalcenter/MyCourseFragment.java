/*
 * Sets up the course section of the personal center. After the layout from getLayoutId is
 * inflated, initListeners attaches a click listener to each of five rows, and each listener is
 * built with this fragment. The five static getters return the same mContext under different
 * names, so code that holds the fragment can reach its context.
 */
package com.landeria.ccs.ui.personalcenter;

import android.content.Context;

import com.landeria.ccs.R;
import com.landeria.ccs.base.BaseFragment;

import app.personalcenter.listeners.MyCourseCoachListener;
import app.personalcenter.listeners.MyCourseListCourseListener;
import app.personalcenter.listeners.MyCourseMessageRecordClickListener;
import app.personalcenter.listeners.MyCoursePurchaseRecordClickListener;
import app.personalcenter.listeners.MyCourseWatchRecordsClickListener;

/**
 * 我的课程: entries to the user's course, coaching, purchase, watch and message lists.
 */
public class MyCourseFragment extends BaseFragment {

    /**
     * All five getters return the fragment's mContext unchanged, so which one a caller uses makes
     * no difference to the result.
     */
    public static Context getCoachContext(MyCourseFragment fragment) {
        return fragment.mContext;
    }

    public static Context getCourseContext(MyCourseFragment fragment) {
        return fragment.mContext;
    }

    public static Context getMessageRecordContext(MyCourseFragment fragment) {
        return fragment.mContext;
    }

    public static Context getPurchaseRecordContext(MyCourseFragment fragment) {
        return fragment.mContext;
    }

    public static Context getWatchRecordsContext(MyCourseFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    /**
     * rootView must already be inflated from fragment_my_course, and each row id must exist in it,
     * or setOnClickListener is called on null.
     */
    @Override
    public void initListeners() {
        rootView.findViewById(R.id.lin_my_course_coach).setOnClickListener(new MyCourseCoachListener(this));
        rootView.findViewById(R.id.lin_my_course_list_course).setOnClickListener(new MyCourseListCourseListener(this));
        rootView.findViewById(R.id.lin_my_course_message_record).setOnClickListener(new MyCourseMessageRecordClickListener(this));
        rootView.findViewById(R.id.lin_my_course_purchase_record).setOnClickListener(new MyCoursePurchaseRecordClickListener(this));
        rootView.findViewById(R.id.lin_my_course_watch_records).setOnClickListener(new MyCourseWatchRecordsClickListener(this));
    }
}
