/*
 * Shows ZeroBuyBean.Item entries through BaseQuickAdapter, which inflates the given layout and
 * calls convert once per row. convert loads pict_url with Glide into the image view, showing a
 * placeholder until it loads. It then writes the title, a computed final price, the struck-through
 * original price, the coupon amount and the subsidy.
 */
package com.zalnovio.rongshi.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.ZeroBuyBean;
import com.zalnovio.rongshi.utils.StringUtils;

import java.util.List;

public class ZeroBuyAdapter extends BaseQuickAdapter<ZeroBuyBean.Item,BaseViewHolder> {
    public ZeroBuyAdapter(int layoutResId, @Nullable List<ZeroBuyBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZeroBuyBean.Item bean) {
        ImageView iv = holder.getView(R.id.image);
        Glide.with(mContext)
                .load(bean.pict_url)
                .placeholder(R.drawable.no_banner)
                .dontAnimate()
                .into(iv);
        TextView title = holder.getView(R.id.title_child);
        title.setText(bean.goods_name);
        // Example: zk_final_price "29.9" and coupon_amount "1.4" give 28.5, formatted as "28.50".
        // String.format uses the default locale, so some locales show a comma as the decimal
        // separator.
        holder.setText(R.id.tx2, String.format("%.2f", StringUtils.doStringToDouble(bean.zk_final_price) - StringUtils.doStringToDouble(bean.coupon_amount)));
        TextView zk_final_price = holder.getView(R.id.tx2_2);
        // OR-ing the flag into the existing flags keeps the paint's other settings. The flag is
        // never cleared, which suits reused views because every row strikes this field.
        zk_final_price.getPaint().setFlags(zk_final_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        zk_final_price.setText(bean.zk_final_price);
        holder.setText(R.id.tx3, bean.coupon_amount);
        holder.setText(R.id.tx4, "补贴￥" + bean.subsidy_amount);

    }
}
