/*
 * Supplies a FragmentPagerAdapter's pages from FragmentBean entries kept in a public list, which
 * callers can replace.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landeria.ccs.data.model.FragmentBean;

import java.util.List;

/**
 * The tabbed pagers' adapter: one page per FragmentBean, titled with the bean's title.
 */
public class FragmentBeanPagerAdapter extends FragmentPagerAdapter {

    public List<FragmentBean> fragmentBeans;

    public FragmentBeanPagerAdapter(FragmentManager fm, List<FragmentBean> fragmentBeans) {
        super(fm);
        this.fragmentBeans = fragmentBeans;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentBeans.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager does not ask getItem or getPageTitle for any
        // position.
        return fragmentBeans == null ? 0 : fragmentBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentBeans.get(position).getTitle();
    }
}
