/*
 * Lists bill categories in a RecyclerView, one row per DFBean, each showing a title and a nested
 * three-column grid of amounts taken from that bean's item list. Tapping a row's detail view posts
 * article_id 61 to the article endpoint and shows the returned HTML in a dialog. Tapping an amount
 * checks the static account number, province, city and electricity type in Constants in that
 * order, then starts PayDFActivity with the chosen item's id and fee plus those values. Rows whose
 * type is not "1" first ask for six ID-card characters and also pass them as shenfenID.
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
import com.zalnovio.rongshi.activity.PayDFActivity;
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

public class DFBillAdapter extends RecyclerView.Adapter<DFBillAdapter.MyHolder> {
    private Context context;
    private SubClickListener subClickListener;
    /**
     * The constructor keeps the caller's list reference, so row count, titles and the item looked
     * up on a tap all read this same list at the time they run.
     */
    private List<DFBean> list;
    /**
     * Replaced on every bind, so it only ever refers to the inner adapter of the most recently
     * bound row; the click listeners do not read it.
     */
    private DFBisllAdapter dflBisllAdapter;
    private List<DFBean.DFBeans> item;

    public DFBillAdapter(Context context, List<DFBean> list) {
        this.context = context;
        this.list = list;
    }


    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /*创建View*/
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // would give the view a parent twice and throw.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_chongzhi_item, parent, false);
        return new MyHolder(v);


    }

    /*设定加载的内容*/
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The title is built by string concatenation, e.g. operator_type "A" and describe "B" give
        // "A(B)"; a null field prints as "null".
        holder.textname.setText(list.get(position).operator_type + "(" + list.get(position).describe + ")");
        // Set again on every bind, so a recycled holder does not keep an old row's listener. Every
        // row requests the same article, id 61, whatever its position.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams params = new RequestParams();
                params.put("article_id", 61);
                // The anonymous TypeToken subclass keeps the generic type
                // Response<ShopActicleBean> at runtime so the handler can parse the JSON into it.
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
                        // When the server reports failure, its message is shown as a toast instead
                        // of the dialog.
                        if (response.isSuccess()) {
                            ShopActicleBean.ArticleAsg articleAsg = response.getData().getArticle_msg();
                            if (articleAsg != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                // Html.fromHtml turns the article's markup into styled text. A
                                // null article_msg skips the dialog with no message.
                                builder.setMessage(Html.fromHtml(articleAsg.getContent()));
                                builder.setPositiveButton("确定", null);
                                builder.create().show();
                            }
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A transport or parse failure shows neither a dialog nor a toast.
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

                    }
                });
            }
        });
        // A fresh inner adapter is built for each bind from this row's item list and laid out as a
        // vertical grid three cells wide.
        dflBisllAdapter = new DFBisllAdapter(R.layout.new_chongzhi_item_item, list.get(position).item);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(dflBisllAdapter);
        // Type "1" pays directly. Any other value, not only "2", goes through the ID dialog. A
        // null type would throw here.
        if (list.get(position).type.equals("1")) {
            dflBisllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                    // The checks stop at the first empty value: account, then province or city,
                    // then electricity type, each with its own toast. A null value in Constants
                    // would throw on equals.
                    if (Constants.Huhao.equals("")) {
                        Toast.makeText(context, "请确认户号", Toast.LENGTH_SHORT).show();
                    } else if (Constants.province.equals("") || Constants.city.equals("")) {
                        Toast.makeText(context, "请选择电费地区", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Constants.electricityType.equals("")) {
                            Toast.makeText(context, "请选择电费类型", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent cz_intent = new Intent(context, PayDFActivity.class);
                            // position is the outer row captured at bind time and pos is the
                            // tapped cell. Both index into the list when the tap happens, so the
                            // list must still hold that row and cell.
                            cz_intent.putExtra("id", list.get(position).item.get(pos).id);
                            cz_intent.putExtra("money", list.get(position).item.get(pos).fee);
                            cz_intent.putExtra("recharge_account", Constants.Huhao);
                            cz_intent.putExtra("electricity_type", Constants.electricityType);
                            cz_intent.putExtra("province", Constants.province);
                            cz_intent.putExtra("city", Constants.city);
                            context.startActivity(cz_intent);
                        }
                    }
                }
            });

        } else {
            dflBisllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int pos) {
                    if (Constants.Huhao.equals("")) {
                        Toast.makeText(context, "请确认户号", Toast.LENGTH_SHORT).show();
                    } else if (Constants.province.equals("") || Constants.city.equals("")) {
                        Toast.makeText(context, "请选择电费地区", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Constants.electricityType.equals("")) {
                            Toast.makeText(context, "请选择电费类型", Toast.LENGTH_SHORT).show();
                        } else {
                            // A new EditText is made on each tap, so every dialog opens empty.
                            final EditText inputServer = new EditText(context);
                            InputFilter[] f = new InputFilter[1];
                            // Input is capped at six characters, and only digits and x/X can be
                            // typed. Fewer than six characters are rejected later.
                            f[0] = new InputFilter.LengthFilter(6);
                            inputServer.setFilters(f);
                            // DigitsKeyListener limits typed characters to 0–9 and x/X. Together
                            // with the length filter, the field holds at most six such characters.
                            inputServer.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("身份证后六位").setView(inputServer)
                                    .setNegativeButton("取消", null);
                            // The dialog closes on either button. After a short entry the user
                            // has to tap the amount again.
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // With the six-character cap, only an entry of exactly six
                                    // characters passes. For example, "12345" shows the toast and
                                    // "12345X" continues.
                                    if (inputServer.getText().length() < 6) {
                                        Toast.makeText(context, "请输入身份证后六位", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent cz_intent = new Intent(context, PayDFActivity.class);
                                        cz_intent.putExtra("id", list.get(position).item.get(pos).id);
                                        cz_intent.putExtra("money", list.get(position).item.get(pos).fee);
                                        cz_intent.putExtra("recharge_account", Constants.Huhao);
                                        cz_intent.putExtra("electricity_type", Constants.electricityType);
                                        cz_intent.putExtra("province", Constants.province);
                                        cz_intent.putExtra("city", Constants.city);
                                        // Only this branch adds shenfenID, so PayDFActivity
                                        // receives it only for rows whose type is not "1".
                                        cz_intent.putExtra("shenfenID", inputServer.getText().toString());
                                        context.startActivity(cz_intent);
                                    }
                                }
                            });
                            builder.show();
                        }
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
        // One outer row per DFBean. A null list would throw here.
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever rows shift.
        return i;
    }

    /**
     * Looks up the title, detail and grid views once per inflated row, so binds reuse them.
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
