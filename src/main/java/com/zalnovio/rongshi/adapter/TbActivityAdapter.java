/*
 * Shows each BannerBean as an image: convert appends the bean's icon path to a fixed base address
 * and has Glide load the result into the row's ImageView.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.BannerBean;

import java.util.List;

public class TbActivityAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {


    public TbActivityAdapter(int layoutResId, @Nullable List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        // Glide binds the request to mContext, the context that BaseQuickAdapter keeps for the
        // views it inflates.
        Glide.with(mContext).load("http://img.example/" + item.icon).into((ImageView) helper.getView(R.id.img));
    }
}
