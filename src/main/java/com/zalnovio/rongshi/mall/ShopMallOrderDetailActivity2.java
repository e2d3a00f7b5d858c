/*
 * Shows the detail screen of a points order with the same steps as ShopMallOrderDetailActivity:
 * inflate activity_shop_mall_order_detail2, bind the views, set the title, and close on the back
 * view. Its layout must also hold txt_pointss and ssss, which are bound to txtpoint and sss.
 * Nothing fills the views, and initData and initListener are empty.
 */
package com.zalnovio.rongshi.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;

/**
 * 积分订单详情: as ShopMallOrderDetailActivity, for an order paid partly with points.
 */
public class ShopMallOrderDetailActivity2 extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_cancle)
    TextView txtCancle;
    @BindView(R.id.txt_wuliu)
    TextView txtWuLiu;
    @BindView(R.id.txt_apply_cancle)
    TextView txtApplyCancle;
    @BindView(R.id.txt_danhao)
    TextView txtDanhao;
    @BindView(R.id.txt_pay)
    TextView txtPay;
    @BindView(R.id.txt_ok_shouhuo)
    TextView txtOkShouhuo;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_delivery_type)
    TextView txtDeliveryType;
    /**
     * Here the field name differs from its id (txtpoint for txt_pointss, and sss for ssss below).
     * ButterKnife goes by the annotation's id, not by the field name.
     */
    @BindView(R.id.txt_pointss)
    TextView txtpoint;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_order_num)
    TextView txtOrderNum;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.txt_pay_time)
    TextView txtPayTime;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.ssss)
    LinearLayout sss;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_shop_mall_order_detail2);
        // Binds after inflating; any annotated id that is absent from the layout makes bind throw.
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("积分订单详情");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Only tv_left is acted on in the switch, where it finishes the screen.
     */
    @OnClick({R.id.tv_left, R.id.txt_cancle, R.id.txt_apply_cancle, R.id.txt_pay, R.id.txt_ok_shouhuo, R.id.txt_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
