/*
 * Draws category names, colouring the first one red and all others black until setTextView is
 * called. convert stores the first row's name view in textView. getTextView hands that view back,
 * and setTextView replaces it and sets picked, after which every row is drawn black on rebinding.
 */
package com.zalnovio.rongshi.malladapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.mallbean.MallCatbean;

import java.util.List;

/**
 * The row of category chips. The first chip starts red, and the adapter keeps its name view so
 * the screen can turn it black again when another chip is tapped.
 */
public class ShopMallGridAdapterss extends BaseQuickAdapter<MallCatbean, BaseViewHolder> {

    private TextView textView;
    private boolean picked;

    public ShopMallGridAdapterss(int layoutResId, @Nullable List<MallCatbean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCatbean item) {
        TextView name = helper.getView(R.id.service_name);
        name.setText(item.cat_name);
        // The first element is found by reference, so only that exact object qualifies. For
        // example, with [A, B], A is red before any pick and black once picked is set.
        if (!picked && item == mData.get(0)) {
            name.setTextColor(mContext.getResources().getColor(R.color.red1));
            textView = name;
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
        picked = true;
    }
}
