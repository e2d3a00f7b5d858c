package com.zalnovio.rongshi.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.login.WelActivity;
import com.zalnovio.rongshi.my.MyShareUrlActivity;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.tencent.smtt.sdk.CookieSyncManager;

import cz.msebera.android.httpclient.Header;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private FrameLayout mFrameLayout;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_webview2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // 禁止滑动返回
        ParallaxHelper.disableParallaxBack(this);

        CookieSyncManager.createInstance(this);

        // 清除cookies
        CookieManager.getInstance().removeAllCookie();
        // 清除webview的缓存
        WebStorage.getInstance().deleteAllData();

        mFrameLayout = findViewById(R.id.mFrameLayout);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getIntent().getStringExtra("title"));
        wv.setWebChromeClient(new MyWebChromeClient());
        wv.setWebViewClient(webViewClient);
        WebSettings webSettings = wv.getSettings();
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wv.addJavascriptInterface(new InJavaScriptLocalObjd(), "java_obj0");
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);// 设置不支持多窗口
        webSettings.setAppCacheEnabled(true);

        wv.addJavascriptInterface(new InJavaScriptLocalObj7(), "java_obj6");
        wv.addJavascriptInterface(new InJavaScriptLocalObj6(), "java_obj5");
        wv.addJavascriptInterface(new InJavaScriptLocalObj5(), "java_obj4");
        wv.addJavascriptInterface(new InJavaScriptLocalObj4(), "java_obj3");

        wv.addJavascriptInterface(new InJavaScriptLocalObj3(), "java_obj2");
        wv.addJavascriptInterface(new InJavaScriptLocalObj2(), "java_obj1");
        wv.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);//启用JS脚本
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Referer", "https://www.referer-site.example");

        wv.loadUrl(getIntent().getStringExtra("url"), headers);
        if (!getIntent().getStringExtra("url").contains("web.maker-site.example")) {
            getIntent().getStringExtra("url").contains("czb");
        }
    }


    private String phone = "", money = "", bx_name = "", lianghao = "", lianghao2 = "", lianghao3 = "", price = "";

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=1", html);
            phone = html;
        }
    }

    final class InJavaScriptLocalObj2 {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            money = html;
        }
    }

    final class InJavaScriptLocalObj3 {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            bx_name = html;
        }
    }

    final class InJavaScriptLocalObj4 {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            price = html;
        }
    }

    final class InJavaScriptLocalObj5 {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            lianghao = html;
        }
    }

    final class InJavaScriptLocalObj6 {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            lianghao2 = html;
        }
    }

    final class InJavaScriptLocalObj7 {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            lianghao3 = html;
        }
    }

    final class InJavaScriptLocalObjd {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html11=", html);
            oilMoney = html;
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        String referer = "https://web.maker-site.example";

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!url.contains("oauth.taobao") && !url.contains("oauth.m.taobao")) {
                closeLoadingDialog();
            }
            if (url.contains("https://cashier.zhongan.com/")) {
                hideBottom2();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!url.contains("oauth.taobao") && !url.contains("oauth.m.taobao")) {
                showLoadingDialog();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("https://mclient.alipay.com")) {
                PayTask alipay = new PayTask(WebViewActivity.this);
                alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结果返回
                        result.getReturnUrl();
                        Log.d("dsafdsf",result.getResultCode());
                        if ("9000".equals(result.getResultCode())) {
                            if (getIntent().getStringExtra("url").contains("api.iyunbao.com")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        reportInsurancePayment();
                                    }
                                });
                            }
                            if (getIntent().getStringExtra("url").contains("web.maker-site.example")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        reportPhoneCardPayment();
                                    }
                                });
                            }
                            if (getIntent().getStringExtra("url").contains("czb")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        reportOilCardPayment();
                                    }
                                });
                            }
                        }
                    }
                });
                return true;
            }
            if (url.startsWith("zalnovio://toShare")) {
                openActivity(MyShareUrlActivity.class);
                return true;
            }
            if (url.startsWith("zalnovio://toLogin")) {
                openActivity(WelActivity.class);
                return true;
            }
            if (url.startsWith("zalnovio://noActivity")) {
                ToastUtils.showShortToast(WebViewActivity.this, "目前没有拉新活动");
                finish();
                return true;
            }
            if (url.contains("/error?code=")) {
                SPUtils.saveStringData(WebViewActivity.this, "coded", getValueByName(url, "code"));
                finish();
            }
            if (url.startsWith("https://wx.tenpay") || url.startsWith("https://mclient.alipay")) {
                Map<String, String> headers1 = new HashMap<String, String>();
                headers1.put("Referer", url);
                view.loadUrl(url, headers1);
                referer = url;
                if (getIntent().getStringExtra("url").contains("czb")) {
                    reportOilCardPayment();
                }
            }
            try {
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setSelector(null);
                        }
                        PackageManager pm = getPackageManager();
                        if (pm.queryIntentActivities(intent, 0).size() > 0) {
                            startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                if (!url.startsWith("http")) {
                    Map<String, String> headers2 = new HashMap<String, String>();
                    headers2.put("Referer", referer);
                    referer = url;
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);

                        if (url.contains("pinduoduo")) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Uri uri = Uri.parse(getIntent().getStringExtra("url"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                        if (url.contains("pinduoduo")) {
                            finish();
                        }
                    }

                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> headers3 = new HashMap<String, String>();
            headers3.put("Referer", referer);
            view.loadUrl(url, headers3);
            referer = url;
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // 延迟读取页面中的数据并回传给js接口
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getIntent().getStringExtra("url").contains("czb")) {
                        view.loadUrl("javascript:window.java_obj0.getSource('<head>'+document.getElementsByClassName('money')[1].innerHTML+'</head>');");
                    }
                    if (url.contains("http://web.maker-site.example/Phone/detail")) {
                        view.loadUrl("javascript:window.java_obj6.getSource('<head>'+document.getElementsByClassName('font-red')[0].innerHTML+'</head>');");
                        view.loadUrl("javascript:window.java_obj5.getSource('<head>'+document.getElementsByClassName('font-green')[0].innerHTML+'</head>');");
                        view.loadUrl("javascript:window.java_obj4.getSource('<head>'+document.getElementsByClassName('font-orange')[0].innerHTML+'</head>');");
                        view.loadUrl("javascript:window.java_obj3.getSource('<head>'+document.getElementsByClassName('dh_mid widthauto')[0].innerHTML+'</head>');");
                    } else {

                        if (url.contains("insure")) {
                            view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementById('detail.contact[mobile]').value+'</head>');");
                            view.loadUrl("javascript:window.java_obj2.getSource('<head>'+document.getElementById('detail.applicant[name]').value+'</head>');");
                        }
                        view.loadUrl("javascript:window.java_obj1.getSource('<head>'+document.getElementsByClassName('price-number')[0].innerHTML+'</head>');");
                    }
                }
            }, 500);
        }
    };

    private String getValueByName(String url, String name) {

        String[] arr = url.substring(url.indexOf("?") + 1).split("&");

        for (String str : arr) {
            if (str.contains(name)) {
                return str.replace(name + "=", "");
            }
        }
        return "";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                // 横屏时全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {
                // 竖屏时退出全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            break;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // 1. Stash the current state
            mCustomView = view;
            // 2. Stash the custom view callback
            mCustomViewCallback = callback;
            // 3. Add the custom view to the view hierachy
            mFrameLayout.addView(mCustomView);
            wv.setVisibility(View.GONE);
            // 4. Switch to landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            wv.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }

            // Hide the custom view.
            mCustomView.setVisibility(View.GONE);
            // Remove the custom view from its container.
            mFrameLayout.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();

            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }


    }

    private void hideBottom2() {
        try {
            String css = "document.getElementsByClassName('list-group-item')[3].style.display='none';document.getElementsByClassName('list-group-item')[5].style.display='none';document.getElementsByClassName('list-group-item')[6].style.display='none';";
            wv.loadUrl("javascript:function hideBottom2() {" + css + "}");
            wv.loadUrl("javascript:hideBottom2();");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        wv.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wv.destroy();
    }

    @Override
    public void onBackPressed() {
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    //上传保险后的回传数据
    private void reportInsurancePayment() {
        RequestParams params = new RequestParams();
        params.put("bx_name",
                bx_name.replace("<head>", "").replace("</head>", "").replace("￥", "").replace("¥", ""));
        params.put("bx_phone",
                phone.replace("<head>", "").replace("</head>", "").replace("￥", "").replace("¥", ""));
        params.put("bx_price",
                money.replace("<head>", "").replace("</head>", "").replace("￥", "").replace("¥", ""));
        params.put("type", getIntent().getStringExtra("type"));
        HttpUtils.post("https://api.maker-backend.example//app.php?c=Bx&a=Bxfanli", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }
        });
    }

    //上传号卡后的回传数据
    private void reportPhoneCardPayment() {
        RequestParams params = new RequestParams();
        params.put("phone_num",
                lianghao.replace("<head>", "").replace("</head>", "") +
                        lianghao2.replace("<head>", "").replace("</head>", "") +
                        lianghao3.replace("<head>", "").replace("</head>", ""));
        params.put("price", price.replace("<head>", "").replace("</head>", "").replace("￥", "").split("<span>")[0]);
        HttpUtils.post("http://api.maker-backend.example//app.php?c=Hotphone&a=Hotphonefanli", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }
        });
    }

    private String oilMoney = "0";

    //上传油卡后的回传数据
    private void reportOilCardPayment() {
        RequestParams params = new RequestParams();
        params.put("goods_id", getIntent().getStringExtra("id") + "," + System.currentTimeMillis());
        params.put("oil_name", getIntent().getStringExtra("name"));
        params.put("money", oilMoney.replace("<head>", "").replace("</head>", "").replace("￥", "").replace("¥", ""));
        Log.d("dsafdsf", params.toString());
        HttpUtils.post("http://api.maker-backend.example//app.php?c=OilOrder&a=Oilfanli", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final String responseString) {
                Log.d("dsafdsf", responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    String code = jsonObject.getString("code");
                    final String msg = jsonObject.getString("msg");
                    if ("0".equals(code) || "13".equals(code)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    } else if (!"2".equals(code)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(msg);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
