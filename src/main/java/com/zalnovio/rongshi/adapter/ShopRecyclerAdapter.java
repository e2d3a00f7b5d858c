/*
 * Turns each item into one list row through the CommonAdapter base class, whose convert callback
 * fills the row's views for one bean. It loads the picture with Glide, puts a label icon in front
 * of the title, shows the price after the coupon next to the struck-through listed price, and
 * fills in the coupon, commission and sales figures. Each row's delete view remembers its position
 * and passes clicks to the listener set through setOnDeleteClickListener.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.TaobaoGuestBean;
import com.zalnovio.rongshi.utils.StringUtils;
import com.zalnovio.rongshi.utils.VerticalImageSpan;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopRecyclerAdapter extends CommonAdapter<TaobaoGuestBean.TaobaoGuesChildtBean> {


    public ShopRecyclerAdapter(Context context, int layoutId, List<TaobaoGuestBean.TaobaoGuesChildtBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Rebuilt on every convert call, so it only ever holds the title of the row bound most
     * recently.
     */
    SpannableString spannableString;
    Drawable drawable;
    @Override
    protected void convert(ViewHolder holder, final TaobaoGuestBean.TaobaoGuesChildtBean bean, int position) {
        ImageView imageView =  holder.getView(R.id.image);
        Glide.with(mContext)
                .load(bean.getPict_url())
                .placeholder(R.mipmap.app_icon)
                .dontAnimate()
                .into(imageView);

        // The title gets four leading spaces so that the first one can be swapped for the icon
        // span and the other three leave a gap before the text.
        spannableString = new SpannableString("    " + bean.getTitle());
        // A user type of exactly "1" picks the label_tm icon, and any other value, null included,
        // picks label_tb.
        if ("1".equals(bean.getUser_type())){
            drawable=mContext.getResources().getDrawable(R.mipmap.label_tm);
        }else {
            drawable=mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        // Bounds must be set before the drawable goes into an ImageSpan, or it has no size to draw
        // at.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The span covers only index 0 to 1, the first of the four padding spaces.
        spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView title_child=holder.getView(R.id.title_child);
        title_child.setText(spannableString);

        // Shown price is the listed price minus the coupon, to two decimals, so "59.90" and "10"
        // give "￥49.90".
        holder.setText(R.id.tx2, "￥" + String.format("%.2f",
                StringUtils.doStringToDouble(bean.getZk_final_price()) - StringUtils.doStringToDouble(bean.getCoupon_amount())));

        TextView textView = holder.getView(R.id.tx2_2);
        // ORing the flag in keeps the paint's other flags, such as antialiasing.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        textView.setText("原价:￥"+bean.getZk_final_price());

        TextView tx3 = holder.getView(R.id.tx3);
        tx3.setText(bean.getCoupon_amount()+"元");

        // Double.valueOf throws on a null or non-numeric commission, and no catch surrounds this
        // call.
        holder.setText(R.id.tx4,"奖:" + String.format("%.2f",Double.valueOf(bean.getCommission()))+"元");

        holder.setText(R.id.tx5,  "已售:" + bean.getVolume());

        /**
         * 删除
         */
        holder.getView(R.id.tv_delete).setTag(position);
        // The tag is set on each bind, so a recycled view reports its current position and not the
        // one it was first created for.
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, taps on delete do nothing.
                if(mDeleteClickListener != null){
                    mDeleteClickListener.onDeleteClick(v,(int)v.getTag());
                }
            }
        });

    }
    //定义接口 设置监听器
    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }
    /**
     * Stays null until setOnDeleteClickListener is called, and the click handler checks for that.
     */
    private OnDeleteClickLister mDeleteClickListener;
    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        mDeleteClickListener = listener;
    }
}
