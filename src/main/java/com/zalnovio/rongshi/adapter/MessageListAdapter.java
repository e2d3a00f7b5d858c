/*
 * Renders posted messages, each row showing contacter, title, publish time and content. When
 * have_img is Y, the row also holds a nested two-column grid of up to four images parsed from the
 * img string. Tapping an image opens a gallery activity at that index with all of the row's image
 * URLs, and tapping a grid item elsewhere opens the detail screen for the whole item. On
 * MessageMyActivity, rows also show action buttons and a payment or review status. MyAdapter is
 * the grid adapter: it loads each path and registers the image view for child clicks.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.MessageMyActivity;
import com.zalnovio.rongshi.activity.PubDetailActivity;
import com.zalnovio.rongshi.activity.TaskBigImgActivity;
import com.zalnovio.rongshi.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.Item,BaseViewHolder> {

    public MessageListAdapter(int layoutResId, @Nullable List<MessageListBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.Item item) {
        helper.setText(R.id.txt_name,""+item.contacter +": "+item.title);
        helper.setText(R.id.txt_time,"发布时间: "+ item.pubtime);
        // 嵌套的RecyclerView
        RecyclerView rv_recycler = helper.getView(R.id.recyclerView);
        helper.setText(R.id.txt_content,item.content);
        if ("Y".equals(item.have_img)){
            rv_recycler.setVisibility(View.VISIBLE);
            // Expects img as a bracketed list of quoted paths, e.g. ["a.jpg","b.jpg"]. The outer
            // chars are cut here and each entry's quotes below; the one empty entry of "[]" is
            // skipped. An img shorter than 2 chars, or an entry of 1 char, throws.
            String substring = item.img.substring(1, item.img.length()-1);
            String[]s=substring.split(",");
            // A new layout manager and adapter are created on every bind, because the outer row
            // view may be reused from another item.
            rv_recycler.setLayoutManager(new GridLayoutManager(mContext,2));//Grid 样式
            List<String> strings = new ArrayList<>();
            // Only the first four entries are kept, and later ones are dropped.
            for (int i=0;i<s.length && i<4;i++){
                if (!s[i].isEmpty()) {
                    strings.add(s[i].substring(1,s[i].length()-1));
                }
            }
            MyAdapter myAdapter = new MyAdapter(R.layout.item_img_mes,strings);
            // 设置 item 内控件的监听（嵌套的 RecyclerView 的点击事件）
            myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // URLs are rebuilt from the row's captured path list on each click.
                    // Backslashes are turned into forward slashes, the same way MyAdapter builds
                    // the URLs it loads.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i=0;i<strings.size();i++){
                        list.add("http://images.example/"+strings.get(i).replaceAll("\\\\","/"));
                    }
                    Intent intent = new Intent(mContext, TaskBigImgActivity.class);
                    intent.putStringArrayListExtra("paths", list);
                    intent.putExtra("title","图片");
                    // position is the tapped index in the grid, and it lines up with list because
                    // both are built from strings in the same order.
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        // 设置整个 item 的监听（相当于父布局的点击事件）
            myAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The whole item goes under the key bean as a Serializable extra, so
                    // MessageListBean.Item must implement Serializable.
                    bundle.putSerializable("bean",item);
                    Intent intent = new Intent(mContext, PubDetailActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            rv_recycler.setAdapter(myAdapter);

            // On finger-up inside the grid, this performs a click on the outer row view so that
            // row's click handling still runs. Returning false lets the grid process the touch as
            // well.
            rv_recycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        helper.itemView.performClick();
                    }
                    return false;
                }
            });
        }else {
            rv_recycler.setVisibility(View.GONE);

        }
        // The button area and status exist only on MessageMyActivity. Other screens leave ll_12 at
        // its layout default.
        if (mContext instanceof MessageMyActivity){
            helper.getView(R.id.ll_12).setVisibility(View.VISIBLE);
            // Both buttons become child-click targets for the screen's listener. An unpaid item
            // (is_pay N) shows itemorderlist_tvbtthree and hides the status. Any other is_pay
            // hides that button, and it shows is_check_zh as the status only when is_check is not
            // Y.
            helper.addOnClickListener(R.id.itemorderlist_tvbttwo)
                    .addOnClickListener(R.id.itemorderlist_tvbtthree);
            //N 未付款
            if ("N".equals(item.is_pay)){
                helper.getView(R.id.itemorderlist_tvbtthree).setVisibility(View.VISIBLE);
                helper.getView(R.id.txt_status).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.itemorderlist_tvbtthree).setVisibility(View.GONE);
                if ("Y".equals(item.is_check)){
                    helper.getView(R.id.txt_status).setVisibility(View.GONE);
                }else {
                    helper.setText(R.id.txt_status,item.is_check_zh);
                    helper.getView(R.id.txt_status).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Binds one stored image path per grid cell into the img view of item_img_mes.
     */
    class MyAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String path) {
            // Backslashes in the stored path become forward slashes before the path is appended to
            // the image host.
            Glide.with(mContext)
                    .load("http://images.example/"+path.replaceAll("\\\\","/"))
                    .into((ImageView) helper.getView(R.id.img));
            helper.addOnClickListener(R.id.img); // 设置嵌套的RecyclerView中的item里面控件的点击事件
        }
    }
}
