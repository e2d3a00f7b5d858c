/*
 * WelActivity stores token and rate from this and passes the whole object to
 * CaiNiaoApplication.setUserInfoBean.
 */
package com.zalnovio.rongshi.bean;

/**
 * The login reply: the token, the user's commission rate and the user's details.
 */
public class UserInfoBean {
    public String token;
    /**
     * An int, so a reply without rate leaves it at 0.
     */
    public int rate;
    public UserMsg user_msg;

    public static class UserMsg {
        public String phone;
    }
}
