/*
 * Fills one cell of a category's denomination grid, showing the face value in price and the sale
 * price built from fee in pay_price; TelBillAdapter sends that same fee as the money extra.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.TelBillBean;

import java.util.List;

public class TelBisllAdapter extends BaseQuickAdapter<TelBillBean.TelBillBean1.TelBillBean1s, BaseViewHolder> {

    public TelBisllAdapter(int layoutResId, @Nullable List<TelBillBean.TelBillBean1.TelBillBean1s> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TelBillBean.TelBillBean1.TelBillBean1s item) {
        helper.setText(R.id.price, item.money + "元");
        helper.setText(R.id.pay_price, "售价：" + item.fee + "元");
    }
}
