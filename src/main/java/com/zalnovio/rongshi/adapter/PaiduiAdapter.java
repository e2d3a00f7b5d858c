/*
 * Fills each queue row from a PaiduiBean in convert. BaseQuickAdapter calls convert for every row
 * it shows, reusing holders between rows.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.PaiduiBean;

import java.util.List;

/**
 * One queue entry a row: its ranking, the user's name (or phone when it has none), the price, the
 * return price, and 我 on the logged-in user's own entries.
 */
public class PaiduiAdapter extends BaseQuickAdapter<PaiduiBean, BaseViewHolder> {

    public PaiduiAdapter(int layoutResId, @Nullable List<PaiduiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaiduiBean item) {
        helper.setText(R.id.tv_ranking, item.ranking);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to phone.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.user_name) ? item.phone : item.user_name);
        helper.setText(R.id.tv_price, "¥" + item.price);
        helper.setText(R.id.tv_return_price, "返¥" + item.return_price);
        // Visibility is set in both directions because holders are reused: without the GONE
        // branch, a row that once showed 我 would keep it. Only exactly "Y" shows it; "y", null or
        // any other value hides it.
        helper.getView(R.id.tv_owner).setVisibility("Y".equals(item.is_owner) ? View.VISIBLE : View.GONE);
    }
}
