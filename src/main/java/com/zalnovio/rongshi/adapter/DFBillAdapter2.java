/*
 * Same layout and flow as the first bill adapter, but it uses the second set of static values in
 * Constants, starts PayDFActivity2 and loads article 62 for the details dialog. Each outer row
 * shows a title and a three-column grid of amounts. Before payment it checks only the account
 * number and province. City and electricity type are sent without a check. Type "1" pays directly,
 * type "2" first asks for six ID-card characters, and for any other type no listener is set, so
 * tapping an amount does nothing.
 */
package com.zalnovio.rongshi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.PayDFActivity2;
import com.zalnovio.rongshi.bean.DFBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.ShopActicleBean;
import com.zalnovio.rongshi.config.Constants;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class DFBillAdapter2 extends RecyclerView.Adapter<DFBillAdapter2.MyHolder> {
    private Context context;
    private SubClickListener subClickListener;
    /**
     * The list is kept by reference, and every lookup, including those made inside click handlers,
     * reads it when it runs.
     */
    private List<DFBean> list;
    /**
     * Holds only the inner adapter from the latest bind. The listeners capture list and position,
     * not this field.
     */
    private DFBisllAdapter dflBisllAdapter;
    private List<DFBean.DFBeans> item;

    public DFBillAdapter2(Context context, List<DFBean> list) {
        this.context = context;
        this.list = list;
    }


    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /*创建View*/
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_chongzhi_item, parent, false);
        return new MyHolder(v);


    }

    /*设定加载的内容*/
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Concatenation: operator_type "A" and describe "B" give "A(B)"; null fields print "null".
        holder.textname.setText(list.get(position).operator_type + "(" + list.get(position).describe + ")");
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams params = new RequestParams();
                // Unlike the first bill adapter, this one fetches article 62; every row asks for
                // the same article.
                params.put("article_id", 62);
                HttpUtils.post("http://api.example//app.php?c=Article&a=getArticleMsg", params, new onOKJsonHttpResponseHandler<ShopActicleBean>(
                        new TypeToken<Response<ShopActicleBean>>() {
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
                    public void onSuccess(int i, Response<ShopActicleBean> response) {
                        // A success flag of false shows the server's message. A null article_msg
                        // shows nothing.
                        if (response.isSuccess()) {
                            ShopActicleBean.ArticleAsg articleAsg = response.getData().getArticle_msg();
                            if (articleAsg != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                // Html.fromHtml renders the article markup as styled text in the
                                // dialog.
                                builder.setMessage(Html.fromHtml(articleAsg.getContent()));
                                builder.setPositiveButton("确定", null);
                                builder.create().show();
                            }
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Network or parse failures are silent: no dialog, no toast.
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                    }
                });
            }
        });
        // Each bind builds a new inner adapter over this row's items, shown three per grid line.
        dflBisllAdapter = new DFBisllAdapter(R.layout.new_chongzhi_item_item, list.get(position).item);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(dflBisllAdapter);
        // Only "1" and "2" get an item listener. Any other type leaves the amounts inert, and a
        // null type throws here.
        if (list.get(position).type.equals("1")) {
            dflBisllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                    // The account must be non-empty, then province2. city2 and electricityType2
                    // are not checked but are still sent, so they may be empty.
                    if (Constants.Huhao2.equals("")) {
                        Toast.makeText(context, "请确认户号", Toast.LENGTH_SHORT).show();
                    } else if (Constants.province2.equals("")) {
                        Toast.makeText(context, "请选择电费地区", Toast.LENGTH_SHORT).show();
                    } else {

                        Intent cz_intent = new Intent(context, PayDFActivity2.class);
                        // position comes from bind time and pos from the tap, and both index into
                        // the live list.
                        cz_intent.putExtra("id", list.get(position).item.get(pos).id);
                        cz_intent.putExtra("money", list.get(position).item.get(pos).fee);
                        cz_intent.putExtra("recharge_account", Constants.Huhao2);
                        cz_intent.putExtra("electricity_type", Constants.electricityType2);
                        cz_intent.putExtra("province", Constants.province2);
                        cz_intent.putExtra("city", Constants.city2);
                        context.startActivity(cz_intent);
                    }
                }
            });

        } else if (list.get(position).type.equals("2")) {
            dflBisllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int pos) {
                    // Same two checks as type "1", in the same order, before the ID dialog opens.
                    if (Constants.Huhao2.equals("")) {
                        Toast.makeText(context, "请确认户号", Toast.LENGTH_SHORT).show();
                    } else if (Constants.province2.equals("")) {
                        Toast.makeText(context, "请选择电费地区", Toast.LENGTH_SHORT).show();
                    } else {

                        // A new field for each tap, so the dialog always starts empty.
                        final EditText inputServer = new EditText(context);
                        InputFilter[] f = new InputFilter[1];
                        // Input is capped at six characters, and only digits and x/X can be typed.
                        // A shorter entry is rejected.
                        f[0] = new InputFilter.LengthFilter(6);
                        inputServer.setFilters(f);
                        // Typed characters are limited to digits and x/X, at most six of them.
                        inputServer.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("身份证后六位").setView(inputServer)
                                .setNegativeButton("取消", null);
                        // Either button closes the dialog. After a short entry the user has to
                        // tap the amount again.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Because of the cap, only exactly six characters pass. "1234X" is
                                // rejected and "12345X" is accepted.
                                if (inputServer.getText().length() < 6) {
                                    Toast.makeText(context, "请输入身份证后六位", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent cz_intent = new Intent(context, PayDFActivity2.class);
                                    cz_intent.putExtra("id", list.get(position).item.get(pos).id);
                                    cz_intent.putExtra("money", list.get(position).item.get(pos).fee);
                                    cz_intent.putExtra("recharge_account", Constants.Huhao2);
                                    cz_intent.putExtra("electricity_type", Constants.electricityType2);
                                    cz_intent.putExtra("province", Constants.province2);
                                    cz_intent.putExtra("city", Constants.city2);
                                    // shenfenID is added only for type "2", so PayDFActivity2
                                    // never gets it from a type "1" tap.
                                    cz_intent.putExtra("shenfenID", inputServer.getText().toString());
                                    context.startActivity(cz_intent);
                                }
                            }
                        });
                        builder.show();
                    }
                }
            });
        }

    }

    public interface SubClickListener {
        public void OntopicClickListener(View v, String string, int position);//回调的方法，用于传递信息
    }

    /*填充数量*/
    @Override
    public int getItemCount() {
        // One outer row per DFBean in the list.
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id changes when rows shift.
        return i;
    }

    /**
     * Caches the three views found once per inflated row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView textname, details;
        public RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            textname = itemView.findViewById(R.id.text_name);
            details = itemView.findViewById(R.id.detail);
            recyclerView = itemView.findViewById(R.id.recharge_recy);
        }
    }


}
