/*
 * Holds the order summary: a status, then a DataBean with price and day strings, one ListBean
 * describing the item, and a detail list of DetailBean courses, each with a name, brief and image.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Reply of /inter/order/getlist: the price, the days bought (coaching), the item with its options
 * ("a.b,c") and the courses it holds.
 */
public class OrderPayBean {

    public String status;
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * price and day are strings as received; parse them before any arithmetic, since a blank
         * or non-numeric value fails there.
         */
        public String price;
        public String day;
        /**
         * Despite its name, list is a single object, while detail is the list.
         */
        public ListBean list;
        public List<DetailBean> detail;

        public String getPrice() {
            return price;
        }

        public String getDay() {
            return day;
        }

        public ListBean getList() {
            return list;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class ListBean {

            public String category_name;
            public String live_name;
            public String live_brief;
            public String live_img;
            /**
             * option is the raw options string in the "a.b,c" form; nothing in this class splits
             * it.
             */
            public String option;

            public String getCategory_name() {
                return category_name;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getLive_brief() {
                return live_brief;
            }

            public String getLive_img() {
                return live_img;
            }

            public String getOption() {
                return option;
            }
        }

        public static class DetailBean {

            public String live_name;
            public String live_brief;
            public String live_img;

            /**
             * Only DetailBean has an explicit no-argument constructor and setters, so it can also
             * be built and filled in code, not only read from the reply.
             */
            public DetailBean() {
            }

            public String getLive_name() {
                return live_name;
            }

            public void setLive_name(String live_name) {
                this.live_name = live_name;
            }

            public String getLive_brief() {
                return live_brief;
            }

            public void setLive_brief(String live_brief) {
                this.live_brief = live_brief;
            }

            public String getLive_img() {
                return live_img;
            }

            public void setLive_img(String live_img) {
                this.live_img = live_img;
            }
        }
    }
}
