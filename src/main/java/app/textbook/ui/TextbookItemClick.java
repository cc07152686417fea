/*
 * Opens the textbook details screen when the user confirms a popup, using the entry at a stored
 * position in the fragment's textbook list.
 */
package app.textbook.ui;

import com.landeria.ccs.data.model.TextBookIndexBean;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;
import com.landeria.ccs.ui.textbook.TextbookFragment;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 打开教材详情的 Callback
 */
public class TextbookItemClick implements OnConfirmListener {

    /**
     * TextbookFragment 实例
     */
    private final TextbookFragment fragment;

    /**
     * 数据源中的 position
     */
    private final int position;

    public TextbookItemClick(
        TextbookFragment fragment,
        int              position
    ) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The list is read when the user confirms, not at construction, so position must still
        // point to the same entry then; a shorter list throws IndexOutOfBoundsException. The
        // entry's live id and category name are what the details screen receives.
        TextBookDetailsActivity.start(
            TextbookFragment.getContextOf(this.fragment),
            TextbookFragment.getTextBookList(this.fragment)
                            .get(this.position)
                            .getLive_id(),
            TextbookFragment.getTextBookList(this.fragment)
                            .get(this.position)
                            .getCategory_name()
        );
    }
}
