/*
 * Binds child category entries to grid cells. Each cell shows the entry's name and loads its icon
 * with Glide from the icon path appended to the shop host.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.ShopTabsChildBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class DouKindAdapter extends CommonAdapter<ShopTabsChildBean> {

    public DouKindAdapter(Context context, int layoutId, List<ShopTabsChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopTabsChildBean shopTabsChildBean, int position) {

        holder.setText(R.id.txt_name, shopTabsChildBean.getName());
        Glide.with(mContext).load("http://shop.example/" + shopTabsChildBean.getIcon()).into((ImageView) holder.getView(R.id.img_icon));
    }
}
