/*
 * Shows a vertical list of recharge categories. Each row has a name, a details link and a
 * three-column grid of that category's items. Tapping details opens an AlertDialog that renders
 * the category's HTML content. Tapping a grid item opens an input dialog with one to five fields,
 * matching the size of the category's extra_data list. Once every shown field is filled and the
 * shared Constants.Phone3 account is set, it starts PayDFActivity4 with the item's id and fee, the
 * account and the typed values. For any other extra_data size no dialog appears, and the account
 * check alone decides whether the activity starts.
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
import com.zalnovio.rongshi.activity.PayDFActivity4;
import com.zalnovio.rongshi.bean.TelBillBean;
import com.zalnovio.rongshi.config.Constants;

import java.util.List;

/**
 * Outer adapter with one row per TelBillBean in list, in list order; each bind builds that row's
 * inner grid afresh instead of keeping one per row.
 */
public class TelBillAdapters extends RecyclerView.Adapter<TelBillAdapters.MyHolder>{
    /**
     * Used to inflate dialog views, show toasts and AlertDialogs and start PayDFActivity4, so it
     * has to be a context that can host dialog windows, such as an Activity.
     */
    private Context context;
    /**
     * Held by reference as given; getItemCount reads its size, so a caller that changes the list
     * must notify the adapter before RecyclerView sees the change.
     */
    private List<TelBillBean> list;
    private DialogssAdapter dialogssAdapter;
    private  List<TelBillBean.TelBillBeans> item;
    /**
     * Reassigned on every onBindViewHolder call, so it points only at the grid adapter of the row
     * bound most recently; each row's RecyclerView keeps its own instance through setAdapter.
     */
    private TelBisllAdapters telBisllAdapters;
    private List<TelBillBean.TelBillBeans2> extra_data;

    /**
     * Stores both references as passed; list must be non-null because getItemCount calls size on
     * it as soon as RecyclerView asks for the count.
     */
    public TelBillAdapters(Context context, List<TelBillBean> list){
        this.context = context;
        this.list = list;
    }


    private SubClickListener subClickListener;
    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setsubClickListener(SubClickListener listener){
        subClickListener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root layout params of new_chongzhi_item resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_chongzhi_item,parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The two strings are joined with no separator; if either field is null, string
        // concatenation writes the text "null" in its place.
        holder.textname.setText(list.get(position).cat_name + list.get(position).description);
        // A new listener replaces the one from the row's previous binding; position is captured as
        // it stood at bind time.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-empty content goes through Html.fromHtml, so markup in it formats the
                // message instead of appearing as raw tags.
                if (list.get(position).content != null && !list.get(position).content.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(Html.fromHtml(list.get(position).content));
                    // A null listener makes the button simply dismiss the dialog.
                    builder.setPositiveButton("确定",null);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else if(list.get(position).content == null || list.get(position).content.equals("")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(Html.fromHtml(""));
                    builder.setPositiveButton("确定",null);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // The grid adapter gets this category's item list, and the itemPosition reported by its
        // click callback indexes that same list; the payment extras later use it to look up id and
        // fee.
        telBisllAdapters = new TelBisllAdapters(R.layout.new_chongzhi_item_item,list.get(position).item);
        // Three columns filled row by row; seven items, for example, lay out as rows of 3, 3 and
        // 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(telBisllAdapters);
        // Registered on the freshly built adapter, so each row's grid reports taps together with
        // that row's captured position.
        telBisllAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int itemPosition) {
                // A new form is inflated for every tap, so the fields start empty each time and
                // nothing typed before carries over. The root is null because the view goes to the
                // dialog builder rather than into a parent.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialogsss,null);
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

                // Form rows 2 to 5 and the dividers between them. The first row is never hidden
                // here; the branches below show or hide the rest according to the field count.
                LinearLayout llayoutPhone2 =dialogView.findViewById(R.id.llayoutPhone2);
                LinearLayout llayoutPhone3 =dialogView.findViewById(R.id.llayoutPhone3);
                LinearLayout llayoutPhone4 =dialogView.findViewById(R.id.llayoutPhone4);
                LinearLayout llayoutPhone5 =dialogView.findViewById(R.id.llayoutPhone5);
                View view2 = dialogView.findViewById(R.id.view2);
                View view3 = dialogView.findViewById(R.id.view3);
                View view4 = dialogView.findViewById(R.id.view4);

                // The number of extra input fields shown depends on the category's extra_data entries
                if (list.get(position).extra_data.size() == 1){
                    // One field: rows 2 to 5 and all three dividers are hidden, leaving only the
                    // first label and input.
                    Log.d("dsjgdgsfs", "" + list.get(position).extra_data.size());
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
                    // Labels get a trailing ": ", which the OK handler's toast strips back out. A
                    // label "Card" becomes "Card: " here, and the toast then reads 请输入 followed by
                    // "Card " with the space kept.
                    text_title.setText(list.get(position).extra_data.get(0).column1 + ": ");
                    edit_id.setHint("请输入" + list.get(position).extra_data.get(0).column1);
                    // Checks run in field order and return at the first failure, so the user sees
                    // one message at a time. An AlertDialog button dismisses the dialog after its
                    // click handler returns, so a failed check also closes the form and the item
                    // must be tapped again.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Constants.Phone3 is a static value shared across the app, not read
                            // from this form, so it has to be filled elsewhere before any purchase
                            // here goes through.
                            if (Constants.Phone3 == null || Constants.Phone3.equals("")) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Intent intent = new Intent(context, PayDFActivity4.class);
                                // itemPosition indexes the tapped item within this category's item
                                // list, and position picks the category. Both must refer to the
                                // same category for the id and fee to match.
                                intent.putExtra("id", list.get(position).item.get(itemPosition).id);
                                // The item's fee travels under the key money; the receiving
                                // activity has to read the same keys (id, money, recharge_account
                                // and the extra_data set) to get these values.
                                intent.putExtra("money", list.get(position).item.get(itemPosition).fee);
                                intent.putExtra("recharge_account", Constants.Phone3);
                                // The first field's text goes under extra_data; later fields use
                                // extra_data2 to extra_data5, numbered from 2.
                                intent.putExtra("extra_data", edit_id.getText().toString());
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Only dismisses the dialog; no intent is built and nothing typed is kept.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else if(list.get(position).extra_data.size() == 2){
                    Log.d("fgdf", "" + list.get(position).extra_data.size());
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
                    text_title.setText(list.get(position).extra_data.get(0).column1 + ": ");
                    // Each extra_data entry supplies a different column. Entry 0 gives its
                    // column1, entry 1 its column2, and so on, so entry i is always read through
                    // column i+1.
                    text_title2.setText(list.get(position).extra_data.get(1).column2 + ": ");
                    edit_id.setHint("请输入" + list.get(position).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(position).extra_data.get(1).column2);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(edit_id.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The second field is checked only after the first has passed, keeping
                            // the messages in on-screen order.
                            if (TextUtils.isEmpty(edit_id2.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title2.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3 == null || Constants.Phone3.equals("")) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Intent intent = new Intent(context, PayDFActivity4.class);
                                intent.putExtra("id", list.get(position).item.get(itemPosition).id);
                                intent.putExtra("money", list.get(position).item.get(itemPosition).fee);
                                intent.putExtra("recharge_account", Constants.Phone3);
                                intent.putExtra("extra_data", edit_id.getText().toString());
                                intent.putExtra("extra_data2", edit_id2.getText().toString());
                                context.startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else if(list.get(position).extra_data.size() == 3){
                    // Three fields: rows 2 and 3 and their dividers are shown; rows 4 and 5 and
                    // the last divider stay hidden.
                    Log.d("dsjgdgsfs", "" + list.get(position).extra_data.size());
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
                    text_title.setText(list.get(position).extra_data.get(0).column1 + ": ");
                    text_title2.setText(list.get(position).extra_data.get(1).column2 + ": ");
                    // Third label, from entry 2's column3, following the same entry-to-column
                    // pattern.
                    text_title3.setText(list.get(position).extra_data.get(2).column3 + ": ");
                    edit_id.setHint("请输入" + list.get(position).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(position).extra_data.get(1).column2);
                    edit_id3.setHint("请输入" + list.get(position).extra_data.get(2).column3);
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
                            // A third empty field stops the flow here, even when the first two are
                            // filled.
                            if (TextUtils.isEmpty(edit_id3.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title3.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3 == null || Constants.Phone3.equals("")) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Intent intent = new Intent(context, PayDFActivity4.class);
                                intent.putExtra("id", list.get(position).item.get(itemPosition).id);
                                intent.putExtra("money", list.get(position).item.get(itemPosition).fee);
                                intent.putExtra("recharge_account", Constants.Phone3);
                                intent.putExtra("extra_data", edit_id.getText().toString());
                                intent.putExtra("extra_data2", edit_id2.getText().toString());
                                intent.putExtra("extra_data3", edit_id3.getText().toString());
                                context.startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else if(list.get(position).extra_data.size() == 4){
                    // Four fields: rows 2 to 4 are visible, so all three dividers are shown and
                    // only row 5 stays hidden.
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
                    text_title.setText(list.get(position).extra_data.get(0).column1 + ": ");
                    text_title2.setText(list.get(position).extra_data.get(1).column2 + ": ");
                    text_title3.setText(list.get(position).extra_data.get(2).column3 + ": ");
                    // Fourth label, from entry 3's column4.
                    text_title4.setText(list.get(position).extra_data.get(3).column4 + ": ");
                    edit_id.setHint("请输入" + list.get(position).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(position).extra_data.get(1).column2);
                    edit_id3.setHint("请输入" + list.get(position).extra_data.get(2).column3);
                    edit_id4.setHint("请输入" + list.get(position).extra_data.get(3).column4);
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
                            if (Constants.Phone3 == null || Constants.Phone3.equals("")) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Intent intent = new Intent(context, PayDFActivity4.class);
                                intent.putExtra("id", list.get(position).item.get(itemPosition).id);
                                intent.putExtra("money", list.get(position).item.get(itemPosition).fee);
                                intent.putExtra("recharge_account", Constants.Phone3);
                                intent.putExtra("extra_data", edit_id.getText().toString());
                                intent.putExtra("extra_data2", edit_id2.getText().toString());
                                intent.putExtra("extra_data3", edit_id3.getText().toString());
                                // Four values are sent, under extra_data through extra_data4.
                                intent.putExtra("extra_data4", edit_id4.getText().toString());
                                context.startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else if(list.get(position).extra_data.size() == 5){
                    // Five fields: all four optional rows are made visible, so every input on the
                    // form is shown.
                    llayoutPhone2.setVisibility(View.VISIBLE);
                    llayoutPhone3.setVisibility(View.VISIBLE);
                    llayoutPhone4.setVisibility(View.VISIBLE);
                    llayoutPhone5.setVisibility(View.VISIBLE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("添加充值信息");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setView(dialogView);
                    text_title.setText(list.get(position).extra_data.get(0).column1 + ": ");
                    text_title2.setText(list.get(position).extra_data.get(1).column2 + ": ");
                    text_title3.setText(list.get(position).extra_data.get(2).column3 + ": ");
                    text_title4.setText(list.get(position).extra_data.get(3).column4 + ": ");
                    // Fifth label, from entry 4's column5.
                    text_title5.setText(list.get(position).extra_data.get(4).column5 + ": ");
                    edit_id.setHint("请输入" + list.get(position).extra_data.get(0).column1);
                    edit_id2.setHint("请输入" + list.get(position).extra_data.get(1).column2);
                    edit_id3.setHint("请输入" + list.get(position).extra_data.get(2).column3);
                    edit_id4.setHint("请输入" + list.get(position).extra_data.get(3).column4);
                    edit_id5.setHint("请输入" + list.get(position).extra_data.get(4).column5);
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
                            // The last of five checks; only when all five fields and the account
                            // are filled does the payment screen open.
                            if (TextUtils.isEmpty(edit_id5.getText().toString())) {
                                Toast.makeText(context, "请输入" + text_title5.getText().toString().replace(":", ""), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (Constants.Phone3 == null || Constants.Phone3.equals("")) {
                                Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Intent intent = new Intent(context, PayDFActivity4.class);
                                intent.putExtra("id", list.get(position).item.get(itemPosition).id);
                                intent.putExtra("money", list.get(position).item.get(itemPosition).fee);
                                intent.putExtra("recharge_account", Constants.Phone3);
                                intent.putExtra("extra_data", edit_id.getText().toString());
                                intent.putExtra("extra_data2", edit_id2.getText().toString());
                                intent.putExtra("extra_data3", edit_id3.getText().toString());
                                intent.putExtra("extra_data4", edit_id4.getText().toString());
                                // All five values are sent, under extra_data through extra_data5.
                                intent.putExtra("extra_data5", edit_id5.getText().toString());
                                context.startActivity(intent);
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }else {
                    // Reached when extra_data has no entries or more than five. No form is shown,
                    // so the account check is the only step between the tap and the payment
                    // screen.
                    if (Constants.Phone3 == null || Constants.Phone3.equals("")) {
                        Toast.makeText(context, "请输入充值账户", Toast.LENGTH_SHORT).show();
                        // This return just leaves the item click handler; no dialog was built on
                        // this path.
                        return;
                    } else {
                        Intent intent = new Intent(context, PayDFActivity4.class);
                        intent.putExtra("id", list.get(position).item.get(itemPosition).id);
                        intent.putExtra("money", list.get(position).item.get(itemPosition).fee);
                        intent.putExtra("recharge_account", Constants.Phone3);
                        // No extra_data keys are added on this path, only id, money and
                        // recharge_account.
                        context.startActivity(intent);
                    }

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per category, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the adapter position as the id, so a row's id changes when rows are inserted or
        // removed before it.
        return i;
    }

    /**
     * Looks up the three row views once when the holder is created, so binding does not search the
     * view tree again for each row.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private TextView textname;
        private TextView details;
        private RecyclerView recyclerView;

        public MyHolder(View view){
            super(view);
            textname = view.findViewById(R.id.text_name);
            details = view.findViewById(R.id.detail);
            // Nested grid that each bind gives a new GridLayoutManager and a new item adapter.
            recyclerView = view.findViewById(R.id.recharge_recy);
        }
    }
    public interface  SubClickListener{
        /**
         * Callback taking a view, a name and a position; setsubClickListener stores one instance
         * of it.
         */
        void OntopicClickListener(View view, String name, int position);
    }
}
