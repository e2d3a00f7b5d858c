/*
 * Fills one TelBillBean2s grid cell with its face value and its fee-based sale price.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.TelBillBean;

import java.util.List;

public class TelBisllAdapter2 extends BaseQuickAdapter<TelBillBean.TelBillBean2.TelBillBean2s, BaseViewHolder> {

    public TelBisllAdapter2(int layoutResId, @Nullable List<TelBillBean.TelBillBean2.TelBillBean2s> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TelBillBean.TelBillBean2.TelBillBean2s item) {
        // money goes to the price view and fee to pay_price, and TelBillAdapter2 passes that same
        // fee as the money extra when a cell is tapped.
        helper.setText(R.id.price, item.money + "元");
        helper.setText(R.id.pay_price, "售价：" + item.fee + "元");
    }
}
