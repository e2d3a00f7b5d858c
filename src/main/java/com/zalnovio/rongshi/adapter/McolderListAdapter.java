/*
 * Lists recharge orders in a RecyclerView, and the row layout and shown fields depend on which
 * activity the adapter's Context is. onCreateViewHolder picks one of two layouts by that class.
 * onBindViewHolder first fills fields specific to that screen, then sets the amount, pay time,
 * order number, fee and recharge state shared by all screens. The jindu button reports clicks
 * through SubClickListener with a fixed action string and the row position, but only after
 * setsubClickListener has been called.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.DiFeilistActivity;
import com.zalnovio.rongshi.activity.DiFeilistActivity3;
import com.zalnovio.rongshi.activity.HuaFeilistActivity4;
import com.zalnovio.rongshi.activity.NewHuaFeilistActivity33;
import com.zalnovio.rongshi.activity.NewHuaFeilistActivity4;
import com.zalnovio.rongshi.bean.mcolderlistBean;

import java.text.DecimalFormat;
import java.util.List;

public class McolderListAdapter extends RecyclerView.Adapter<McolderListAdapter.MyHolder> {

    DecimalFormat df = new DecimalFormat("0.00");
    private Context context;
    private List<mcolderlistBean> list;

    public McolderListAdapter(Context context, List<mcolderlistBean> list) {
        this.context = context;
        this.list = list;
    }
    private SubClickListener subClickListener;

    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }
    mcolderlistBean.extra_data_arr mcolderlistBeansss;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen by the Context's runtime class, not by viewType, so every row of
        // one adapter shares one layout. The two NewHuaFeilist activities get mc_older_list_item3
        // and any other context gets mc_older_list_item. onBindViewHolder tests these same two
        // classes first.
        if (context instanceof NewHuaFeilistActivity33){
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_older_list_item3, parent, false);
            return new MyHolder(inflate);
        } else if (context instanceof NewHuaFeilistActivity4){
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_older_list_item3, parent, false);
            return new MyHolder(inflate);
        }else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_older_list_item, parent, false);
            return new MyHolder(inflate);
        }

    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Each branch sets only its screen's own fields. The code after the chain then fills the
        // fields common to every row.
        if(context instanceof NewHuaFeilistActivity33) {
            holder.tel_phone.setText(list.get(position).recharge_account);
            holder.line_item.setVisibility(View.VISIBLE);
            holder.dainfei_type.setText(list.get(position).cat_name);
            Log.d("datatss",""+list);
            if(list.get(position).extra_data != null){
                Log.d("datatss",""+list.get(position).extra_data);
                // Flattens the object-like extra_data string for display by stripping braces and
                // double quotes and turning each comma into a line break. For example,
                // {"a":"1","b":"2"} becomes a:1 on one line and b:2 on the next. Commas inside a
                // value also start a new line.
                String s = list.get(position).extra_data.replace("{", "").replace(",", "\n").replace("\"", "").replace("}", "");
                holder.namesss.setText(s);
                holder.namesss.setVisibility(View.VISIBLE);
            }else {
                holder.namesss.setVisibility(View.GONE);
            }

        } else if(context instanceof NewHuaFeilistActivity4) {
            holder.tel_phone.setText(list.get(position).recharge_account);
            holder.line_item.setVisibility(View.VISIBLE);
            holder.dainfei_type.setText(list.get(position).cat_name);
            holder.shiji_money.setText("¥"+list.get(position).fee);
            holder.jifen_fee.setVisibility(View.VISIBLE);
            // jifen_fee is made visible only on this screen. The other branches leave it at the
            // layout's default visibility.
            holder.jifen_fee.setText("积分："+list.get(position).point);
            Log.d("datatss",""+list);
            if(list.get(position).extra_data != null){
                Log.d("datatss",""+list.get(position).extra_data);
                String s = list.get(position).extra_data.replace("{", "").replace(",", "\n").replace("\"", "").replace("}", "");
                holder.namesss.setText(s);
                holder.namesss.setVisibility(View.VISIBLE);
            }else {
                holder.namesss.setVisibility(View.GONE);
            }

        } else if (context instanceof DiFeilistActivity){
            holder.tel_phone.setText(list.get(position).recharge_account);
            holder.line_item.setVisibility(View.VISIBLE);
            // The region is the province followed directly by the city, with no separator between
            // them, and a null part prints as null.
            holder.shnfen_diqu.setText(list.get(position).province + list.get(position).city);
            holder.dainfei_type.setVisibility(View.GONE);
            holder.namesss.setText("充值项目名称："+list.get(position).name);
            // The ID-suffix line is hidden only when identity_last is null. An empty string still
            // shows the label.
            if(list.get(position).identity_last != null){
                holder.shenfen_id.setText("身份证后六位："+list.get(position).identity_last);
                holder.shenfen_id.setVisibility(View.VISIBLE);
            }else {
                holder.shenfen_id.setVisibility(View.GONE);
            }

        }else if (context instanceof HuaFeilistActivity4){
            holder.tel_phone.setText(list.get(position).recharge_account);
            holder.line_item.setVisibility(View.VISIBLE);
            holder.shnfen_diqu.setText(list.get(position).province + list.get(position).city);
            // Unlike the two DiFeilist branches, this branch keeps dainfei_type visible to show
            // the electricity type.
            holder.dainfei_type.setText("电费类型："+list.get(position).electricity_type);
            holder.namesss.setText("充值项目名称："+list.get(position).name);
            if(list.get(position).identity_last != null){
                holder.shenfen_id.setText("身份证后六位："+list.get(position).identity_last);
                holder.shenfen_id.setVisibility(View.VISIBLE);
            }else {
                holder.shenfen_id.setVisibility(View.GONE);
            }

        }else if (context instanceof DiFeilistActivity3){
            holder.tel_phone.setText(list.get(position).recharge_account);
            holder.line_item.setVisibility(View.VISIBLE);
            holder.shnfen_diqu.setText(list.get(position).province + list.get(position).city);
            holder.dainfei_type.setVisibility(View.GONE);
            holder.namesss.setText("充值项目名称："+list.get(position).name);
            if(list.get(position).identity_last != null){
                holder.shenfen_id.setText("身份证后六位："+list.get(position).identity_last);
                holder.shenfen_id.setVisibility(View.VISIBLE);
            }else {
                holder.shenfen_id.setVisibility(View.GONE);
            }

        }else {
            // Any other screen shows tel instead of recharge_account and hides the whole line_item
            // detail block.
            holder.tel_phone.setText(list.get(position).tel);
            holder.line_item.setVisibility(View.GONE);
        }
        holder.chongzhi_money.setText("¥"+list.get(position).money);
        // A null or empty pay_time shows the unpaid placeholder text instead of a time.
        if (list.get(position).pay_time != null && !list.get(position).pay_time.equals("")) {
            holder.pay_time.setText(list.get(position).pay_time);
        } else {
            holder.pay_time.setText("未支付");
        }
        holder.older_id.setText(list.get(position).order_num);
        holder.shiji_money.setText("¥"+list.get(position).fee);
        // is_recharge is tested by calling equals on it, so it must be non-null. Y hides jindu and
        // N shows it. Any other value changes neither recharge nor jindu, so a reused holder keeps
        // the previous row's text and button state.
        if (list.get(position).is_recharge.equals("Y")) {
            holder.recharge.setText("已到账");
            holder.jindu.setVisibility(View.GONE);
        } else if (list.get(position).is_recharge.equals("N")) {
            holder.recharge.setText("未到账");
            holder.jindu.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind. It captures position as it was at bind time
        // and passes the fixed action chaxun.
        holder.jindu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subClickListener != null) {
                    subClickListener.OntopicClickListener(v, "chaxun", position);
                }
            }
        });
    }

    /**
     * The id is the position, so ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Looks up every view once per inflated row. An id absent from the inflated layout leaves its
     * field null.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tel_phone;
        private TextView chongzhi_money;
        private TextView pay_time;
        private TextView shiji_money;
        private TextView older_id;
        private TextView recharge, jindu;
        private LinearLayout line_item;
        private TextView shnfen_diqu, dainfei_type, namesss, shenfen_id, jifen_fee;

        public MyHolder(View itemView) {
            super(itemView);
            tel_phone = itemView.findViewById(R.id.tel_phone);
            chongzhi_money = itemView.findViewById(R.id.chongzhi_money);
            pay_time = itemView.findViewById(R.id.pay_time);
            shiji_money = itemView.findViewById(R.id.shiji_money);
            older_id = itemView.findViewById(R.id.older_id);
            recharge = itemView.findViewById(R.id.recharge);
            jindu = itemView.findViewById(R.id.jindu);
            line_item = itemView.findViewById(R.id.line_item);
            shnfen_diqu = itemView.findViewById(R.id.shnfen_diqu);
            dainfei_type = itemView.findViewById(R.id.dainfei_type);
            namesss = itemView.findViewById(R.id.namesss);
            shenfen_id = itemView.findViewById(R.id.shenfen_id);
            jifen_fee = itemView.findViewById(R.id.jifen_fee);
        }
    }

    /**
     * Callback for the jindu button; action is the action key.
     */
    public interface SubClickListener {
        void OntopicClickListener(View v, String action, int position);
    }
}
