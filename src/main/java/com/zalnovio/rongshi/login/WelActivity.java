/*
 * Sets up the login form in initUI and wires the button in initListener. A tap checks both fields,
 * posts them, and handles the reply. On success the token and rate go to preferences and the whole
 * bean to CaiNiaoApplication, before MainActivity opens and this screen finishes. A reply with a
 * non-zero code shows the server's msg and leaves the form for another try.
 */
package com.zalnovio.rongshi.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalnovio.rongshi.CaiNiaoApplication;
import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.UserInfoBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Login: phone and password go to the server, which answers with the token, the user's details
 * and commission rate; all three are stored.
 */
public class WelActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;
    private TextView btnLogin;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_wel);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("登录");
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Both values are trimmed, so surrounding spaces are neither sent nor counted, and a
        // password of only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        // The anonymous TypeToken subclass keeps UserInfoBean as the data type after erasure, so
        // getData returns a UserInfoBean.
        HttpUtils.post("http://api.example//app.php/User/login", params, new onOKJsonHttpResponseHandler<UserInfoBean>(new TypeToken<Response<UserInfoBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<UserInfoBean> response) {
                // Runs on the thread that created the handler, here the main thread, so toasts and
                // starting screens are allowed.
                if (response.isSuccess()) {
                    UserInfoBean userInfoBean = response.getData();
                    // Saved before the next screen opens; apply has already updated the in-memory
                    // preferences, so MainActivity can read the token at once.
                    SPUtils.saveStringData(WelActivity.this, "token", userInfoBean.token);
                    SPUtils.saveIntData(WelActivity.this, "rate", userInfoBean.rate);
                    CaiNiaoApplication.setUserInfoBean(userInfoBean);
                    openActivity(MainActivity.class);
                    // finish removes login from the back stack, so pressing back in MainActivity
                    // does not return here.
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
            }
        });
    }
}
