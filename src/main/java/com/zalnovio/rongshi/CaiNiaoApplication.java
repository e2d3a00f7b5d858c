/*
 * Holds the running application in a static field and keeps the logged-in user as Gson JSON under
 * the "user_info" preference. The static getter and setter pass that instance to SPUtils as their
 * Context, so they work only once onCreate has run.
 */
package com.zalnovio.rongshi;

import android.app.Application;

import com.google.gson.Gson;
import com.zalnovio.rongshi.bean.UserInfoBean;
import com.zalnovio.rongshi.common.SPUtils;

/**
 * The application. Keeps the logged-in user in the preferences, so it is still known after a
 * restart.
 */
public class CaiNiaoApplication extends Application {

    private static CaiNiaoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The logged-in user, or null when nobody has logged in. */
    public static UserInfoBean getUserInfoBean() {
        String json = SPUtils.getStringData(instance, "user_info", "");
        // An empty string is the preference's default when nothing is stored, so "no user saved"
        // comes back as null; any other text is parsed into a new UserInfoBean on every call.
        return "".equals(json) ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        SPUtils.saveStringData(instance, "user_info", new Gson().toJson(userInfoBean));
    }
}
