/*
 * Builds a phone-bill top-up screen from a banner carousel, a phone number field, three radio
 * buttons that each show one of three product RecyclerViews, and an HTML article below them.
 * initUI fills the number field from the logged-in user's info, then starts the banner,
 * operator-check and product-list requests. initData sets up the banner and the three adapters and
 * loads the article, and initListener ties the radio group to which list is visible. All replies
 * arrive in asynchronous handlers that change the shared lists in place and notify the adapters,
 * so getList's reply relies on initData having created the adapters. Every edit of the number is
 * copied into the static Constants.Phone.
 */
package com.zalnovio.rongshi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.zalnovio.rongshi.config.Constants;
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

public class NewChoongzhiActivity2 extends BaseActivity {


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
    //轮播图
    @BindView(R.id.main_banner)
    Banner mainBanner;

    /**
     * Banner entries in display order. Entry i matches slide i passed to mainBanner.update, which
     * is how OnBannerClick maps a clicked position back to its title and link.
     */
    private List<BannerBean> images = new ArrayList<>();

    /**
     * Product rows for the yd, lt and dx arrays of the getList reply. Each list is handed to its
     * adapter in initData, so it is cleared and refilled in place rather than replaced; a new list
     * object would not reach the adapter.
     */
    private List<TelBillBean.TelBillBean1> list1 = new ArrayList<>();
    private List<TelBillBean.TelBillBean2> list2 = new ArrayList<>();
    private List<TelBillBean.TelBillBean3> list3 = new ArrayList<>();
    private TelBillAdapter telBillAdapter;
    private TelBillAdapter2 telBillAdapter2;
    private TelBillAdapter3 telBillAdapter3;


    @BindView(R.id.yidong)
    RadioButton yidong;
    @BindView(R.id.liantong)
    RadioButton liantong;
    @BindView(R.id.dianxin)
    RadioButton dianxin;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.recharge_recy1)
    RecyclerView recharge_recy1;
    @BindView(R.id.recharge_recy2)
    RecyclerView recharge_recy2;
    @BindView(R.id.recharge_recy3)
    RecyclerView recharge_recy3;

    /**
     * Shows the article body loaded in initData. The banner loader's Context parameter has the
     * same name, and the article handler reaches this field through the outer instance.
     */
    @BindView(R.id.context)
    TextView context;


    @Override
    protected void initUI() {
        setContentView(R.layout.new_chongzhi);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("话费代充");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("查看订单");
        // Keeps the keyboard closed when the screen opens, so it only appears once the user taps
        // the phone field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // Copies every edit into the static Constants.Phone. It is registered before the setText
        // below, so the prefilled number is copied too.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                Log.d("sods", s.toString());

                if (s.equals("")) {
                    Constants.Phone = "";
                } else {
                    Constants.Phone = s.toString();
                }


            }
        });
        // Prefills the user's stored number. This must run before checkOperator, which sends the
        // field's current text as tel.
        phone.setText(CaiNiaoApplication.getUserInfoBean().user_msg.phone);
        // The three requests run concurrently, and their replies may arrive in any order;
        // checkOperator calls getList again once the operator is known.
        getBanner();

        checkOperator();
        getList();


    }

    @Override
    protected void initData() {


        //设置banner样式
        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        mainBanner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置轮播时间
        mainBanner.setDelayTime(2000);

        //设置图片加载器
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide refuses to load into a destroyed Activity, so images that arrive after the
                // screen has closed are dropped. The cast assumes the banner passes an Activity
                // context. A failed load shows no_banner, and CornerTransform rounds the corners
                // with radius 10.
                if (context != null && !((Activity) context).isDestroyed()) {
                    Glide.with(context).load(path).asBitmap().skipMemoryCache(false).dontAnimate()
                            .error(R.drawable.no_banner).transform(new CornerTransform(context,10f)).into(imageView);

                }
            }
        });


        //设置点击事件
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A slide opens a page only when its type is non-empty and its href is neither
                // empty nor null; anything else is ignored. For example, type "1" with href ""
                // returns without any action.
                if (!"".equals(images.get(position).getType())) {
                    if ("".equals(images.get(position).getHref())) {
                        return;
                    } else {
                        if (images.get(position).getHref() != null) {
                            // Passes the slide's own title and link as the title and url extras.
                            Intent intent = new Intent(NewChoongzhiActivity2.this, WebViewActivity.class);
                            intent.putExtra("title", images.get(position).getTitle());
                            intent.putExtra("url", images.get(position).getHref());
                            startActivity(intent);
                        }
                    }
                }

            }
        });


        // Each adapter wraps its list object directly, so getList can refresh the rows with clear
        // and add followed by notifyDataSetChanged, without creating a new adapter. All three
        // lists use the same vertical layout.
        telBillAdapter = new TelBillAdapter(NewChoongzhiActivity2.this, list1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(NewChoongzhiActivity2.this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recharge_recy1.setLayoutManager(linearLayoutManager1);
        //设置Adapter
        recharge_recy1.setAdapter(telBillAdapter);

        telBillAdapter2 = new TelBillAdapter2(NewChoongzhiActivity2.this, list2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(NewChoongzhiActivity2.this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recharge_recy2.setLayoutManager(linearLayoutManager2);
        //设置Adapter
        recharge_recy2.setAdapter(telBillAdapter2);


        telBillAdapter3 = new TelBillAdapter3(NewChoongzhiActivity2.this, list3);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(NewChoongzhiActivity2.this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recharge_recy3.setLayoutManager(linearLayoutManager3);
        //设置Adapter
        recharge_recy3.setAdapter(telBillAdapter3);




        // Requests article 60 and renders its content as HTML in the context view. A null article
        // leaves the view as it was, and a failed request is ignored without any message.
        RequestParams params = new RequestParams();
        params.put("article_id", 60);
        HttpUtils.post("http://api.example//app.php?c=Article&a=getArticleMsg", params, new onOKJsonHttpResponseHandler<ShopActicleBean>(new TypeToken<Response<ShopActicleBean>>() {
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
                    // On success the code expects getData to be present; only the article inside
                    // it is checked for null.
                    ShopActicleBean.ArticleAsg articleAsg = response.getData().getArticle_msg();

                    if (articleAsg != null) {

                        NewChoongzhiActivity2.this.context.setText(Html.fromHtml(articleAsg.getContent()));

                    }
                } else {
                    // A server-side error shows the reply's msg as a toast and leaves the article
                    // text unchanged.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {

            }
        });


    }

    /**
     * Fetches the banners for category 9, replaces images and rebuilds the URL list by putting the
     * fixed host prefix in front of each relative img path. For example, img "a.jpg" becomes that
     * prefix followed by a.jpg. A failed request keeps the current slides.
     */
    private void getBanner() {
        RequestParams params = new RequestParams();
        params.put("cat_id", 9);
        HttpUtils.post("http://api.example//app.php?c=Banner&a=getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // Cleared before refilling so that a repeated call cannot duplicate slides or
                    // shift click positions away from their entries.
                    images.clear();
                    images.addAll(response.getData().getList());
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        list.add("http://api.example/" + images.get(i).getImg());
                    }
                    mainBanner.update(list);

                } else {
                    showToast(response.getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
            }

        });


    }


    /**
     * Asks the server which operator serves the number now in the phone field, then checks the
     * matching radio button and reloads the products. Checking a button also fires the rg_type
     * listener set in initListener, which switches the visible list. An operator string that
     * matches none of the three leaves the selection unchanged.
     */
    private void checkOperator() {
        RequestParams params = new RequestParams();
        params.put("tel", phone.getText().toString());


        Log.d("msgss", params.toString() );
        HttpUtils.post("http://api.example//app.php/TelApe/checkOperator", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("onSuccess: ", response);


                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 when code is absent. A reply without code is therefore
                    // taken as success, then fails at getJSONObject("data") and ends in the catch
                    // below.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");


                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        if (data.getString("operator").equals("移动")){
                            yidong.setChecked(true);
                            getList();
                        }else  if (data.getString("operator").equals("电信")){

                            dianxin.setChecked(true);
                            getList();
                        }else  if (data.getString("operator").equals("联通")){
                            liantong.setChecked(true);

                            getList();
                        }

                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the radio buttons and lists stay as they
                    // were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {

            }
        });


    }


    /**
     * Shows exactly one of the three lists, the one that belongs to the checked button. It also
     * reloads all products from the server each time the selection changes, including changes made
     * by checkOperator.
     */
    @Override
    protected void initListener() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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
     * Posts the saved token, or an empty string when none is stored, and fills all three product
     * lists from one reply. A loading dialog covers the request from onStart to onFinish. The
     * reply must hold data.list with the arrays yd, lt and dx.
     */
    public void getList() {

        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("https://api.example//app.php/TelApe/getList", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {

                Log.d("ssonSuccess:", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        Log.d("sss",data.toString());
                        // All three arrays are read before any list is cleared. A reply that lacks
                        // one of the keys throws here and leaves every list unchanged.
                        JSONObject operatorLists = data.getJSONObject("list");
                        Log.d("sssds",operatorLists.toString());
                        JSONArray array1 = operatorLists.getJSONArray("yd");
                        Log.d("pppppsd",array1.toString());
                        JSONArray array2 = operatorLists.getJSONArray("lt");
                        Log.d("ppppps",array2.toString());
                        JSONArray array3 = operatorLists.getJSONArray("dx");
                        Log.d("pppppss",array3.toString());


                        // Each element is turned back into a JSON string and parsed by Gson into
                        // the bean class for its array. For example, a yd array of 3 objects gives
                        // 3 TelBillBean1 rows in list1. An empty array leaves the list empty.
                        list1.clear();
                        int i = 0;
                        while (array1.length() > i) {
                            Gson gson = new Gson();
                           TelBillBean.TelBillBean1 product = gson.fromJson(array1.getJSONObject(i).toString(),
                                    TelBillBean.TelBillBean1.class);
                            list1.add(product);
                            Log.d("ssspo",array1.getJSONObject(i).toString());
                            i++;
                        }

                        // The adapter must be told after its list changes; otherwise the
                        // RecyclerView keeps showing the rows and positions it had before.
                        telBillAdapter.notifyDataSetChanged();

                        i = 0;

                        list2.clear();
                        while (array2.length() > i) {
                            Gson gson = new Gson();
                            TelBillBean.TelBillBean2 product = gson.fromJson(array2.getJSONObject(i).toString(),
                                    TelBillBean.TelBillBean2.class);
                            list2.add(product);
                            i++;
                        }

                        telBillAdapter2.notifyDataSetChanged();

                        i = 0;
                        list3.clear();
                        while (array3.length() > i) {
                            Gson gson = new Gson();
                            TelBillBean.TelBillBean3 product = gson.fromJson(array3.getJSONObject(i).toString(),
                                    TelBillBean.TelBillBean3.class);
                            list3.add(product);
                            Log.d("AAAAAA",array3.getJSONObject(i).toString());
                            i++;
                        }

                        telBillAdapter3.notifyDataSetChanged();

                        if (!yidong.isChecked()){
                            list1.clear();

                            int j = 0;
                            while (array1.length() > j) {
                                Gson gson = new Gson();
                                TelBillBean.TelBillBean1 product = gson.fromJson(array1.getJSONObject(j).toString(),
                                        TelBillBean.TelBillBean1.class);
                                list1.add(product);
                                Log.d("ssspo",array1.getJSONObject(j).toString());
                                j++;
                            }

                            telBillAdapter.notifyDataSetChanged();





                        }else if (!liantong.isChecked()){

                            int j = 0;
                            list2.clear();
                            while (array2.length() > j) {
                                Gson gson = new Gson();
                                TelBillBean.TelBillBean2 product = gson.fromJson(array2.getJSONObject(j).toString(),
                                        TelBillBean.TelBillBean2.class);
                                list2.add(product);
                                j++;
                            }

                            telBillAdapter2.notifyDataSetChanged();
                        }else if (!dianxin.isChecked()){

                            int j = 0;
                            list3.clear();
                            while (array3.length() > j) {
                                Gson gson = new Gson();
                                TelBillBean.TelBillBean3 product = gson.fromJson(array3.getJSONObject(j).toString(),
                                        TelBillBean.TelBillBean3.class);
                                list3.add(product);
                                Log.d("AAAAAA",array3.getJSONObject(j).toString());
                                j++;
                            }

                            telBillAdapter3.notifyDataSetChanged();
                        }





                    } else {
                        // Any code other than 0 shows the server message and keeps the current
                        // lists.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored apart from the loading dialog, which onFinish still
            // closes.
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {

            }
        });


    }



    /**
     * Handles the header's text views: the left one closes the screen and the right one opens
     * NewHuaFeilistActivity.
     */
    @OnClick( {R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                openActivity(NewHuaFeilistActivity.class);
                break;

        }
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
