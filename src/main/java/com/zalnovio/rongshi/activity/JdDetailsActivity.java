/*
 * Shows a goods detail screen whose views ButterKnife binds after the layout is set, then titles
 * it 京东商品详情. Taps on the listed ids all reach onViewClicked. tv_left closes the screen. The five
 * copy buttons put the goods title and price, as currently shown in titleTv and priceTv, on the
 * clipboard as one plain-text clip and confirm it with a toast.
 */
package com.zalnovio.rongshi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.utils.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 京东商品详情: a goods item with its share panel; the copy buttons copy its title and price.
 */
public class JdDetailsActivity extends BaseActivity {
    /**
     * Some field names differ from their ids (headView binds bg_head2, zz binds view_zz);
     * ButterKnife goes only by the id in each annotation, and every id must exist in
     * activity_jd_details.
     */
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.after_coupon_tv)
    TextView afterCouponTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.title_share_tv)
    TextView title_share_tv;
    @BindView(R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.price_share_tv)
    TextView price_share_tv;
    @BindView(R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.copy_taobao_btn)
    TextView copyTaobaoBtn;
    @BindView(R.id.copy_friends_cicle_btn)
    TextView copyFriendsCicleBtn;
    @BindView(R.id.copy_friends_btn)
    TextView copyFriendsBtn;
    @BindView(R.id.txt_finish)
    TextView txtFinish;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.ll_right)
    TextView llRight;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.web_detail)
    WebView webDetail;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_jd_details);
        // Binding comes after setContentView so the ids resolve, and before tvTitle is used, since
        // the field is null until bind assigns it.
        ButterKnife.bind(this);
        tvTitle.setText("京东商品详情");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * copy_friends_qq and copy_friends_cicle_zone receive clicks through this list even though no
     * field is bound to them.
     */
    @OnClick({R.id.tv_left, R.id.txt_left, R.id.view_zz, R.id.tv_finish, R.id.copy_taobao_btn, R.id.copy_friends_cicle_btn,
            R.id.copy_friends_btn, R.id.txt_finish, R.id.ll_right, R.id.copy_friends_qq, R.id.copy_friends_cicle_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            // The five share buttons fall through to one branch, so all of them copy the same
            // text.
            case R.id.copy_taobao_btn:
            case R.id.copy_friends_cicle_btn:
            case R.id.copy_friends_btn:
            case R.id.copy_friends_qq:
            case R.id.copy_friends_cicle_zone:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is the displayed title, a space, then the displayed price; for example,
                // a title 保温杯 with price ¥39 gives "保温杯 ¥39".
                cm.setPrimaryClip(ClipData.newPlainText("goods", titleTv.getText() + " " + priceTv.getText()));
                showToast("已复制");
                break;
        }
    }
}
