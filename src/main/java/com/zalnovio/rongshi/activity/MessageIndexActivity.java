/*
 * Shows a paged list of published info posts, filtered by category, region and an address text.
 * initUI binds the views and starts repeating location updates, and each successful fix sets
 * province, city and district and reloads from page 1. initData builds the adapter, parses the
 * bundled province data into the three-level region picker, loads categories into the spinner,
 * wires pull-to-refresh and load-more, and sends the first request. Every query goes through
 * getList, which reads the shared fields current_id, page, the region fields and the address box.
 * It then either replaces the adapter's list (page 1) or appends to it.
 */
package com.zalnovio.rongshi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.MessageListAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.BannerBean;
import com.zalnovio.rongshi.bean.MessageListBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.common.T;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zalnovio.rongshi.login.WelActivity;
import com.zalnovio.rongshi.mallbean.ShengBean;
import com.zalnovio.rongshi.merchantactivity.GetJsonDataUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 信息首页
 */
public class MessageIndexActivity extends BaseActivity {


    /**
     * Filled in by ButterKnife.bind in initUI; the binding treats all five views as required and
     * nulls them again on unbind.
     */
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.nice_sp)
    NiceSpinner niceSp;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The adapter holds this same list object, so getList changes it in place and then notifies;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<MessageListBean.Item> items = new ArrayList<>();
    MessageListAdapter adapter;
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private List<BannerBean> catList = new ArrayList<>();
    /**
     * 1-based page number sent as "p". Every new query (location fix, refresh, category change,
     * search) resets it to 1; only load-more increments it.
     */
    int page = 1;
    /**
     * Three parallel levels for the picker: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(j) the areas of city j in province i. This lets the index
     * triple chosen in the dialog address all three.
     */
    private List<ShengBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Region filter sent with every list request. It stays null until a location fix or a picker
     * choice sets it, and whichever happens last wins.
     */
    private String province,city,district;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pub_index);
        ButterKnife.bind(this);
        getLocation();
    }



    /**
     * Called once from initData. options1Items is replaced, but options2Items and options3Items
     * are appended to, so province index i stays aligned across all three only while they start
     * empty.
     */
    private void parseData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        Gson gson = new Gson();
        List<ShengBean> jsonBean = gson.fromJson(JsonData, new TypeToken<List<ShengBean>>() {
        }.getType());
        options1Items = jsonBean;//获得Model数据
        List<ArrayList<String>> provinceAreas;
        ArrayList<String> cityNames;
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            cityNames = new ArrayList<>();//该省的城市列表（第二级）
            provinceAreas = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int j = 0; j < jsonBean.get(i).city.size(); j++) {
                cityNames.add(jsonBean.get(i).city.get(j).name);//添加城市
                ArrayList<String> area = new ArrayList<>();//该城市的所有地区list
                // A city with no areas still gets one entry, "". This keeps the third wheel
                // non-empty and index 0 valid, so picking that city sets district to "".
                if (jsonBean.get(i).city.get(j).area == null || jsonBean.get(i).city.get(j).area.size() == 0) {
                    area.add("");
                } else {
                    area.addAll(jsonBean.get(i).city.get(j).area);
                }
                provinceAreas.add(area);//添加该省所有地区数据
            }

            // Added in the same loop pass as province i, so its index matches options1Items.
            options2Items.add(cityNames);
            // The cast holds because every provinceAreas is created as an ArrayList above.
            options3Items.add((ArrayList<ArrayList<String>>) provinceAreas);
        }
    }


    /**
     * Shows a loading dialog that the first location callback closes, then starts high-accuracy
     * positioning that keeps reporting rather than stopping after one fix.
     */
    private void getLocation() {

        showLoadingDialog("定位中");
        mLocationClient = new AMapLocationClient(getComeActivity());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(300000);
//设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

    /** The client reports again at each interval until it is destroyed with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            // Closed before the checks so that a failed or null fix does not leave the dialog
            // showing.
            closeLoadingDialog();
            if (location != null) {

                // A non-zero error code leaves the filters as they were and sends no request.
                if (location.getErrorCode() == 0) {
                    province = location.getProvince();
                    city = location.getCity();
                    district = location.getDistrict();
                    txtCity.setText(location.getDistrict());
                    // Each periodic fix resets to page 1 and reloads, and it overwrites any region
                    // picked earlier in the dialog.
                    page = 1;
                    getList();
                }
            }


        }
    };

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built over the shared items list, which getList fills later.
        adapter = new MessageListAdapter(R.layout.item_message_list, items);
        recyclerView.setAdapter(adapter);

        // Must run before showPickerView, which hands these lists to the picker.
        parseData();
        getCate();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Sent right away, before any location fix, so the region fields may still be null in this
        // first request.
        getList();
    }

    /**
     * Loads the categories and puts "全部" with an empty id at position 0, so spinner positions map
     * one-to-one onto catList. Example: three server categories give a four-entry catList, and
     * spinner position 2 picks the second server category.
     */
    private void getCate() {
        HttpUtils.post("http://api.example//app.php/Info/getInfoCat", new RequestParams(), new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // Appends without clearing, so catList depends on this request being made only
                    // once.
                    catList.addAll(response.getData().catlist);
                    catList.add(0, new BannerBean("", "全部"));
                    List<String> dataset = new ArrayList<>();
                    for (int i = 0; i < catList.size(); i++) {
                        dataset.add(catList.get(i).cat_name);
                    }

                    niceSp.attachDataSource(dataset);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast("网络异常，请稍后再试");
            }
        });


        // Set before the categories arrive; a selection can only happen once attachDataSource has
        // filled the spinner.
        niceSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                // Choosing "全部" sets current_id back to "", the same value it starts with.
                current_id = catList.get(position).getCat_id();
                getList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    String current_id = "";

    /**
     * Requests one page of 10 items using the current filters and the current page.
     */
    private void getList() {
        RequestParams params = new RequestParams();
        params.put("cat_id", current_id);
        params.put("p", page);
        params.put("per", "10");
        // Read fresh on every call, so text typed in the box takes effect on the next refresh,
        // load-more or search.
        params.put("address", et_address.getText().toString().trim());

        params.put("province", province);
        params.put("city", city);
        params.put("county", district);


        HttpUtils.post("http://api.example//app.php/Info/getAllCheckedList", params, new onOKJsonHttpResponseHandler<MessageListBean>(new TypeToken<Response<MessageListBean>>() {
        }) {
            @Override
            public void onFinish() {
                // Runs after both success and failure and stops whichever indicator (refresh or
                // load-more) started this request.
                super.onFinish();
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }

            @Override
            public void onSuccess(int statusCode, Response<MessageListBean> response) {
                if (response.isSuccess()) {
                    // Page 1 replaces the list and later pages append. Example: after 20 items,
                    // page 3 adds items 21 to 30.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(response.getData().list);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed load-more asks for the same page next time.
                if (page > 1) {
                    page--;
                }
                showToast("网络异常，请稍后再试");
            }
        });
    }


    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The position indexes items, the same list the adapter shows.
                bundle.putSerializable("bean", items.get(position));
                openActivity(PubDetailActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_search, R.id.txt_city, R.id.img_add, R.id.txt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search: //发布列表
                // A missing or empty token counts as logged out: it shows a hint, opens the login
                // screen and returns before the target screen opens.
                if ("".equals(SPUtils.getStringData(this, "token", ""))) {
                    T.showShort(this, "请先登录");
                    openActivity(WelActivity.class);
                    return;
                }
                openActivity(MessageMyActivity.class);
                break;
            case R.id.txt_city:
                showPickerView();
                break;
            case R.id.img_add:  //发布
                if ("".equals(SPUtils.getStringData(this, "token", ""))) {
                    T.showShort(this, "请先登录");
                    openActivity(WelActivity.class);
                    return;
                }
                openActivity(PubMesActivity.class);
                break;
            case R.id.txt_search:
                // Restarts paging so the typed address and the current filters replace the list.
                page = 1;
                getList();
                break;
        }
    }


    /**
     * Shows a three-level region dialog and stores the chosen names, not indices, in province,
     * city and district.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置
                province = options1Items.get(options1).name;
                city = options2Items.get(options1).get(option2);
                district = options3Items.get(options1).get(option2).get(options3);
                // Choosing a region only updates the label and the fields; the list reloads on the
                // next search, refresh or load-more.
                txtCity.setText(options3Items.get(options1).get(option2).get(options3));
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Takes the three parallel lists, so their index alignment from parseData must hold here.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
