/*
 * Lists point-based recharge orders in one fixed row layout. onBindViewHolder shows phone, points,
 * creation time, order number and fee, plus a recharge state that comes from is_recharge. The
 * jindu button forwards clicks to SubClickListener with the action chaxun once a listener is set,
 * but both recharge states hide that button.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.mcolderlistBean;

import java.text.DecimalFormat;
import java.util.List;

public class McolderListAdapter2 extends RecyclerView.Adapter<McolderListAdapter2.MyHolder> {

    DecimalFormat df = new DecimalFormat("0.00");
    private Context context;
    private List<mcolderlistBean> list;

    public McolderListAdapter2(Context context, List<mcolderlistBean> list) {
        this.context = context;
        this.list = list;
    }

    private SubClickListener subClickListener;


    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_older_list_item, parent, false);

        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tel_phone.setText(list.get(position).phone);
        // The amount field shows point behind a currency sign, and the time field shows
        // create_time instead of a pay time.
        holder.chongzhi_money.setText("¥"+list.get(position).point);
        holder.pay_time.setText(list.get(position).create_time);
        holder.older_id.setText(list.get(position).order_num);
        holder.shiji_money.setText("¥"+list.get(position).fee);
        // is_recharge must be non-null. Y shows a fixed success label and N shows the recharge_msg
        // text, and both hide jindu. Any other value leaves the holder's previous text and
        // visibility in place.
        if (list.get(position).is_recharge.equals("Y")) {
            holder.recharge.setText("充值成功");
            holder.jindu.setVisibility(View.GONE);
        } else if (list.get(position).is_recharge.equals("N")) {
            holder.recharge.setText(list.get(position).recharge_msg);
            holder.jindu.setVisibility(View.GONE);
        }
        // The listener is re-attached on each bind with the position captured at that time.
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
     * The id is the position, so ids are not stable across inserts or removals.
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
     * Looks up the row views once per inflated item, so binding only sets text and visibility.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tel_phone;
        private TextView chongzhi_money;
        private TextView pay_time;
        private TextView shiji_money;
        private TextView older_id;
        private TextView recharge, jindu;
        public MyHolder(View itemView) {
            super(itemView);
            tel_phone = itemView.findViewById(R.id.tel_phone);
            chongzhi_money = itemView.findViewById(R.id.chongzhi_money);
            pay_time = itemView.findViewById(R.id.pay_time);
            shiji_money = itemView.findViewById(R.id.shiji_money);
            older_id = itemView.findViewById(R.id.older_id);
            recharge = itemView.findViewById(R.id.recharge);
            jindu = itemView.findViewById(R.id.jindu);
        }
    }

    public interface SubClickListener {
        void OntopicClickListener(View v, String action, int position);
    }


}
