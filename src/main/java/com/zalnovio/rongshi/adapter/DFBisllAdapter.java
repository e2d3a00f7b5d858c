/*
 * Binds the amount tiles of one bill row: each tile shows the face value money with a yuan suffix
 * and, on a second line, fee as the selling price.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.DFBean;

import java.util.List;

public class DFBisllAdapter extends BaseQuickAdapter<DFBean.DFBeans, BaseViewHolder> {

    public DFBisllAdapter(int layoutResId, @Nullable List<DFBean.DFBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DFBean.DFBeans item) {
        // money is the face value; fee is the price actually charged.
        helper.setText(R.id.price, item.money + "元");
        helper.setText(R.id.pay_price, "售价：" + item.fee + "元");
    }
}
