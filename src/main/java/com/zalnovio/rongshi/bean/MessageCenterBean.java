/*
 * Mirrors the reply's keys by field name. Each message's fields are strings handed out unchanged.
 */
package com.zalnovio.rongshi.bean;

import java.util.List;

/**
 * The message centre: its messages in list.
 */
public class MessageCenterBean {

    public List<MessageCenterChildBean> list;

    /**
     * One message: its title, pubtime and clicknum, all strings as sent.
     */
    public static class MessageCenterChildBean {
        private String title;
        private String pubtime;
        private String clicknum;

        public String getTitle() {
            return title;
        }

        public String getPubtime() {
            return pubtime;
        }

        public String getClicknum() {
            return clicknum;
        }
    }
}
