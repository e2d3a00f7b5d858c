/*
 * Binds ShuangshiyiBean items into BaseQuickAdapter rows. Every title gets the same Tmall icon
 * span, and the description view is hidden when it has no text. Price, coupon and commission
 * strings are parsed directly with Double.valueOf, so the row shows the price after the coupon and
 * a reward derived from it and the stored "rate" setting.
 */
package com.zalnovio.rongshi.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.ShuangshiyiBean;
import com.zalnovio.rongshi.common.CommonUtils;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.utils.VerticalImageSpan;

import java.text.DecimalFormat;
import java.util.List;

public class ShuangshiyiAdapter extends BaseQuickAdapter<ShuangshiyiBean.Item,BaseViewHolder> {

    public ShuangshiyiAdapter(int layoutResId, @Nullable List<ShuangshiyiBean.Item> data) {
        super(layoutResId,data);

    }

    /**
     * Formats to at least one integer digit and exactly two decimals, for example 9 becomes
     * "9.00".
     */
    DecimalFormat df  = new DecimalFormat("0.00");

    SpannableString spannableString;
    Drawable drawable;
    @Override
    protected void convert(BaseViewHolder helper, ShuangshiyiBean.Item item) {

        ImageView imageView =  helper.getView(R.id.image);
        Glide.with(mContext)
                .load("http://"+item.pict_url)
                .placeholder(R.drawable.no_banner)
                .override(CommonUtils.getScreenWidth()/2, 180)
                .dontAnimate()
                .into(imageView);
        // Same four-space padding as ShopRecyclerAdapter, with one fixed icon instead of a choice
        // by user type.
        spannableString = new SpannableString("    " + item.title);
        drawable=mContext.getResources().getDrawable(R.mipmap.icon_tmall);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView title_child=helper.getView(R.id.title_child);
        title_child.setText(spannableString);


        TextView tv2_2 =  helper.getView(R.id.tx2_2);
        tv2_2.getPaint().setFlags(tv2_2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tv2_2.setText(item.zk_final_price);



        helper.setText(R.id.txt_desc,item.presale_discount_fee_text);

        // Both null and empty text hide the view. A description made only of spaces still shows.
        if (item.presale_discount_fee_text==null||"".equals(item.presale_discount_fee_text)){
            helper.getView(R.id.txt_desc).setVisibility(View.GONE);
        } else helper.getView(R.id.txt_desc).setVisibility(View.VISIBLE);



        TextView tx3 =  helper.getView(R.id.tx3);
        tx3.setText(item.coupon_amount);

        // Null or non-numeric price or coupon values throw here, because this adapter has no
        // try/catch.
        helper.setText(R.id.tx2,  "￥"+String.format("%.2f",Double.valueOf(item.zk_final_price) - Double.valueOf(item.coupon_amount)));
        // Reward = (price − coupon) × commission_rate × rate/10000, with the rate first rounded to
        // two decimals. Rate 5000 becomes "0.50", so price 100, coupon 10 and commission_rate 0.2
        // give 90×0.2×0.5 = "9.00". Rate 1234 rounds to 0.12.
        helper.setText(R.id.tx4,  "奖:" +df.format((Double.valueOf(item.zk_final_price) - Double.valueOf(item.coupon_amount))*Double.valueOf(item.commission_rate)*Double.parseDouble(df.format((float)SPUtils.getIntData(mContext,"rate",0)/10000))));
        helper.setText(R.id.tx5, "已售" + item.volume);

    }
}
