/*
 * Holds one course's textbook media: an int code and a DataBean with three lists of string pairs
 * and one list of image paths.
 */
package com.landeria.ccs.data.model;

import java.util.List;

/**
 * Textbook media of one course. Voices, videos and playbacks are [title, url] pairs; imgs are
 * image paths.
 */
public class TextBookDetailsBean {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each inner list is read by position, with the title at index 0 and the url at 1, so the
         * url of voices.get(i) is get(1). An inner list with fewer than two entries throws
         * IndexOutOfBoundsException on that call.
         */
        public List<List<String>> textbook_voices;
        public List<String> textbook_imgs;
        public List<List<String>> textbook_videos;
        public List<List<String>> textbook_playback;

        public List<List<String>> getTextbook_voices() {
            return textbook_voices;
        }

        public List<String> getTextbook_imgs() {
            return textbook_imgs;
        }

        public List<List<String>> getTextbook_videos() {
            return textbook_videos;
        }

        public List<List<String>> getTextbook_playback() {
            return textbook_playback;
        }
    }
}
