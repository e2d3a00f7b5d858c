/*
 * Binds the same item type as ShopRecyclerAdapter but shows a plain title, a coupon with ".00"
 * removed, and an estimated earning whose calculation depends on the hosting Activity. Inside
 * SearchResultActivity, the earning comes from the commission rate, a stored "rate" setting and
 * the price already written to tx2. Elsewhere it shows the bean's commission unchanged. The delete
 * click is wired only when the context is a CollectionActivity.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.SearchResultActivity;
import com.zalnovio.rongshi.bean.TaobaoGuestBean;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.my.CollectionActivity;
import com.zalnovio.rongshi.utils.StringUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopRecyclerAdapter2 extends CommonAdapter<TaobaoGuestBean.TaobaoGuesChildtBean> {

    public ShopRecyclerAdapter2(Context context, int layoutId, List<TaobaoGuestBean.TaobaoGuesChildtBean> datas) {
        super(context, layoutId, datas);
    }

    Drawable drawable;

    @Override
    protected void convert(ViewHolder holder, final TaobaoGuestBean.TaobaoGuesChildtBean bean, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext)
                .load(bean.getPict_url())
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(imageView);

        TextView title_child = holder.getView(R.id.title_child);
        title_child.setText(bean.getTitle());

        // This must come before the earning calculation, which reads this text back from tx2 after
        // stripping "￥".
        holder.setText(R.id.tx2, "￥" + String.format("%.2f",
                StringUtils.doStringToDouble(bean.getZk_final_price()) - StringUtils.doStringToDouble(bean.getCoupon_amount())));

        TextView textView = holder.getView(R.id.tx2_2);
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Unlike ShopRecyclerAdapter, no label prefix is added, so only the raw price string is
        // shown.
        textView.setText(bean.getZk_final_price());

        TextView tx3 = holder.getView(R.id.tx3);
        TextView tx2 = holder.getView(R.id.tx2);

        // A null coupon shows "0", and "5.00" becomes "5", but "5.50" keeps its decimals because
        // only the literal ".00" is removed.
        tx3.setText(bean.getCoupon_amount() == null ? "0" : bean.getCoupon_amount().replace(".00", ""));

        try {
            // Earning = commission_rate × stored rate ÷ 1,000,000 × displayed price. For example,
            // "2000", 50 and 49.90 give 2000×50/1000000×49.90 = 4.99. The product starts as a
            // double, so the division by 1,000,000 is not integer division.
            if (mContext instanceof SearchResultActivity) {
                holder.setText(R.id.tx4, "预估赚" + String.format("%.2f", Double.valueOf(Double.valueOf(bean.getCommission_rate())
                        * SPUtils.getIntData(mContext, "rate", 0) / 1000000
                        * Double.valueOf(tx2.getText().toString().replace("￥", "")))));

                // Sales volume is set only in this branch, so other screens keep whatever text tx5
                // already holds.
                holder.setText(R.id.tx5, "已售" + bean.getVolume());
            } else {
                holder.setText(R.id.tx4, "预估赚" + bean.getCommission());

            }
        } catch (Exception e) {
            // Any parse failure in either branch, including a null rate or price, shows an earning
            // of "0" instead of crashing the bind.
            holder.setText(R.id.tx4, "预估赚" +  "0");
        }
        /**
         * 删除
         */
        if(mContext instanceof CollectionActivity) {
            // Outside a CollectionActivity this bind neither sets the tag nor attaches a click
            // listener.
            holder.getView(R.id.tv_delete).setTag(position);
            holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (int) v.getTag());
                    }
                }
            });
        }

    }

    //定义接口 设置监听器
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        mDeleteClickListener = listener;
    }
}
