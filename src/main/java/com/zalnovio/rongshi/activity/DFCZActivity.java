/*
 * Runs a recharge form screen that fires four independent POST requests at start-up and keeps the
 * user's choices in static fields of Constants (Huhao, electricityType, province, city, typeKey).
 * The requests fill a bill list shown in a RecyclerView, a two-level region list used by a picker,
 * a last-used account that pre-fills etHH, and three labels for the type radio buttons. Their
 * callbacks arrive asynchronously and in no fixed order, and each one writes straight into views
 * or the shared lists. initUI binds the views and starts the requests, initData wires the type
 * selector, and the click handler opens the region picker.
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
import com.zalnovio.rongshi.adapter.DFBillAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.DFBean;
import com.zalnovio.rongshi.bean.RegionBean;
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

public class DFCZActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_icon)
    FrameLayout tvRightIcon;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.recharge_recy)
    RecyclerView rechargeRecy;
    @BindView(R.id.DF_TYPE)
    TextView DFTYPE;
    @BindView(R.id.line_one)
    LinearLayout lineOne;
    @BindView(R.id.zhuzhai)
    RadioButton zhuzhai;
    @BindView(R.id.dianpu)
    RadioButton dianpu;
    @BindView(R.id.qishiye)
    RadioButton qishiye;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.line_two)
    LinearLayout lineTwo;
    @BindView(R.id.et_HH)
    AutoClearEditText etHH;
    @BindView(R.id.et_DQ)
    TextView etDQ;
    @BindView(R.id.DF_CZ)
    TextView DFCZ;
    @BindView(R.id.linesss)
    LinearLayout linesss;
    /**
     * The adapter keeps a reference to list, so getList refills that same instance and then
     * notifies; assigning a new list here would leave the adapter showing the old one.
     */
    private DFBillAdapter dfBillAdapter;
    private List<DFBean> list = new ArrayList<>();
    /**
     * options1Items and options2Items are parallel: options2Items.get(i) holds the names of the
     * second-level entries of options1Items.get(i), and the picker indexes both with the same
     * first-level position.
     */
    private List<RegionBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private List<String>electricityTypes=new ArrayList<>();
    @Override
    protected void initUI() {
        setContentView(R.layout.dianfei_chongzhi);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens, so the account field does not grab
        // input straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("电费充值");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("订单");
        dfBillAdapter=new DFBillAdapter(this,list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeRecy.setLayoutManager(layoutManager);
        rechargeRecy.setAdapter(dfBillAdapter);
        // None of these calls waits on another, so a callback cannot rely on data from a sibling
        // request having arrived.
        getList();
        parseData();
        getLastRechargeAccount();
        getElectricityType();
        // Copies every edit of the account field into Constants.Huhao, so the static value follows
        // whatever is typed or set programmatically, including the pre-fill in
        // getLastRechargeAccount.
        etHH.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("sods",editable.toString());
                if(editable.equals("")){
                    Constants.Huhao="";
                }else {
                    Constants.Huhao=editable.toString();
                }
            }
        });
    }

    /**
     * Posts the stored token and reads data.recharge_account. With code 0, an empty account clears
     * electricityType, province and city, and a non-empty one is written into etHH and
     * Constants.Huhao. A non-zero code shows msg.
     */
    public void getLastRechargeAccount(){
        RequestParams params=new RequestParams();
        // The token comes from SPUtils under the key "token", and "" is sent when nothing is
        // stored.
        params.put("token",SPUtils.getStringData(this,"token",""));
        HttpUtils.post("https://api.example//app.php/ElectricityBill/getLastRechargeAccount",params,new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("opohgg",response);
                try {
                    JSONObject object=new JSONObject(response);
                    int code=object.optInt("code");
                    String msg=object.optString("msg");
                    // data is read before code is checked, so a response without a data object
                    // throws here; the catch below only logs it, and no toast appears even for an
                    // error code.
                    JSONObject jsonObject=object.getJSONObject("data");
                    if(code==0){
                        if(jsonObject.getString("recharge_account").equals("")){
                            etHH.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }
                                @Override
                                public void afterTextChanged(Editable editable) {
                                    Log.d("sods",editable.toString());
                                    if(editable.equals("")){
                                        Constants.Huhao="";
                                    }else {
                                        Constants.Huhao=editable.toString();
                                    }
                                }
                            });
                            // With no previous account, the earlier type and region selections are
                            // reset so no stale choice carries over.
                            Constants.electricityType="";
                            Constants.province="";
                            Constants.city="";
                        }else {
                            // setText fires the TextWatcher from initUI, which also writes Huhao;
                            // the explicit assignment below sets the same value directly.
                            etHH.setText(jsonObject.getString("recharge_account"));
                            Constants.Huhao=jsonObject.getString("recharge_account");
                        }
                        Log.d("recharge_account",jsonObject.getString("recharge_account"));
                    }else {
                        showToast(msg);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here, so the field simply stays as it was.
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {

            }
        });
    }

    @Override
    protected void initData() {
        // Tapping the type label reveals lineTwo, which holds the radio group; picking a button
        // hides it again.
        DFTYPE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineTwo.setVisibility(View.VISIBLE);
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each known button copies its own label into DFTYPE, hides the selector and
                // requests the labels again; an unknown id changes nothing here.
                switch (checkedId){
                    case R.id.zhuzhai:
                        DFTYPE.setText(zhuzhai.getText().toString());
                        lineTwo.setVisibility(View.GONE);
                        getElectricityType();
                        break;
                    case R.id.dianpu:
                        DFTYPE.setText(dianpu.getText().toString());
                        lineTwo.setVisibility(View.GONE);
                        getElectricityType();
                        break;
                    case R.id.qishiye:
                        DFTYPE.setText(qishiye.getText().toString());
                        lineTwo.setVisibility(View.GONE);
                        getElectricityType();
                        break;
                        default:
                            break;
                }
                // Runs after every check change, whatever the id, storing the shown type text and
                // the current account text together.
                Constants.electricityType=DFTYPE.getText().toString();
                Constants.Huhao=etHH.getText().toString();
            }
        });

    }
    /**
     * Posts the token and rebuilds the bill rows from data.list, parsing each element with Gson
     * into a DFBean. The list is cleared only after code 0 and a parsed array, so an error or
     * malformed response keeps the old rows. A failure part-way through the loop leaves a partial
     * list without a notify.
     */
    public void getList(){
        RequestParams params=new RequestParams();
        params.put("token",SPUtils.getStringData(this,"token",""));
        HttpUtils.post("https://api.example//app.php/ElectricityBill/getList", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("ssonSuccess: ",response);
                try {
                    JSONObject object=new JSONObject(response);
                    int code=object.optInt("code");
                    String msg=object.optString("msg");
                    if(code==0){
                        JSONObject jsonObject=object.getJSONObject("data");
                        Log.d("sss",jsonObject.toString());
                        JSONArray jsonArray=jsonObject.getJSONArray("list");
                        Log.d("pppppss",jsonArray.toString());
                        list.clear();
                        for(int i=0;jsonArray.length()>i;i++){
                            DFBean dfBean=new Gson().fromJson(jsonArray.getJSONObject(i).toString(),DFBean.class);
                            list.add(dfBean);
                            Log.d("AAAAAA",jsonArray.getJSONObject(i).toString());
                            // The test is a substring search over the element's whole JSON text,
                            // so "type" appearing in any key or value counts. The value is
                            // overwritten on every pass, so only the last element decides it: for
                            // [{"type":"a"},{"name":"b"}] typeKey ends as "". An empty list leaves
                            // typeKey unchanged.
                            if(jsonArray.getJSONObject(i).toString().contains("type")){
                                Constants.typeKey="type";
                                Log.d("sisgda",jsonArray.getJSONObject(i).getString("type"));
                            }else {
                                Constants.typeKey="";

                            }
                        }
                        dfBillAdapter.notifyDataSetChanged();
                    }else {
                        showToast(msg);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                // Only this request reports network failure to the user.
                showToast("网络异常，请稍后再试");
            }
        });
    }
    /**
     * Clears the region choice so that no province or city stored earlier is taken as this
     * screen's selection.
     */
    @Override
    protected void initListener() {
        Constants.province="";
        Constants.city="";
    }
    /**
     * Posts with empty params and no token, then reads data.list as type labels for the three
     * radio buttons. It is called once at start-up and again on every type selection.
     */
    public void getElectricityType(){
        HttpUtils.post("http://api.example//app.php/ElectricityBill/getElectricityType", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("onSuccess: ",response);
                try {
                    JSONObject object=new JSONObject(response);
                    int code=object.optInt("code");
                    String msg=object.optString("msg");
                    // As in the other requests, data and list are read before code is checked, so
                    // a missing field ends in the catch block rather than the msg toast.
                    JSONObject jsonObject=object.getJSONObject("data");
                    JSONArray jsonArray=jsonObject.getJSONArray("list");
                    Log.d("00000s",jsonArray.toString());
                    if(code==0){

                        for(int i=0;jsonArray.length()>i;i++){
                            String type=new Gson().fromJson(jsonArray.get(i).toString(),String.class);
                            electricityTypes.add(type);
                            Log.d("sssffff",jsonArray.get(0).toString());
                            Log.d("sssffff",jsonArray.get(1).toString());
                            Log.d("sssffff",jsonArray.get(2).toString());
                            // Labels are assigned by position, 0 to zhuzhai, 1 to qishiye and 2 to
                            // dianpu, so the list needs at least three entries; fewer makes get
                            // throw a JSONException, which the catch below only logs.
                            zhuzhai.setText(jsonArray.get(0).toString());
                            qishiye.setText(jsonArray.get(1).toString());
                            dianpu.setText(jsonArray.get(2).toString());
                        }
                    }else {
                        showToast(msg);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {

            }
        });
    }
    /**
     * Fetches the region tree and turns it into the two lists the picker needs: the RegionBean
     * list itself, and for each region a list of its second-level names. For regions [A with
     * second [a1, a2], B with second [b1]] the result is options2Items = [[a1, a2], [b1]].
     */
    private void parseData(){
        HttpUtils.post("http://api.example//app.php/ElectricityBill/getRegion",new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Log.d("listaa",response);
                try {
                    JSONObject object=new JSONObject(response);
                    int code=object.optInt("code");
                    String msg=object.optString("msg");
                    JSONObject jsonObject=object.getJSONObject("data");
                    Log.d("sssdata",jsonObject.toString());
                    JSONArray array=jsonObject.getJSONArray("list");
                    Log.d("arrayss",array.toString());
                    if(code==0){
                        Gson gson=new Gson();
                        // The anonymous TypeToken subclass keeps the generic List<RegionBean> type
                        // available at runtime, so Gson builds RegionBean elements and not generic
                        // maps.
                        Type listType=new TypeToken<List<RegionBean>>(){}.getType();
                        List<RegionBean> regions=gson.fromJson(array.toString(),listType);
                        // The first level is replaced wholesale, and the loop below builds the
                        // second level in the same order so the indexes stay aligned.
                        options1Items=regions;
                        for(int i=0;i<regions.size();i++){
                            Log.d("soshds",""+regions.size());
                            ArrayList<String> options2Item=new ArrayList<>();
                            for(int j=0;j<regions.get(i).second.size();j++){
                                Log.d("soshdss",""+regions.get(i).second.size());
                                options2Item.add(regions.get(i).second.get(j).name);
                            }
                            options2Items.add(options2Item);
                        }
                    }else {
                        showToast(msg);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
            }
        });
    }

    /**
     * ButterKnife routes clicks on these three views here after bind in initUI.
     */
    @OnClick({R.id.tv_left,R.id.tv_right,R.id.linesss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linesss:
                // show() does not block, so electricityType is cleared right away, before the user
                // makes any selection.
                showPickerView();
                Constants.electricityType="";
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Passes HuaFeilistActivity4.class to openActivity from BaseActivity.
                openActivity(HuaFeilistActivity4.class);
                break;
                default:
                    break;
        }
    }
    /**
     * Builds a new picker on every call from the current region lists, so regions that arrive
     * later are picked up the next time it opens.
     */
    private void showPickerView() { // 弹出选择器
        // Before the regions are in, or after their request failed, there is nothing to pick.
        if (options1Items.isEmpty()) {
            return;
        }
//省市联动效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,  new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both lists and options2 indexes the inner one. With the lists
                // above, options1 = 1 and options2 = 0 give "B b1", and province B and city b1 are
                // stored.
                String tx = options1Items.get(options1).name
                        +" "+options2Items.get(options1).get(options2);
                etDQ.setText(tx);
                Constants.province=options1Items.get(options1).name;
                Constants.city=options2Items.get(options1).get(options2);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // setPicker receives the first level and its aligned second-level names; a mismatch
        // between the two lists would make the selection above read the wrong or a missing entry.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }
}
