/*
 * Fills a caller-chosen row layout with a message-center entry's title, publish time and a line
 * showing its read count.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.MessageCenterBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageCenterBean.MessageCenterChildBean,BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<MessageCenterBean.MessageCenterChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBean.MessageCenterChildBean item) {
        helper.setText(R.id.txt_title,item.getTitle());
        helper.setText(R.id.txt_date,item.getPubtime());
        // The read count plus its suffix goes through Html.fromHtml, so markup in that text is
        // rendered, not shown literally.
        helper.setText(R.id.txt_content, Html.fromHtml(item.getClicknum()+" 人已读"));
    }
}
