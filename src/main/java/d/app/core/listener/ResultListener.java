package d.app.core.listener;

import java.util.List;

public interface ResultListener {

    void onItemsLoaded(int page,List<String> itemsList, boolean isOccupyFullPage);

    void onPageSelected(int position);

}
