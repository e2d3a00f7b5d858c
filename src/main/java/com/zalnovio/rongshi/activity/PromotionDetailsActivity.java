/*
 * Binds the promotion-detail layout's many views with ButterKnife: banner, prices, shop scores,
 * comment, recommendation list and share panel. None of them is filled with data or given an
 * adapter here, so they show only what the layout defines, and unlike the Pdd screen the title bar
 * text is not set. One click handler covers all listed ids: the back arrow finishes, and the five
 * copy buttons copy the title and price text to the clipboard. Every other listed id reaches the
 * switch without a matching case.
 */
package com.zalnovio.rongshi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.utils.MyScrollView;
import com.zalnovio.rongshi.utils.RoundImageView2;
import com.zalnovio.rongshi.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * 推广商品详情: a goods item with its comment, shop and recommendations, and its share panel;
 * the copy buttons copy its title and price.
 */
public class PromotionDetailsActivity extends BaseActivity {
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.ss)
    LinearLayout ss;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.txt_left4)
    TextView tvLeft4;
    @BindView(R.id.ll_right)
    TextView llRight;
    /**
     * homeBanner is an MZBannerView here, not the Banner used on the Pdd screen, so banner code
     * cannot be shared between the two screens as written.
     */
    @BindView(R.id.homeBanner)
    MZBannerView homeBanner;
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
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rg_top)
    RadioGroup tpGroup;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.title_share_tv)
    TextView title_share_tv;
    @BindView(R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.about_recommend)
    TextView aboutComment;
    @BindView(R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.price_share_tv)
    TextView price_share_tv;
    @BindView(R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.txt_goods_comment_num)
    TextView txtGoodsCommentNum;
    @BindView(R.id.img_rr)
    ImageView imgSmoke;
    @BindView(R.id.ll_smoke)
    LinearLayout llSMoke;
    @BindView(R.id.txt_sm_txt)
    TextView smTxt;
    @BindView(R.id.ll_flow)
    FlowLayout llFlow;
    @BindView(R.id.comment_img)
    CircleImageView commentImg;
    @BindView(R.id.comment_name)
    TextView commentName;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.img_shop)
    RoundImageView2 imgShop;
    @BindView(R.id.txt_shop_title)
    TextView txtShopTitle;
    @BindView(R.id.txt_shop_comment)
    TextView txtShopComment;
    @BindView(R.id.txt_a)
    TextView txtA;
    @BindView(R.id.txt_b)
    TextView txtB;
    @BindView(R.id.txt_c)
    TextView txtC;
    @BindView(R.id.about_recommend_list)
    RecyclerView aboutListView;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.commis)
    LinearLayout commis;
    @BindView(R.id.commis2)
    LinearLayout commis2;

    @Override
    protected void initUI() {
        // setContentView must run before ButterKnife.bind, since bind resolves the @BindView and
        // @OnClick ids against the inflated layout. Reversing the two leaves nothing to bind.
        setContentView(R.layout.activity_promotion_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Thirteen ids share this handler. ButterKnife sets the listener on each during bind, so every
     * id here, including txt_left2 and tv_finish, must be present in the layout.
     */
    @OnClick({R.id.tv_left, R.id.txt_left4, R.id.ll_right, R.id.view_zz, R.id.txt_left2, R.id.txt_finish, R.id.txt_left,
            R.id.copy_taobao_btn, R.id.copy_friends_cicle_btn, R.id.copy_friends_qq, R.id.copy_friends_cicle_zone,
            R.id.copy_friends_btn, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Of the back-style ids, only tv_left finishes the screen.
            case R.id.tv_left:
                finish();
                break;
            case R.id.copy_taobao_btn:
            case R.id.copy_friends_cicle_btn:
            case R.id.copy_friends_btn:
            case R.id.copy_friends_qq:
            case R.id.copy_friends_cicle_zone:
                // The clip is built from titleTv and priceTv as they read at tap time, joined by
                // one space, and it replaces whatever the clipboard held. "已复制" confirms the copy.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("goods", titleTv.getText() + " " + priceTv.getText()));
                showToast("已复制");
                break;
        }
    }
}
