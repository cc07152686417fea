/*
 * Row model for one watch record in the grouped list, pairing the record message from the response
 * bean with a date string.
 */
package app.personalcenter.models;

import com.landeria.ccs.data.model.ListWatchRecordsBean;

/**
 * 对观看记录按日期分组时使用此类
 */
public class WatchRecordItem {
    public ListWatchRecordsBean.DataBean.MsgBean message;
    public String date;

    public WatchRecordItem(ListWatchRecordsBean.DataBean.MsgBean message, String date) {
        this.message = message;
        this.date = date;
    }
}
