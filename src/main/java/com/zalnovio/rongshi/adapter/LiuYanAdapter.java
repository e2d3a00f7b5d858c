/*
 * Fills a caller-chosen row layout with a message's content, time, nickname and avatar image. The
 * layout must contain txt_content, txt_time, txt_name and img.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.MessageListBean;

import java.util.List;

public class LiuYanAdapter extends BaseQuickAdapter<MessageListBean.Item,BaseViewHolder> {

    public LiuYanAdapter(int layoutResId, @Nullable List<MessageListBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.Item item) {
        helper.setText(R.id.txt_content,item.content);
        helper.setText(R.id.txt_time,item.comment_time);
        // Concatenating with an empty string makes a null nickname show as the text null.
        helper.setText(R.id.txt_name,""+ item.nickname);
        // The avatar is loaded with no disk cache, and a failed load shows the app icon.
        Glide.with(mContext)
                .load(item.avatar)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.app_icon)
                .into((ImageView) helper.getView(R.id.img));
    }
}
