package com.landeria.ccs.data.model;

import androidx.fragment.app.Fragment;

/**
 * One page of a tabbed pager: its fragment and its tab title.
 */
public class FragmentBean {

    public Fragment fragment;
    public String title;

    public FragmentBean(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
