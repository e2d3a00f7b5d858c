/*
 * Lists bill categories: each row shows its operator_type and describe, a details link, and a
 * three-column grid of amount tiles backed by DFBisllAdapter. Tapping details posts a request for
 * a fixed article and shows its HTML content in a dialog. Tapping a tile checks the static account
 * and region fields in Constants, then opens PayDFActivity3 with the tile's id and fee plus those
 * fields. Rows of type "2" first ask for a six-character ID suffix. The click handlers look up
 * list by the position captured at bind time, so any change to list needs a notify call so that
 * rows rebind.
 */
package com.zalnovio.rongshi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalnovio.rongshi.activity.PayDFActivity3;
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

public class DFBillAdapter3 extends RecyclerView.Adapter<DFBillAdapter3.MyHolder> {
    private List<DFBean> list;
    private Context context;
    /**
     * Reassigned on every bind, so it holds only the most recently bound row's grid adapter; each
     * row's listener is set on its own adapter right after that adapter is created.
     */
    private DFBisllAdapter dflBisllAdapter;
    private List<DFBean.DFBeans> item;
    private SubClickListener subClickListener;
    String phone;

    public DFBillAdapter3(Context mContext, List<DFBean> list) {
        context = mContext;
        this.list = list;
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the layout's parameters resolve for a
        // RecyclerView child, and the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_chongzhi_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The row title is operator_type followed by describe in parentheses, e.g. "X(Y)".
        holder.textname.setText(list.get(position).operator_type + "(" + list.get(position).describe + ")");
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries no row data, so every row's details link shows the same
                // article.
                RequestParams params = new RequestParams();
                params.put("article_id", 64);
                HttpUtils.post("http://shop.example//app.php?c=Article&a=getArticleMsg", params, new onOKJsonHttpResponseHandler<ShopActicleBean>(new TypeToken<Response<ShopActicleBean>>() {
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
                        // A successful response without article_msg shows nothing; an unsuccessful
                        // one shows the server's message in a toast.
                        if (response.isSuccess()) {
                            ShopActicleBean.ArticleAsg article = response.getData().getArticle_msg();
                            if (article != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                // Html.fromHtml turns the article's HTML markup into styled text
                                // for the dialog body; the OK button's null listener only
                                // dismisses the dialog.
                                builder.setMessage(Html.fromHtml(article.getContent()));
                                builder.setPositiveButton("确定", null);
                                builder.create().show();
                            }
                        } else {
                            Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Any request failure shows the same generic network-error toast.
                        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // The grid gets a fresh adapter over this row's item list on every bind, so a recycled
        // holder never shows the previous row's tiles.
        dflBisllAdapter = new DFBisllAdapter(R.layout.new_chongzhi_item_item, list.get(position).item);
        // Three tiles per row, filled left to right; e.g. 7 items give rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(dflBisllAdapter);
        // type must be non-null; values other than "1" and "2" set no item listener, so those
        // tiles do nothing when tapped.
        if (list.get(position).type.equals("1")) {
            dflBisllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The account check runs before the region check, so when both are empty only
                    // the account prompt shows. The Constants values are read at tap time, not at
                    // bind time.
                    if (Constants.Huhao2.equals("")) {
                        Toast.makeText(context, "请确认户号", Toast.LENGTH_SHORT).show();
                    } else if (Constants.province2.equals("")) {
                        Toast.makeText(context, "请选择电费地区", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent in = new Intent(context, PayDFActivity3.class);
                        // i indexes this row's item list, the same list that backs the grid; e.g.
                        // the third tile gives i = 2 and item.get(2).
                        in.putExtra("id", list.get(position).item.get(i).id);
                        // The "money" extra carries fee, the selling price shown on the tile, not
                        // the face value in money.
                        in.putExtra("money", list.get(position).item.get(i).fee);
                        in.putExtra("recharge_account", Constants.Huhao2);
                        // electricityType2 and city2 are passed along without being checked.
                        in.putExtra("electricity_type", Constants.electricityType2);
                        in.putExtra("province", Constants.province2);
                        in.putExtra("city", Constants.city2);
                        context.startActivity(in);
                    }
                }
            });
        } else if (list.get(position).type.equals("2")) {
            dflBisllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int posit) {
                    if (Constants.Huhao2.equals("")) {
                        Toast.makeText(context, "请确认户号", Toast.LENGTH_SHORT).show();
                    } else if (Constants.province2.equals("")) {
                        Toast.makeText(context, "请选择电费地区", Toast.LENGTH_SHORT).show();
                    } else {
                        //1.构造dailog对象
                        // Input is capped at 6 characters drawn from digits and x/X, and fewer
                        // than six are rejected.
                        final EditText inputServer = new EditText(context);
                        //限制几位数在设置里
                        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        //限制输入类型在设置里
                        inputServer.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        // Cancel with a null listener only dismisses the dialog.
                        builder.setTitle("身份证后六位").setView(
                                inputServer).setNegativeButton("取消", null);

                        // The dialog closes on this button even when the short-input toast shows,
                        // so the user must tap the amount again.
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Because of the length filter, only input of exactly six
                                // characters gets past this check.
                                if (inputServer.getText().length() < 6) {
                                    Toast.makeText(context, "请输入身份证后六位", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent in = new Intent(context, PayDFActivity3.class);
                                    in.putExtra("id", list.get(position).item.get(posit).id);
                                    in.putExtra("money", list.get(position).item.get(posit).fee);
                                    in.putExtra("recharge_account", Constants.Huhao2);
                                    in.putExtra("electricity_type", Constants.electricityType2);
                                    in.putExtra("province", Constants.province2);
                                    in.putExtra("city", Constants.city2);
                                    // shenfenID is the only extra that type "2" adds beyond the
                                    // set sent for type "1".
                                    in.putExtra("shenfenID", inputServer.getText().toString());
                                    context.startActivity(in);
                                }

                            }
                        });
                        builder.show();
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches the row's three views so the lookups happen once per holder, not once per bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView textname;
        private TextView details;
        public RecyclerView recyclerView;

        public MyHolder(View convertView) {
            super(convertView);
            textname = convertView.findViewById(R.id.text_name);
            details = convertView.findViewById(R.id.detail);
            recyclerView = convertView.findViewById(R.id.recharge_recy);
        }
    }

    public interface SubClickListener {
        void OntopicClickListener(View view, String code, int pos);

    }
}
