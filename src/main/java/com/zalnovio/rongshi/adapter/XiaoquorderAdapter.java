/*
 * Turns a list of mcolderlistBean records into rows built from mc_older_list_item.
 * onCreateViewHolder inflates a row and MyHolder looks up its eight TextViews once.
 * onBindViewHolder then fills them from the record at the row's position, using fallbacks for a
 * missing point or pay_time. It also uses is_recharge to choose between a status label and the
 * tappable jindu view. A tap on jindu goes to the listener given to setsubClickListener, with the
 * action "chaxun" and the bound position. The adapter keeps a reference to the caller's list
 * rather than a copy, so later changes to that list show up in getItemCount once the adapter is
 * notified.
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

public class XiaoquorderAdapter extends RecyclerView.Adapter<XiaoquorderAdapter.MyHolder> {
     DecimalFormat df = new DecimalFormat("0.00");
    private List<mcolderlistBean> list;
    private Context context;
    /**
     * Stays null until setsubClickListener is called; until then, taps on jindu do nothing.
     */
    private SubClickListener subClickListener;
    public XiaoquorderAdapter(Context context, List<mcolderlistBean> list) {
        this.context = context;
        this.list = list;
    }

    public void  setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_older_list_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int posit) {
        holder.tel_phone.setText(list.get(posit).card_num);
      // Recycled rows may still show a status from an earlier record. Hiding recharge first means
      // only the Y and N branches show it, and the last branch leaves it hidden.
      holder.recharge.setVisibility(View.INVISIBLE);

        // Without this check, string concatenation would print "null". A missing point shows as 0
        // instead.
        if (list.get(posit).point == null) {
            holder.jifen.setText("积分："+"0");
        } else {
            holder.jifen.setText("积分："+list.get(posit).point);
        }

        holder.chongzhi_money.setText("¥" + list.get(posit).money);
        // Orders that have no pay_time show their create_time in the same view.
        if (list.get(posit).pay_time == null) {
            holder.pay_time.setText(list.get(posit).create_time);
        } else {
            holder.pay_time.setText(list.get(posit).pay_time);

        }

        holder.older_id.setText(list.get(posit).order_num);

        holder.shiji_money.setText("¥" + list.get(posit).fee);
        // "Y" and "N" show the status in place of the query; any other value shows the query.
        if (list.get(posit).is_recharge.equals("Y")) {
            holder.recharge.setText("充值成功");
            holder.recharge.setVisibility(View.VISIBLE);
            holder.jindu.setVisibility(View.INVISIBLE);

        } else if (list.get(posit).is_recharge.equals("N")) {
            holder.recharge.setText(list.get(posit).recharge_msg);
            holder.recharge.setVisibility(View.VISIBLE);
            holder.jindu.setVisibility(View.INVISIBLE);
        } else {
            holder.jindu.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, replacing the one from the view's previous record.
        // posit is captured at bind time, so a tap reports the position as of the last bind.
        holder.jindu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subClickListener != null) {
                    subClickListener.OntopicClickListener(view, "chaxun", posit);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not stay with an item when rows are inserted or
        // removed.
        return position;
    }

    /**
     * Row callback: view is the tapped view, action is the action key and posit is the adapter
     * position.
     */
    public interface SubClickListener {
        void OntopicClickListener(View view, String action, int posit);
    }

    /**
     * Caches the row's views so that each bind avoids repeated findViewById lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tel_phone;
        private TextView chongzhi_money;
        private TextView pay_time;
        private TextView shiji_money;
        private TextView older_id;
        private TextView recharge;
        private TextView jindu;
        private TextView jifen;

        public MyHolder(View view) {
            super(view);
            this.tel_phone = view.findViewById(R.id.tel_phone);
            this.chongzhi_money = view.findViewById(R.id.chongzhi_money);
            this.pay_time = view.findViewById(R.id.pay_time);
            this.shiji_money = view.findViewById(R.id.shiji_money);
            this.older_id = view.findViewById(R.id.older_id);
            this.recharge = view.findViewById(R.id.recharge);
            this.jindu = view.findViewById(R.id.jindu);
            this.jifen = view.findViewById(R.id.jifen);
        }
    }
}
