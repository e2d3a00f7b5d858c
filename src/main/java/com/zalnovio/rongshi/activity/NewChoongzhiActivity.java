/*
 * Shows a phone top-up screen with a banner carousel, an HTML notice and three lists of recharge
 * packages, one per mobile carrier, switched by a radio group. initUI binds the views and puts the
 * logged-in user's phone number in place. It then starts three asynchronous requests: the banner
 * list, a carrier lookup for that number, and the package list. initData configures the banner,
 * attaches one adapter to each RecyclerView and loads the notice article. getList clears and
 * refills list1, list2 and list3 in place, which the adapters hold, and the carrier lookup checks
 * the matching radio button so the rgType listener shows only that carrier's list.
 */
package com.zalnovio.rongshi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.CaiNiaoApplication;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.TelBillAdapter;
import com.zalnovio.rongshi.adapter.TelBillAdapter2;
import com.zalnovio.rongshi.adapter.TelBillAdapter3;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.BannerBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.ShopActicleBean;
import com.zalnovio.rongshi.bean.TelBillBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zalnovio.rongshi.utils.CornerTransform;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewChoongzhiActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_icon)
    FrameLayout tvRightIcon;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.yidong)
    RadioButton yidong;
    @BindView(R.id.liantong)
    RadioButton liantong;
    @BindView(R.id.dianxin)
    RadioButton dianxin;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.recharge_recy1)
    RecyclerView recharge_recy1;
    @BindView(R.id.recharge_recy2)
    RecyclerView recharge_recy2;
    @BindView(R.id.recharge_recy3)
    RecyclerView recharge_recy3;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Banner entries in the same order as the URLs passed to mainBanner.update, so a click
     * position from the banner indexes straight into this list.
     */
    private List<BannerBean> images = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.new_chongzhi);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("区域话费");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("查看订单");
        // Requires a logged-in user whose user_msg is set. The phone text must be filled before
        // checkOperator runs, because that request sends this TextView's text as the number to
        // look up.
        phone.setText(CaiNiaoApplication.getUserInfoBean().user_msg.phone);

        // These requests are asynchronous and may complete in any order. getList runs here and
        // runs again whenever a carrier is matched or the radio selection changes.
        getBanner();
        checkOperator();
        getList();

        phone.setFocusable(false);//无法获取焦点
    }

    @Override
    protected void initData() {
        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mainBanner.setIndicatorGravity(BannerConfig.RIGHT);
        // Each banner slide stays for 2000 ms before advancing.
        mainBanner.setDelayTime(2000);
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Skips the load when the hosting activity is already destroyed, because
                // Glide.with on a destroyed activity throws. The cast assumes the banner always
                // passes an Activity as its context.
                if (context != null && !((Activity) context).isDestroyed()) {
                    // Loads the image as a bitmap with corners rounded by CornerTransform at 10.0
                    // and shows no_banner if loading fails.
                    Glide.with(context).load(path).asBitmap().skipMemoryCache(false).dontAnimate()
                            .error(R.drawable.no_banner)
                            .transform(new CornerTransform(context, 10.0F))
                            .into(imageView);
                }
            }
        });
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens WebViewActivity with the entry's title and href only when its type is not
                // "" and its href is neither "" nor null. Every other case returns without doing
                // anything.
                if (!"".equals(images.get(position).getType())) {
                    if (!"".equals(images.get(position).getHref())) {
                        if (images.get(position).getHref() != null) {
                            Intent intent = new Intent(NewChoongzhiActivity.this, WebViewActivity.class);
                            intent.putExtra("title", images.get(position).getTitle());
                            intent.putExtra("url", images.get(position).getHref());
                            startActivity(intent);
                        } else {
                            return;
                        }
                    }
                    return;
                }
            }
        });
        //运营商
        telBillAdapter = new TelBillAdapter(NewChoongzhiActivity.this, list1);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView. The adapters created here keep list1, list2 and
        // list3, which getList later refills.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewChoongzhiActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recharge_recy1.setLayoutManager(linearLayoutManager);
        recharge_recy1.setAdapter(telBillAdapter);

        telBillAdapter2 = new TelBillAdapter2(NewChoongzhiActivity.this, list2);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(NewChoongzhiActivity.this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recharge_recy2.setLayoutManager(linearLayoutManager1);
        recharge_recy2.setAdapter(telBillAdapter2);

        telBillAdapter3 = new TelBillAdapter3(NewChoongzhiActivity.this, list3);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(NewChoongzhiActivity.this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recharge_recy3.setLayoutManager(linearLayoutManager2);
        recharge_recy3.setAdapter(telBillAdapter3);

        // Fetches article 60 and renders its HTML content into the context TextView. On a request
        // failure nothing happens, and the TextView keeps whatever the layout gave it.
        RequestParams requestParams = new RequestParams();
        requestParams.put("article_id", 60);
        HttpUtils.post("http://shop.example//app.php?c=Article&a=getArticleMsg", requestParams, new onOKJsonHttpResponseHandler<ShopActicleBean>(new TypeToken<Response<ShopActicleBean>>() {
        }) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Response<ShopActicleBean> response) {
                if (response.isSuccess()) {
                    // Assumes getData() is non-null whenever isSuccess() is true. A missing
                    // article_msg only skips the text update.
                    ShopActicleBean.ArticleAsg asg = response.getData().getArticle_msg();
                    if (asg != null) {
                        context.setText(Html.fromHtml(asg.getContent()));
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    private void getBanner() {
        RequestParams requestParams = new RequestParams();
        // Asks for the banner list of category 8.
        requestParams.put("cat_id", 8);
        HttpUtils.post("http://shop.example//app.php?c=Banner&a=getBannerList", requestParams, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // Clears and refills the same list object that the click listener reads, so
                    // positions and URLs stay aligned after a reload.
                    images.clear();
                    images.addAll(response.getData().getList());
                    List<String> imageUrls = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        imageUrls.add("http://shop.example/" + images.get(i).getImg());
                    }
                    mainBanner.update(imageUrls);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    private void checkOperator() {
        RequestParams requestParams = new RequestParams();
        // Sends whatever the phone TextView shows, so this depends on initUI having set the number
        // first.
        requestParams.put("tel", phone.getText().toString());
        Log.d("msgss", requestParams.toString());
        HttpUtils.post("http://shop.example//app.php/TelBill/checkOperator", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("onSuccess: ", responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // A code of 0 counts as success. optInt also returns 0 when "code" is absent,
                    // so such a reply goes on to read "data" and ends in the JSONException
                    // handler.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Matches the carrier name against the three Chinese carrier names.
                        // Checking a button fires the rgType listener when the selection actually
                        // changes, and that listener shows the matching list. Any other name
                        // leaves the selection and the lists untouched.
                        if (data.getString("operator").equals("移动")) {
                            yidong.setChecked(true);
                            getList();
                        } else if (data.getString("operator").equals("电信")) {
                            dianxin.setChecked(true);
                            getList();
                        } else if (data.getString("operator").equals("联通")) {
                            liantong.setChecked(true);
                            getList();
                        }
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // Parse errors here are only printed, with no toast, so a malformed lookup
                    // reply leaves the screen as it was.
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
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case makes one carrier's RecyclerView visible, hides the other two, and
                // reloads all packages from the server.
                switch (checkedId) {
                    case R.id.yidong:
                        recharge_recy1.setVisibility(View.VISIBLE);
                        recharge_recy2.setVisibility(View.GONE);
                        recharge_recy3.setVisibility(View.GONE);
                        getList();
                        break;
                    case R.id.liantong:
                        recharge_recy1.setVisibility(View.GONE);
                        recharge_recy2.setVisibility(View.VISIBLE);
                        recharge_recy3.setVisibility(View.GONE);
                        getList();
                        break;
                    case R.id.dianxin:
                        recharge_recy1.setVisibility(View.GONE);
                        recharge_recy2.setVisibility(View.GONE);
                        recharge_recy3.setVisibility(View.VISIBLE);
                        getList();
                        break;
                }
            }
        });
    }

    /**
     * The activity owns these lists, and the adapters are built around them. Replacing them with
     * new list objects would leave the adapters showing stale data, so getList always clears and
     * adds in place.
     */
    private TelBillAdapter telBillAdapter;
    private TelBillAdapter2 telBillAdapter2;
    private TelBillAdapter3 telBillAdapter3;
    private List<TelBillBean.TelBillBean1> list1 = new ArrayList();
    private List<TelBillBean.TelBillBean2> list2 = new ArrayList();
    private List<TelBillBean.TelBillBean3> list3 = new ArrayList();

    public void getList() {
        RequestParams requestParams = new RequestParams();
        // Sends the login token saved in preferences under "token". The reply carries packages for
        // all three carriers at once, whichever one is selected.
        requestParams.put("token", SPUtils.getStringData(NewChoongzhiActivity.this, "token", ""));
        HttpUtils.post("https://shop.example//app.php/TelBill/getList", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens when the request starts. onFinish closes it after
                // either success or failure, so it never stays open after the request ends.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("ssonSuccess: ", responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Log.d("sss", data.toString());
                        // Expects data.list to hold the arrays yd, lt and dx. All three are read
                        // before any list is cleared, so a missing key throws. The handler then
                        // shows the data-error toast and every list keeps its previous items.
                        JSONObject operatorLists = data.getJSONObject("list");
                        Log.d("sssds", operatorLists.toString());
                        JSONArray jsonArray1 = operatorLists.getJSONArray("yd");
                        Log.d("pppppsd", jsonArray1.toString());
                        JSONArray jsonArray2 = operatorLists.getJSONArray("lt");
                        Log.d("ppppps", jsonArray2.toString());
                        JSONArray jsonArray3 = operatorLists.getJSONArray("dx");
                        Log.d("pppppss", jsonArray3.toString());

                        // Rebuilds list1 from yd; list2 and list3 below follow the same pattern.
                        // Each element goes from its JSON text to the matching TelBillBean inner
                        // class through Gson, and then the adapter is notified so the RecyclerView
                        // redraws.
                        list1.clear();
                        for (int i = 0; jsonArray1.length() > i; i++) {
                            TelBillBean.TelBillBean1 telBillBean1 = new Gson().fromJson(jsonArray1.getJSONObject(i).toString(), TelBillBean.TelBillBean1.class);
                            list1.add(telBillBean1);
                            Log.d("ssspo", jsonArray1.getJSONObject(i).toString());
                        }
                        telBillAdapter.notifyDataSetChanged();

                        list2.clear();
                        for (int i = 0; jsonArray2.length() > i; i++) {
                            TelBillBean.TelBillBean2 telBillBean2 = new Gson().fromJson(jsonArray2.getJSONObject(i).toString(), TelBillBean.TelBillBean2.class);
                            list2.add(telBillBean2);
                        }
                        telBillAdapter2.notifyDataSetChanged();

                        list3.clear();
                        for (int i = 0; jsonArray3.length() > i; i++) {
                            TelBillBean.TelBillBean3 telBillBean3 = new Gson().fromJson(jsonArray3.getJSONObject(i).toString(), TelBillBean.TelBillBean3.class);
                            list3.add(telBillBean3);
                            Log.d("AAAAAA", jsonArray3.getJSONObject(i).toString());
                        }
                        telBillAdapter3.notifyDataSetChanged();

                        if (!yidong.isChecked()) {
                            list1.clear();
                            for (int i = 0; jsonArray1.length() > i; i++) {
                                TelBillBean.TelBillBean1 telBillBean1 = new Gson().fromJson(jsonArray1.getJSONObject(i).toString(), TelBillBean.TelBillBean1.class);
                                list1.add(telBillBean1);
                                Log.d("ssspo", jsonArray1.getJSONObject(i).toString());
                            }
                            telBillAdapter.notifyDataSetChanged();
                        } else if (!liantong.isChecked()) {
                            list2.clear();
                            for (int i = 0; jsonArray2.length() > i; i++) {
                                TelBillBean.TelBillBean2 telBillBean2 = new Gson().fromJson(jsonArray2.getJSONObject(i).toString(), TelBillBean.TelBillBean2.class);
                                list2.add(telBillBean2);
                            }
                            telBillAdapter2.notifyDataSetChanged();
                        } else if (!dianxin.isChecked()) {
                            list3.clear();
                            for (int i = 0; jsonArray3.length() > i; i++) {
                                TelBillBean.TelBillBean3 telBillBean3 = new Gson().fromJson(jsonArray3.getJSONObject(i).toString(), TelBillBean.TelBillBean3.class);
                                list3.add(telBillBean3);
                                Log.d("AAAAAA", jsonArray3.getJSONObject(i).toString());
                            }
                            telBillAdapter3.notifyDataSetChanged();
                        }
                    } else {
                        // A non-zero code shows the server's msg and leaves the lists unchanged.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSONException covers any missing or mistyped field in the reply.
                    showToast("数据异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A network or HTTP failure only shows a toast. The dialog is still closed by
                // onFinish.
                showToast("网络异常，请稍后再试");
            }
        });
    }

    /**
     * tv_left closes the screen. tv_right opens HuaFeilistActivity3 through BaseActivity's
     * openActivity, matching the "查看订单" label set in initUI.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                openActivity(HuaFeilistActivity3.class);
                break;
        }
    }
}
