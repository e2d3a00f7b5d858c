/*
 * Fills each AbsListView row through CommonAdapter with only the entry's title, so the layout
 * passed to the constructor must contain a view with id title.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.MessageCenterBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class MessageCenterAdapter extends CommonAdapter<MessageCenterBean.MessageCenterChildBean> {


    public MessageCenterAdapter(Context context, int layoutId, List<MessageCenterBean.MessageCenterChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MessageCenterBean.MessageCenterChildBean item, int position) {
        holder.setText(R.id.title,item.getTitle());
    }
}
