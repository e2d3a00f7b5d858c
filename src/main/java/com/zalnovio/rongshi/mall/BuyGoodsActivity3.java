/*
 * Uses the same flow as BuyGoodsActivity, with its own layout, activity_buy_goods3, and one extra
 * bound view. initUI sets the layout, binds with ButterKnife and shows back and title. initData
 * and initListener are empty. Of the four click ids only tv_left acts, closing the screen.
 */
package com.zalnovio.rongshi.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;

/**
 * 确认订单 (积分): a mall order paid partly with points; as BuyGoodsActivity, with the points used.
 */
public class BuyGoodsActivity3 extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.txt_open)
    TextView txtOpen;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_remark)
    EditText txtRemark;
    @BindView(R.id.txt_react_money)
    TextView txtReactMoney;
    /**
     * Bound but never written here, so it keeps the text set in the layout.
     */
    @BindView(R.id.txt_react_point)
    TextView txt_react_point;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_buy_goods3);
        // Must come after setContentView, because bind reads views from the layout just set and
        // throws if a bound id is missing.
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("积分确认订单");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Every listed id needs a view in activity_buy_goods3, because bind wires a listener to each.
     */
    @OnClick({R.id.tv_left, R.id.txt_address, R.id.txt_open, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
