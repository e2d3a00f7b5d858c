/*
 * Reuses RechargeActivity2's screen, request and single-choice handling. It changes only the
 * title, sends type 2 and shows the fees through FeeAdapter3 over the same fees list.
 */
package com.zalnovio.rongshi.my;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.FeeAdapter3;
import com.zalnovio.rongshi.bean.FeeBean;
import com.zhy.adapter.abslistview.CommonAdapter;

/**
 * The fee options of the discounted phone-bill recharge (type 2) through FeeAdapter3; otherwise
 * as RechargeActivity2.
 */
public class RechargeActivity3 extends RechargeActivity2 {

    @Override
    protected String title() {
        return "优惠话费充值";
    }

    @Override
    protected String type() {
        return "2";
    }

    @Override
    protected CommonAdapter<FeeBean.FeesBean> adapter() {
        return new FeeAdapter3(this, R.layout.item_fee, fees);
    }
}
