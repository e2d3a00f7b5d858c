/*
 * Binds one TelBillBean3s into a grid cell by joining its fields to fixed text. For money "50" and
 * fee "49.5" the cell reads 50元 and 售价：49.5元.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.TelBillBean;

import java.util.List;

/**
 * One cell of a recharge group's amount grid: the face value and the sale price.
 */
public class TelBisllAdapter3 extends BaseQuickAdapter<TelBillBean.TelBillBean3.TelBillBean3s, BaseViewHolder> {

    public TelBisllAdapter3(int layoutResId, @Nullable List<TelBillBean.TelBillBean3.TelBillBean3s> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelBillBean.TelBillBean3.TelBillBean3s item) {
        // money and fee are joined as given, with no formatting or rounding.
        helper.setText(R.id.price, item.money + "元");
        helper.setText(R.id.pay_price, "售价：" + item.fee + "元");
    }
}
