/*
 * Collects a post's category, title, contact, region, address and content, then sends them with
 * the stored token to Info/publish. initData loads two lists: the province/city/area tree from the
 * bundled province.json for the region picker, and the categories from Info/getInfoCat for the
 * spinner. The spinner and picker fill the catId, province, city and county fields, and publish
 * reads those fields rather than the widgets. A successful publish toasts the server message and
 * closes the screen; a rejected one only toasts it.
 */
package com.zalnovio.rongshi.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.BannerBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zalnovio.rongshi.mallbean.ShengBean;
import com.zalnovio.rongshi.merchantactivity.GetJsonDataUtil;

import cz.msebera.android.httpclient.Header;

import org.angmarch.views.NiceSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Publishes a post. It waits for payment and review, so it shows in my posts, not in the public
 * list.
 */
public class PubMesActivity extends BaseActivity {

    private NiceSpinner niceSp;
    private EditText etTitle, etContacter, etPhone, etAddress, etContent;
    private TextView txtRegion;
    /**
     * catList runs parallel to the spinner's names: spinner position i is catList.get(i). The two
     * must be filled together and in the same order.
     */
    private final List<BannerBean> catList = new ArrayList<>();
    /**
     * catId stays empty until the categories load, and publish sends whatever it holds at tap
     * time.
     */
    private String catId = "";
    private List<ShengBean> provinces;
    /**
     * These stay empty until a region is picked, and publish sends them as they are.
     */
    private String province = "", city = "", county = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pub_mes);
        niceSp = findViewById(R.id.nice_sp);
        etTitle = findViewById(R.id.et_title);
        etContacter = findViewById(R.id.et_contacter);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        etContent = findViewById(R.id.et_content);
        txtRegion = findViewById(R.id.txt_region);
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("发布信息");
    }

    @Override
    protected void initData() {
        // The province file is parsed on the UI thread before the category request is sent.
        // showPicker iterates provinces, so this must have run first.
        provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"), new TypeToken<List<ShengBean>>() {
        }.getType());
        HttpUtils.post("http://api.example//app.php/Info/getInfoCat", new RequestParams(), new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // addAll appends to catList, and the spinner names are then built from catList
                    // in the same order, which keeps the index mapping used in onItemSelected.
                    catList.addAll(response.getData().catlist);
                    List<String> names = new ArrayList<>();
                    for (BannerBean cat : catList) {
                        names.add(cat.cat_name);
                    }
                    niceSp.attachDataSource(names);
                    // The first category's id is preselected, so a post sent without touching the
                    // spinner still carries one. An empty list leaves catId as "".
                    catId = catList.isEmpty() ? "" : catList.get(0).getCat_id();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    @Override
    protected void initListener() {
        niceSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes catList directly, which holds because the spinner's names were
                // built from catList in order.
                catId = catList.get(position).getCat_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        txtRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });
        findViewById(R.id.txt_pub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void showPicker() {
        // The second and third picker levels are rebuilt from provinces on every open.
        // cities.get(p) lists province p's city names, and areas.get(p).get(c) lists that city's
        // areas.
        final List<List<String>> cities = new ArrayList<>();
        final List<List<List<String>>> areas = new ArrayList<>();
        for (ShengBean sheng : provinces) {
            List<String> names = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            for (ShengBean.City c : sheng.city) {
                names.add(c.name);
                // A city with no areas gets one empty entry, so the third column always has
                // something to select. Picking it sets county to "" and the region text to just
                // province plus city.
                cityAreas.add(c.area == null || c.area.isEmpty() ? Collections.singletonList("") : c.area);
            }
            cities.add(names);
            areas.add(cityAreas);
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes address the lists built above. For example, (0, 1, 2) is the
                // first province's second city's third area.
                province = provinces.get(options1).name;
                city = cities.get(options1).get(options2);
                county = areas.get(options1).get(options2).get(options3);
                // The names are joined with no separator; the separate province, city and county
                // fields are what publish sends.
                txtRegion.setText(province + city + county);
            }
        }).setTitleText("城市选择").build();
        picker.setPicker(provinces, cities, areas);
        picker.show();
    }

    private void publish() {
        RequestParams params = new RequestParams();
        // The text fields are sent trimmed, and the server's msg is shown whatever the outcome.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("cat_id", catId);
        params.put("title", etTitle.getText().toString().trim());
        params.put("contacter", etContacter.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("address", etAddress.getText().toString().trim());
        params.put("content", etContent.getText().toString().trim());
        HttpUtils.post("http://api.example//app.php/Info/publish", params, new onOKJsonHttpResponseHandler<JsonObject>(new TypeToken<Response<JsonObject>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<JsonObject> response) {
                // The message is toasted before the success check, so both outcomes show it, but
                // only success closes the screen.
                showToast(response.getMsg());
                if (response.isSuccess()) {
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }
}
