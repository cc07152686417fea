/*
 * Item-click handler for the textbook fragment's adapter view that passes only the tapped position
 * to the fragment's static checkAuthOf; the view and row id are ignored.
 */
package app.textbook.ui;

import android.view.View;
import android.widget.AdapterView;

import com.landeria.ccs.ui.textbook.TextbookFragment;

/**
 * 项目点击监听器
 */
public class TextbookItemClickListener implements AdapterView.OnItemClickListener {
    public final TextbookFragment fragment;

    public TextbookItemClickListener(TextbookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextbookFragment.checkAuthOf(fragment, position);
    }
}
