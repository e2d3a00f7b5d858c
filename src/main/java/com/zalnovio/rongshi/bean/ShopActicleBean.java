/*
 * Wraps the single article under article_msg. A reply missing that key makes getArticle_msg return
 * null.
 */
package com.zalnovio.rongshi.bean;

/**
 * An article: the data of the getArticleMsg reply holds it in article_msg.
 */
public class ShopActicleBean {
    private ArticleAsg article_msg;

    public ArticleAsg getArticle_msg() {
        return article_msg;
    }

    /**
     * Every field is a string kept as the reply sent it, including content, pubtime and clicknum;
     * any key the reply leaves out stays null.
     */
    public static class ArticleAsg {
        private String title;
        private String content;
        private String pubtime;
        private String clicknum;
        private String keywords;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPubtime() {
            return pubtime;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getImg() {
            return img;
        }
    }
}
