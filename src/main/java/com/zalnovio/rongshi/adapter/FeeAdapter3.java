/*
 * Binds recharge fee options to list rows in the same way as FeeAdapter, but keyed to
 * RechargeActivity3. In that activity the price line shows fee rather than point, and the title
 * shows money with a yuan suffix. Elsewhere the title shows title and the price line is not
 * written. The last row gets a distinct background, and check boxes mirror each bean's checked
 * flag.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.FeeBean;
import com.zalnovio.rongshi.my.RechargeActivity3;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class FeeAdapter3 extends CommonAdapter<FeeBean.FeesBean> {

    public FeeAdapter3(Context context, int layoutId, List<FeeBean.FeesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FeeBean.FeesBean feesBean, int position) {
        //金额
        holder.setText(R.id.tv_title, (mContext instanceof RechargeActivity3) ? (feesBean.money + "元") : feesBean.title);
        //售价
        if (mContext instanceof RechargeActivity3) {
            holder.setText(R.id.tv_title2,"优惠价 "  + feesBean.fee);
        }

        LinearLayout view = holder.getView(R.id.ll_head);
        // Only the final position gets icon_gray_fee3; e.g. with 5 items that is position 4.
        if (mDatas.size()-1 == position) {
            view.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_gray_fee3));
        }else{
            view.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_gray_fee));
        }
        CheckBox checkBox = holder.getView(R.id.rb_one);//单选框按钮
        if (mDatas.get(position).isChecked()){
            // Setting both states matters because reused views would otherwise keep the previous
            // row's check.
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
