/*
 * Loads the user's share link and lets them copy it. initData posts the stored token and parses
 * the raw JSON reply itself: code 0 puts data.url into tvShareUrl, and any other code shows msg.
 * The copy button puts whatever tvShareUrl holds at that moment on the clipboard, so before the
 * reply arrives it copies the layout's initial text.
 */
package com.zalnovio.rongshi.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user's share link, from the server, with a button that copies it.
 */
public class MyShareUrlActivity extends BaseActivity {

    private TextView tvLeft;
    private TextView tvShareUrl;
    private TextView tvCopy;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_share_url);
        tvLeft = findViewById(R.id.tv_left);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvShareUrl = findViewById(R.id.tv_share_url);
        tvCopy = findViewById(R.id.tv_copy);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的分享链接");
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        // A plain text handler is used here instead of onOKJsonHttpResponseHandler, so success is
        // judged by the code field below.
        HttpUtils.post("http://api.example//app.php/User/getShareUrl", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // getInt, getJSONObject and getString throw JSONException when a key is
                    // missing or has another type. That lands in the catch, which only logs it,
                    // and the view keeps its old text.
                    if (jsonObject.getInt("code") == 0) {
                        tvShareUrl.setText(jsonObject.getJSONObject("data").getString("url"));
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // newPlainText labels the clip share_url, and its text is the view's current
                // CharSequence.
                clipboard.setPrimaryClip(ClipData.newPlainText("share_url", tvShareUrl.getText()));
                showToast("已复制");
            }
        });
    }
}
