/*
 * Row model for a date heading among the grouped watch records; it carries only the date text.
 */
package app.personalcenter.models;

/**
 * 对观看记录按日期分组时使用此类
 */
public class DateItem {
    public String date;

    public DateItem(String date) {
        this.date = date;
    }
}
