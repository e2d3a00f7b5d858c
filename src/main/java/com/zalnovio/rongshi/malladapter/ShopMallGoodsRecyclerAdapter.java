/*
 * Binds one goods cell for each ShopMallGoodsBean in the list handed to the constructor. convert
 * loads pict_url into the image through Glide, and sets title and the price prefixed with ￥.
 */
package com.zalnovio.rongshi.malladapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.mallbean.ShopMallGoodsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A goods cell of the mall: image, name and price.
 */
public class ShopMallGoodsRecyclerAdapter extends CommonAdapter<ShopMallGoodsBean> {

    public ShopMallGoodsRecyclerAdapter(Context context, int layoutId, List<ShopMallGoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopMallGoodsBean bean, int position) {
        ImageView imageView = holder.getView(R.id.image);
        // no_banner fills the cell while loading. Because rows are recycled, the new load into
        // this ImageView replaces any request left over from an earlier row.
        Glide.with(mContext).load(bean.pict_url).placeholder(R.drawable.no_banner).dontAnimate().into(imageView);
        holder.setText(R.id.title_child, bean.title);
        holder.setText(R.id.tx2, "￥" + bean.zk_final_price);
    }
}
