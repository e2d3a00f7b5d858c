/*
 * Supplies TelBillBean2 items to rows inflated from the given layout; binding writes no item data
 * into the views, so each row shows the layout as inflated.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.bean.TelBillBean;

import java.util.List;

public class DialogssAdapter extends BaseQuickAdapter<TelBillBean.TelBillBean2, BaseViewHolder> {

    public DialogssAdapter(int layoutResId, @Nullable List<TelBillBean.TelBillBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelBillBean.TelBillBean2 item) {

    }
}
