/*
 * Shows a vertical list of recharge categories, and each row holds its own three-column grid of
 * priced options. Each row shows the category title and a details link that opens the category's
 * HTML content in a plain alert dialog. Tapping a grid option opens a form dialog with one to five
 * labelled input rows, depending on how many entries the category's extra_data list has. The
 * dialog checks every shown field and the shared Constants.Phone3 account, then starts
 * PayDFActivity5 with the option's id, fee, points, the account and the typed values. When
 * extra_data has no entries or more than five, the activity starts at once, with no dialog.
 */
package com.zalnovio.rongshi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.PayDFActivity5;
import com.zalnovio.rongshi.bean.TelBillBean;
import com.zalnovio.rongshi.config.Constants;

import java.util.List;

/**
 * Outer adapter: one MyHolder per TelBillBean, and each bind creates a fresh inner
 * TelBisllAdapters4 for that row's item list.
 */
public class TelBillAdapters4 extends RecyclerView.Adapter<TelBillAdapters4.MyHolder> {
    private Context context;
    /**
     * Row data. Each element gives the title parts, the HTML details, the grid options in item,
     * and the form field labels in extra_data.
     */
    private List<TelBillBean> list;
    /**
     * Reassigned on every bind, so it only refers to the inner adapter of the row bound most
     * recently; the click handling below reads row data through the bound index i, not through
     * this field.
     */
    private TelBisllAdapters4 telBisllAdapters4;
    private SubClickListener subClickListener;
    private DialogssAdapter dialogssAdapter;
    private List<TelBillBean.TelBillBeans2> extra_data;
    private List<TelBillBean.TelBillBeans> item;

    /**
     * Keeps the caller's list reference rather than a copy, so getItemCount and every bind read
     * whatever that list holds at the time.
     */
    public TelBillAdapters4(Context context, List<TelBillBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    public interface SubClickListener {
        void OntopicClickListener(View view, String corentInfoId, int position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without attaching it; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_chongzhi_item, parent, false);
        return new MyHolder(view);
    }

    /**
     * Caches the three views a row needs, so findViewById runs once per holder and not on every
     * bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView textname;
        private TextView details;
        private RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            textname = itemView.findViewById(R.id.text_name);
            //充值详情
            details = itemView.findViewById(R.id.detail);
            //二级分类recyclerview
            recyclerView = itemView.findViewById(R.id.recharge_recy);
        }
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int i) {
        // Name and description are joined with no separator, e.g. "Mobile" + "100 off" gives
        // "Mobile100 off"; a null part is printed as the text "null" by Java string concatenation.
        holder.textname.setText(list.get(i).cat_name + list.get(i).description);//商品名字
        //充值详情
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content that is null or empty still opens a dialog, just one with an empty
                // message, so tapping details always gives visible feedback.
                if (list.get(i).content != null && !list.get(i).content.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    //把HTML转化为文本
                    builder.setMessage(Html.fromHtml(list.get(i).content));//通知
                    builder.setPositiveButton("确定", null);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(Html.fromHtml(""));//通知
                    builder.setPositiveButton("确定", null);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }


            }
        });


        // The inner adapter shows the option cells of row i from the new_chongzhi_item_item
        // layout; building it per bind keeps recycled holders from showing another row's options.
        telBisllAdapters4 = new TelBisllAdapters4(R.layout.new_chongzhi_item_item, list.get(i).item);
        // Three columns filled row by row, e.g. seven options give rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        //纵向排版
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(telBisllAdapters4);
        // position is the tapped option's index in list.get(i).item; it picks the id, fee and
        // points sent on, while i picks the category whose extra_data shapes the form.
        telBisllAdapters4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // The form view is inflated again on each tap with no parent, so each dialog gets
                // empty EditTexts and a fresh visibility state.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialogsss, null);
                final TextView text_title = dialogView.findViewById(R.id.text_title);
                final TextView text_title2 = dialogView.findViewById(R.id.text_title2);
                final TextView text_title3 = dialogView.findViewById(R.id.text_title3);
                final TextView text_title4 = dialogView.findViewById(R.id.text_title4);
                final TextView text_title5 = dialogView.findViewById(R.id.text_title5);

                final EditText edit_id = dialogView.findViewById(R.id.edit_id);
                final EditText edit_id2 = dialogView.findViewById(R.id.edit_id2);
                final EditText edit_id3 = dialogView.findViewById(R.id.edit_id3);
                final EditText edit_id4 = dialogView.findViewById(R.id.edit_id4);
                final EditText edit_id5 = dialogView.findViewById(R.id.edit_id5);

                // Rows two to five and the divider views between them are shown or hidden to match
                // how many labels the category has; row one is always shown.
                LinearLayout llayoutPhone2 = dialogView.findViewById(R.id.llayoutPhone2);
                LinearLayout llayoutPhone3 = dialogView.findViewById(R.id.llayoutPhone3);
                LinearLayout llayoutPhone4 = dialogView.findViewById(R.id.llayoutPhone4);
                LinearLayout llayoutPhone5 = dialogView.findViewById(R.id.llayoutPhone5);
                View view2 = dialogView.findViewById(R.id.view2);
                View view3 = dialogView.findViewById(R.id.view3);
                View view4 = dialogView.findViewById(R.id.view4);
                // The size of extra_data picks one of five form layouts; entry k supplies the
                // label for field k+1 through its own columnK+1 property (entry 0 gives column1,
                // entry 1 gives column2, and so on).
                if (list.get(i).extra_data.size() == 1) {
                    Log.d("dsjgdgsfs", list.get(i).extra_data.size() + "");
                    llayoutPhone2.setVisibility(View.GONE);
                    llayoutPhone3.setVisibility(View.GONE);
                    llayoutPhone4.setVisibility(View.GONE);
                    llayoutPhone5.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("添加充值信息");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setView(dialogView);
                    //后台接口返回信息
                    text_title.setText(list.get(i).extra_data.get(0).column1 + ": ");
                    edit_id.setHint("请输入" + list.get(i).extra_data.get(0).column1);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Fields are checked in order and the first empty one stops the
                            // submit. Removing ":" from "Name: " leaves "Name ", so the toast
                            // reads "请输入Name " with a trailing space. Buttons set through
                            // setPositiveButton close the dialog once this handler returns.
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Constants.Phone3 is static shared state read at tap time, so
                            // whatever account value it holds then is sent; this check runs only
                            // after all form fields pass.
                            if (Constants.Phone3.equals("") || Constants.Phone3 == null) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The extras carry the option's id, fee as "money", points as
                            // "jinfen", the account and the single typed value as "extra_data";
                            // the receiving activity looks them up by these keys.
                            Intent intent = new Intent(context, PayDFActivity5.class);
                            intent.putExtra("id", list.get(i).item.get(position).id);
                            intent.putExtra("money", list.get(i).item.get(position).fee);
                            intent.putExtra("jinfen", list.get(i).item.get(position).point);
                            intent.putExtra("recharge_account", Constants.Phone3);
                            intent.putExtra("extra_data", edit_id.getText().toString());
                            context.startActivity(intent);
                        }
                    });
                    // Cancel only closes the dialog; nothing typed is kept, because the next tap
                    // inflates a new form.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }


                    });
                    builder.show();
                } else if (list.get(i).extra_data.size() == 2) {
                    Log.d("fgdf", list.get(i).extra_data.size() + "");
                    llayoutPhone2.setVisibility(View.VISIBLE);
                    llayoutPhone3.setVisibility(View.GONE);
                    llayoutPhone4.setVisibility(View.GONE);
                    llayoutPhone5.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("添加充值信息");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setView(dialogView);
                    //后台接口返回信息
                    text_title.setText(list.get(i).extra_data.get(0).column1 + ": ");
                    // The second label comes from column2 of entry 1, not from column1, e.g.
                    // entries [{column1:"Name"}, {column2:"ID"}] give "Name: " and "ID: ".
                    text_title2.setText(list.get(i).extra_data.get(1).column2 + ": ");
                    edit_id.setHint("请输入" + list.get(i).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(i).extra_data.get(1).column2);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only runs after field one is filled, so the user is told about one
                            // missing field at a time, in the order shown.
                            if (TextUtils.isEmpty(edit_id2.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title2.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3.equals("") || Constants.Phone3 == null) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, PayDFActivity5.class);
                            intent.putExtra("id", list.get(i).item.get(position).id);
                            intent.putExtra("money", list.get(i).item.get(position).fee);
                            intent.putExtra("recharge_account", Constants.Phone3);
                            intent.putExtra("jinfen", list.get(i).item.get(position).point);
                            // Typed values go in under numbered keys: the first field is
                            // "extra_data" with no suffix, the second is "extra_data2".
                            intent.putExtra("extra_data", edit_id.getText().toString());
                            intent.putExtra("extra_data2", edit_id2.getText().toString());
                            context.startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }


                    });
                    builder.show();
                } else if (list.get(i).extra_data.size() == 3) {
                    Log.d("dsjgdgsfs", list.get(i).extra_data.size() + "");
                    llayoutPhone2.setVisibility(View.VISIBLE);
                    llayoutPhone3.setVisibility(View.VISIBLE);
                    llayoutPhone4.setVisibility(View.GONE);
                    llayoutPhone5.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("添加充值信息");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setView(dialogView);
                    //后台接口返回信息
                    text_title.setText(list.get(i).extra_data.get(0).column1 + ": ");
                    text_title2.setText(list.get(i).extra_data.get(1).column2 + ": ");
                    text_title3.setText(list.get(i).extra_data.get(2).column3 + ": ");
                    edit_id.setHint("请输入" + list.get(i).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(i).extra_data.get(1).column2);
                    edit_id3.setHint("请输入" + list.get(i).extra_data.get(2).column3);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(edit_id2.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title2.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The third field is checked only once fields one and two are filled.
                            if (TextUtils.isEmpty(edit_id3.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title3.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3.equals("") || Constants.Phone3 == null) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, PayDFActivity5.class);
                            intent.putExtra("id", list.get(i).item.get(position).id);
                            intent.putExtra("money", list.get(i).item.get(position).fee);
                            intent.putExtra("recharge_account", Constants.Phone3);
                            intent.putExtra("jinfen", list.get(i).item.get(position).point);
                            intent.putExtra("extra_data", edit_id.getText().toString());
                            intent.putExtra("extra_data2", edit_id2.getText().toString());
                            // Field three is sent as "extra_data3", after the same option and
                            // account extras as in the smaller forms.
                            intent.putExtra("extra_data3", edit_id3.getText().toString());
                            context.startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }


                    });
                    builder.show();
                } else if (list.get(i).extra_data.size() == 4) {
                    llayoutPhone2.setVisibility(View.VISIBLE);
                    llayoutPhone3.setVisibility(View.VISIBLE);
                    llayoutPhone4.setVisibility(View.VISIBLE);
                    llayoutPhone5.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("添加充值信息");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setView(dialogView);
                    //后台接口返回信息
                    text_title.setText(list.get(i).extra_data.get(0).column1 + ": ");
                    text_title2.setText(list.get(i).extra_data.get(1).column2 + ": ");
                    text_title3.setText(list.get(i).extra_data.get(2).column3 + ": ");
                    // Entry 3 supplies column4, the label for the fourth row.
                    text_title4.setText(list.get(i).extra_data.get(3).column4 + ": ");
                    edit_id.setHint("请输入" + list.get(i).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(i).extra_data.get(1).column2);
                    edit_id3.setHint("请输入" + list.get(i).extra_data.get(2).column3);
                    edit_id4.setHint("请输入" + list.get(i).extra_data.get(3).column4);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(edit_id2.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title2.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(edit_id3.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title3.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Field four is checked last, before the shared account check.
                            if (TextUtils.isEmpty(edit_id4.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title4.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3.equals("") || Constants.Phone3 == null) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, PayDFActivity5.class);
                            intent.putExtra("id", list.get(i).item.get(position).id);
                            intent.putExtra("money", list.get(i).item.get(position).fee);
                            intent.putExtra("recharge_account", Constants.Phone3);
                            intent.putExtra("extra_data", edit_id.getText().toString());
                            intent.putExtra("extra_data2", edit_id2.getText().toString());
                            intent.putExtra("extra_data3", edit_id3.getText().toString());
                            // Extras are keyed, so the order of these putExtra calls does not
                            // change what the activity receives.
                            intent.putExtra("jinfen", list.get(i).item.get(position).point);
                            intent.putExtra("extra_data4", edit_id4.getText().toString());
                            context.startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }


                    });
                    builder.show();
                } else if (list.get(i).extra_data.size() == 5) {
                    llayoutPhone2.setVisibility(View.VISIBLE);
                    llayoutPhone3.setVisibility(View.VISIBLE);
                    llayoutPhone4.setVisibility(View.VISIBLE);
                    llayoutPhone5.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("添加充值信息");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setView(dialogView);
                    //后台接口返回信息
                    text_title.setText(list.get(i).extra_data.get(0).column1 + ": ");
                    text_title2.setText(list.get(i).extra_data.get(1).column2 + ": ");
                    text_title3.setText(list.get(i).extra_data.get(2).column3 + ": ");
                    text_title4.setText(list.get(i).extra_data.get(3).column4 + ": ");
                    // Entry 4 supplies column5, which fills the last title and hint.
                    text_title5.setText(list.get(i).extra_data.get(4).column5 + ": ");
                    edit_id.setHint("请输入" + list.get(i).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(i).extra_data.get(1).column2);
                    edit_id3.setHint("请输入" + list.get(i).extra_data.get(2).column3);
                    edit_id4.setHint("请输入" + list.get(i).extra_data.get(3).column4);
                    edit_id5.setHint("请输入" + list.get(i).extra_data.get(4).column5);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(edit_id2.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title2.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(edit_id3.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title3.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(edit_id4.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title4.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Each of the five fields must be non-empty before the account is
                            // checked.
                            if (TextUtils.isEmpty(edit_id5.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title5.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3.equals("") || Constants.Phone3 == null) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, PayDFActivity5.class);
                            intent.putExtra("id", list.get(i).item.get(position).id);
                            intent.putExtra("money", list.get(i).item.get(position).fee);
                            intent.putExtra("recharge_account", Constants.Phone3);
                            intent.putExtra("jinfen", list.get(i).item.get(position).point);
                            intent.putExtra("extra_data", edit_id.getText().toString());
                            intent.putExtra("extra_data2", edit_id2.getText().toString());
                            intent.putExtra("extra_data3", edit_id3.getText().toString());
                            intent.putExtra("extra_data4", edit_id4.getText().toString());
                            // The full form sends extra_data through extra_data5 along with the
                            // option and account extras.
                            intent.putExtra("extra_data5", edit_id5.getText().toString());
                            context.startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }


                    });
                    builder.show();
                } else {
                    if (Constants.Phone3.equals("") || Constants.Phone3 == null) {
                        Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(context, PayDFActivity5.class);
                    intent.putExtra("id", list.get(i).item.get(position).id);
                    intent.putExtra("money", list.get(i).item.get(position).fee);
                    intent.putExtra("recharge_account", Constants.Phone3);
                    intent.putExtra("jinfen", list.get(i).item.get(position).point);
                    context.startActivity(intent);
                }

            }
        });
    }


    /**
     * One row per category; the count comes from the shared list at call time.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The row index is used as the id, so an item's id changes whenever rows before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
