/*
 * Runs a bill-payment screen that, during setup, starts four independent POST requests. They fill
 * the amount rows in the RecyclerView, the province/city data for a two-level picker, the account
 * field with the last account used, and the three radio buttons with type labels. The user's
 * choices are not kept in this activity but written to static Constants fields (Huhao2,
 * electricityType2, province2, city2), so any code reading those statics sees the latest values.
 * initUI builds the views and starts the requests, initData clears the type and region statics and
 * wires the type chooser, and onViewClicked routes the header and region-row taps. Responses come
 * back in no fixed order, and each callback touches only its own list and views, with Huhao2
 * written from several of them.
 */
package com.zalnovio.rongshi.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.DFBillAdapter3;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.DFBean;
import com.zalnovio.rongshi.bean.RegionBean3;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.config.Constants;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.widget.AutoClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DFCZActivity3 extends BaseActivity {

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
    @BindView(R.id.DF_CZ)
    TextView DFCZ;
    @BindView(R.id.et_DQ)
    TextView etDQ;
    @BindView(R.id.et_HH)
    AutoClearEditText ethh;
    @BindView(R.id.DF_TYPE)
    TextView DFTYPE;
    @BindView(R.id.recharge_recy)
    RecyclerView rechargeRecy;
    @BindView(R.id.line_one)
    LinearLayout lineOne;
    @BindView(R.id.line_two)
    LinearLayout lineTwo;
    @BindView(R.id.zhuzhai)
    RadioButton zhuzhai;
    @BindView(R.id.qishiye)
    RadioButton qishiye;
    @BindView(R.id.dianpu)
    RadioButton dianpu;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.linesss)
    LinearLayout linesss;
    @BindView(R.id.liness)
    LinearLayout liness;


    /**
     * Built in initUI over the list below; getList clears and refills that same instance and then
     * notifies, so the list must not be reassigned.
     */
    private DFBillAdapter3 dfBillAdapter3;
    private List<DFBean> list = new ArrayList<>();


    /**
     * Replaced as a whole by each successful parseData; entry i pairs with options2Items entry i,
     * which the picker callback relies on when it indexes both lists with the same options1.
     */
    private List<RegionBean3> options1Items = new ArrayList<>();//省数据
    /**
     * Gets one city-name list per province, appended in province order so its indexes line up with
     * options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市数据

    /**
     * Receives every label parsed by getElectricityType, in server order, and grows again on each
     * later call.
     */
    private List<String> electricityTypes = new ArrayList<>();//电力类型

    @Override
    protected void initUI() {
        setContentView(R.layout.dianfei_chongzhi2);

        // Must follow setContentView so the annotated fields are filled before any of the view
        // calls below use them.
        ButterKnife.bind(this);

        // Keeps the keyboard closed when the screen opens, even though the account field is
        // editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // liness starts hidden, and nothing in this class makes it visible again.
        liness.setVisibility(View.GONE);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("电费充值");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("订单");






        // The adapter wraps the shared list before the request that fills it starts, so the refill
        // in getList only needs a notify.
        dfBillAdapter3 = new DFBillAdapter3(this, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeRecy.setLayoutManager(mLinearLayoutManager);
        rechargeRecy.setAdapter(dfBillAdapter3);


        // These requests are started back to back and complete in whatever order the server
        // answers.
        getList();
        parseData();

        getLastRechargeAccount();
        getElectricityType();
        // Copies the account field's text into Constants.Huhao2 after every edit, so the static
        // follows what the user types.
        ethh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("sods", editable.toString());//当前编辑框的值
                if (editable.equals("")) {
                    Constants.Huhao2 = "";
                } else {
                    Constants.Huhao2 = editable.toString();
                }
            }
        });
    }


    /**
     * 获取上一次充值账号
     */
    public void getLastRechargeAccount() {
        // Sends the saved token (an empty string if none was saved). On code 0 it fills the
        // account field from data.recharge_account; any other code shows msg as a toast.
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(DFCZActivity3.this, "token", ""));
        HttpUtils.post("https://api.example//app.php/ElectricityApebig/getLastRechargeAccount", params, new TextHttpResponseHandler() {
            // A failed request is ignored, and the account field just stays as it was.
            @Override
            public void onFailure(int statusCode, Header[] headers, String
                    serverError, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("opohgg", response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    // Read before the code check, so a reply with no data object lands in the
                    // catch and shows no toast, even when code is non-zero.
                    JSONObject jsonObject = object.getJSONObject("data");


                    if (code == 0) {


                        // For an empty account the field is left blank, and a second watcher with
                        // the same mirroring as the one in initUI is attached.
                        if (jsonObject.getString("recharge_account").equals("")) {
                            ethh.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {


                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    Log.d("sods", editable.toString());//当前编辑框的值
                                    if (editable.equals("")) {
                                        Constants.Huhao2 = "";
                                    } else {
                                        Constants.Huhao2 = editable.toString();
                                    }
                                }
                            });
                        } else {
                            // setText also triggers the watcher from initUI, which writes this
                            // value to Huhao2; the next line assigns the same value directly.
                            ethh.setText(jsonObject.getString("recharge_account"));
                            Constants.Huhao2 = jsonObject.getString("recharge_account");
                        }


                        Log.d("recharge_account", jsonObject.getString("recharge_account"));

                    } else {

                        showToast(msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Clears the type and region statics so values left from an earlier visit are not taken as
        // this screen's choices; Huhao2 is left alone and follows the account field instead.
        Constants.electricityType2 = "";
        Constants.province2 = "";
        Constants.city2 = "";
        // Tapping the type label opens lineTwo, which holds the radio group; choosing a button
        // closes it again.
        DFTYPE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lineTwo.setVisibility(View.VISIBLE);
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case writes a fixed label into DFTYPE, not the text that getElectricityType
                // set on the button, so electricityType2 always receives one of these three fixed
                // words.
                switch (checkedId) {
                    case R.id.dianpu:
                        DFTYPE.setText("店铺");

                        lineTwo.setVisibility(View.GONE);

                        // Every selection requests the type labels again, which appends them once
                        // more to electricityTypes and resets the radio texts.
                        getElectricityType();


                        break;
                    case R.id.qishiye:
                        DFTYPE.setText("企事业");

                        lineTwo.setVisibility(View.GONE);

                        getElectricityType();

                        break;
                    case R.id.zhuzhai:
                        DFTYPE.setText("住宅");

                        lineTwo.setVisibility(View.GONE);

                        getElectricityType();
                        break;
                }
                // Runs after the switch, so an id outside the three cases saves whatever DFTYPE
                // was already showing.
                Constants.electricityType2 = DFTYPE.getText().toString();
            }
        });
    }


    /**
     * 获取面值列表
     */
    public void getList() {
        // Sends the token and, on code 0, turns each element of data.list into a DFBean with Gson.
        // For example, three elements give three rows, and an empty array clears the rows.
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(DFCZActivity3.this, "token", ""));
        HttpUtils.post("https://api.example//app.php/ElectricityApebig/getList", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String
                    serverError, Throwable throwable) {
                // Unlike the other three requests, this one tells the user when the request fails.
                showToast("网络异常，请稍后再试");
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("ssonSuccess: ", response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    if (code == 0) {
                        JSONObject data = object.getJSONObject("data");
                        Log.d("sss", data.toString());
                        JSONArray jsonArray = data.getJSONArray("list");
                        Log.d("pppppss", jsonArray.toString());
                        // Clearing first makes a repeated call replace the rows instead of adding
                        // to them; a JSONException partway through leaves the rows added so far,
                        // without a notify.
                        list.clear();
                        for (int i = 0; jsonArray.length() > i; i++) {
                            list.add(new Gson().fromJson(jsonArray
                                            .getJSONObject(i).
                                            toString(),
                                    DFBean.class));
                        }
                        // Copies the account field's current text into Huhao2 once more, after the
                        // amounts are loaded.
                        Constants.Huhao2 = ethh.getText().toString();

                        // Required because the adapter holds this same list and learns of the
                        // refill only through this call.
                        dfBillAdapter3.notifyDataSetChanged();

                    } else {
                        showToast(msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取用电类型
     */
    public void getElectricityType() {
        RequestParams params = new RequestParams();
        // Sends no parameters, not even the token.
        HttpUtils.post("http://api.example//app.php/ElectricityApebig/getElectricityType", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String
                    serverError, Throwable throwable) {
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("onSuccess: ", response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    // data and data.list are read before code is checked, so a reply without them
                    // goes to the catch and shows no toast.
                    JSONObject data = object.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("list");
                    Log.d("00000s", jsonArray.toString());

                    if (code == 0) {

                        // Each pass converts element i with Gson into a String for
                        // electricityTypes, then sets all three radio texts from elements 0, 1 and
                        // 2. With a list like ["A","B","C"], the three labels are stored and the
                        // same texts are set on each pass; with fewer than three elements, get
                        // throws on the first pass after one label is stored, and the buttons keep
                        // their layout text.
                        for (int i = 0; jsonArray.length() > i; i++) {
                            electricityTypes.add(new Gson().fromJson(jsonArray.get(i).toString(),
                                    String.class));
                            Log.d("sssffff", jsonArray.get(0).toString());
                            Log.d("sssffff", jsonArray.get(1).toString());
                            Log.d("sssffff", jsonArray.get(2).toString());

                            zhuzhai.setText(jsonArray.get(0).toString());
                            qishiye.setText(jsonArray.get(1).toString());
                            dianpu.setText(jsonArray.get(2).toString());


                        }

                    } else {
                        showToast(msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void parseData() {
        // Loads the province/city tree without a token; as in getElectricityType, data.list must
        // be present before code is looked at.
        RequestParams params = new RequestParams();
        HttpUtils.post("http://api.example//app.php/ElectricityApebig/getRegion", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String
                    serverError, Throwable throwable) {
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("listaa", response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    JSONObject data = object.getJSONObject("data");
                    Log.d("sssdata", data.toString());
                    JSONArray jsonArray = data.getJSONArray("list");
                    Log.d("arrayss", jsonArray.toString());

                    if (code == 0) {
                        Gson gson = new Gson();
                        // The TypeToken passes the element type List<RegionBean3> to Gson; with a
                        // plain List class, Gson would produce untyped maps instead of beans.
                        Type listType = new TypeToken<List<RegionBean3>>() {
                        }.getType();
                        List<RegionBean3> province = gson.fromJson(jsonArray.toString(), listType);
                        // options1Items is swapped for the new list, while options2Items below is
                        // only appended to.
                        options1Items = province;


                        // 添加城市数据

                        for (int i = 0; i < province.size(); i++) {//遍历省份

                            Log.d("soshd",""+province.size());

                            // One list per province, added even when it has no cities, so each
                            // province index still has a matching entry in options2Items.
                            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）


                                Log.d("soosohd",""+province.get(i).city.size());

                                for (int c = 0; c < province.get(i).city.size(); c++) {//遍历该省份的所有城市
                                    Log.d("soshds",""+province.get(i).city.size());
                                    String cityName = province.get(i).city.get(c).city_name;
                                    Log.d("djfds",cityName);
                                    // Both branches add the same value, so every city keeps its
                                    // original position in the province's list; a null city_name
                                    // throws a NullPointerException, which this catch does not
                                    // handle.
                                    if (cityName.equals("")) {
                                        Log.d("ssds","sss");
                                        cityList.add("");
                                    } else {
                                        Log.d("ssds","ssss");
                                        cityList.add(cityName);

                                    }//添加城市
                                }

                            options2Items.add(cityList);
                        }


                    } else {

                        showToast(msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Runs for the three ids in the annotation, through listeners attached by
     * DFCZActivity3_ViewBinding, so a new id here also needs a matching listener there.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.linesss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                openActivity(DiFeilistActivity3.class);
                break;
            case R.id.linesss:
                showPickerView();
                break;
        }
    }


    private void showPickerView() {// 弹出选择器
        // Before the regions are in, or after their request failed, there is nothing to pick.
        if (options1Items.isEmpty()) {
            return;
        }
        // options1 is the province index and options2 the city index within that province. For
        // example, 2 and 0 select the first city of the third province. The label shows province
        // and city separated by a space, and the same two names go to province2 and city2;
        // options3 is unused with two levels.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etDQ.setText(options1Items.get(options1).city_name + " " + options2Items.get(options1)
                        .get(options2));
                Constants.province2 = options1Items.get(options1).city_name;
                Constants.city2 = options2Items.get(options1).get(options2);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Passing two lists makes a two-level picker whose second column shows
        // options2Items.get(selected province).
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

}
