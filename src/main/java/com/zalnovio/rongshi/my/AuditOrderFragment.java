/*
 * Inflates fragment_audit_order and binds its refresh layout and order list with ButterKnife.
 * lazyload is empty, so nothing here fills the list.
 */
package com.zalnovio.rongshi.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseLazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 审核订单: the list of orders under review.
 */
public class AuditOrderFragment extends BaseLazyFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.lv_order)
    ListView lv_order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_order, container, false);
        // Binding against the inflated view before returning it is what sets refresh_layout and
        // lv_order.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyload() {
    }
}
