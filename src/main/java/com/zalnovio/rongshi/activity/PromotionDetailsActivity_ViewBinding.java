/*
 * Connects the activity's layout to its view fields and routes clicks on thirteen of those views
 * to a single handler, then undoes both. The two-argument constructor looks up each view by
 * resource id inside the given root view, checks it against the expected widget type, and stores
 * it in a field of the target activity. Each clickable view also gets a DebouncingOnClickListener
 * that forwards to target.onViewClicked, and is kept in a field here. unbind is the matching
 * teardown: it clears the target's fields, removes those listeners and forgets the target, and it
 * may succeed only once per instance.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.utils.MyScrollView;
import com.zalnovio.rongshi.utils.RoundImageView2;
import com.zalnovio.rongshi.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Holds its own copy of the target plus one reference per clickable view, because unbind needs
 * both after the constructor's local variables are gone.
 */
public class PromotionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats a null here as proof that the
     * bindings were already cleared.
     */
    private PromotionDetailsActivity target;

    /**
     * The following fields each keep a view whose click listener this class installed. Some of
     * these views, such as txt_left2, never reach a target field, so these fields are the only way
     * to reach them again for listener removal.
     */
    private View tvLeftClick;
    private View txtLeft4Click;
    private View llRightClick;
    private View viewZzClick;
    private View txtLeft2Click;
    private View txtFinishClick;
    private View txtLeftClick;
    private View copyTaobaoBtnClick;
    private View copyFriendsCicleBtnClick;
    private View copyFriendsQqClick;
    private View copyFriendsCicleZoneClick;
    private View copyFriendsBtnClick;
    private View tvFinishClick;

    /**
     * Must run on the UI thread after the activity has set its content view. Otherwise the decor
     * view holds none of these ids and the first required lookup fails.
     */
    @UiThread
    public PromotionDetailsActivity_ViewBinding(PromotionDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id below is resolved against
        // the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionDetailsActivity_ViewBinding(final PromotionDetailsActivity target, View source) {
        // Stored before any lookup so unbind can later reach the same activity whose fields are
        // assigned below.
        this.target = target;

        // The quoted string is used only to describe the field in the exception raised when the id
        // is absent or the view has the wrong type. It does not affect which view is found.
        target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
        target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", LinearLayout.class);
        // One local variable is reused for every view that needs both a field and a listener, or
        // just a listener. Each block reassigns it before use.
        View view;
        // Lookup and cast are split here, unlike the plain field bindings. The same untyped view
        // must also be saved in tvLeftClick and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        // castView fails with an exception if the view found under tv_left is not a TextView, so
        // the layout and this type must change together.
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // Saved so unbind can call setOnClickListener(null) on exactly this view.
        tvLeftClick = view;
        // The debouncing wrapper collapses rapid repeat taps, so one burst of taps does not run
        // onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to this same method with the clicked view. The
                // handler can only tell the thirteen sources apart through that view argument, for
                // example its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_left4, "field 'tvLeft4' and method 'onViewClicked'");
        target.tvLeft4 = Utils.castView(view, R.id.txt_left4, "field 'tvLeft4'", TextView.class);
        txtLeft4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        // The view found under ll_right must be a TextView, even though the field name suggests a
        // layout. A LinearLayout there would make castView throw.
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
        llRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every findRequiredViewAsType call from here on combines lookup and type check. A missing
        // id or a different widget class stops the whole binding at that line, and the fields
        // after it stay unassigned.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", MZBannerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
        // Stored as a plain View with no cast, so any widget type under view_zz is accepted.
        target.zz = view;
        viewZzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // The radio group and its four buttons are found separately by id. The lookup order (one,
        // two, four, three) has no effect because each lookup is independent.
        target.tpGroup = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'tpGroup'", RadioGroup.class);
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
        target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
        target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
        target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        // The field name and the id differ: aboutComment receives the view with id
        // about_recommend.
        target.aboutComment = Utils.findRequiredViewAsType(source, R.id.about_recommend, "field 'aboutComment'", TextView.class);
        target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
        target.price_share_tv = Utils.findRequiredViewAsType(source, R.id.price_share_tv, "field 'price_share_tv'", TextView.class);
        // erweima_tv must be an ImageView even though its id ends in _tv.
        target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
        target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
        target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
        target.txtGoodsCommentNum = Utils.findRequiredViewAsType(source, R.id.txt_goods_comment_num, "field 'txtGoodsCommentNum'", TextView.class);
        // imgSmoke receives the view with id img_rr. The field name and id differ here as well.
        target.imgSmoke = Utils.findRequiredViewAsType(source, R.id.img_rr, "field 'imgSmoke'", ImageView.class);
        target.llSMoke = Utils.findRequiredViewAsType(source, R.id.ll_smoke, "field 'llSMoke'", LinearLayout.class);
        target.smTxt = Utils.findRequiredViewAsType(source, R.id.txt_sm_txt, "field 'smTxt'", TextView.class);
        target.llFlow = Utils.findRequiredViewAsType(source, R.id.ll_flow, "field 'llFlow'", FlowLayout.class);
        target.commentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'commentImg'", CircleImageView.class);
        target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_name, "field 'commentName'", TextView.class);
        target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
        target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", RoundImageView2.class);
        target.txtShopTitle = Utils.findRequiredViewAsType(source, R.id.txt_shop_title, "field 'txtShopTitle'", TextView.class);
        target.txtShopComment = Utils.findRequiredViewAsType(source, R.id.txt_shop_comment, "field 'txtShopComment'", TextView.class);
        target.txtA = Utils.findRequiredViewAsType(source, R.id.txt_a, "field 'txtA'", TextView.class);
        target.txtB = Utils.findRequiredViewAsType(source, R.id.txt_b, "field 'txtB'", TextView.class);
        target.txtC = Utils.findRequiredViewAsType(source, R.id.txt_c, "field 'txtC'", TextView.class);
        // aboutListView gets only the RecyclerView instance. Its adapter and layout manager are
        // not set in this binding.
        target.aboutListView = Utils.findRequiredViewAsType(source, R.id.about_recommend_list, "field 'aboutListView'", RecyclerView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.commis = Utils.findRequiredViewAsType(source, R.id.commis, "field 'commis'", LinearLayout.class);
        target.commis2 = Utils.findRequiredViewAsType(source, R.id.commis2, "field 'commis2'", LinearLayout.class);
        // From here on the views are bound only for clicks. The description names just the method,
        // and no target field receives them.
        view = Utils.findRequiredView(source, R.id.txt_left2, "method 'onViewClicked'");
        txtLeft2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
        txtFinishClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_left, "method 'onViewClicked'");
        txtLeftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four copy_friends views below and this copy button share the single onViewClicked
        // handler with the navigation views above.
        view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "method 'onViewClicked'");
        copyTaobaoBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onViewClicked'");
        copyFriendsCicleBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
        copyFriendsQqClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
        copyFriendsCicleZoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onViewClicked'");
        copyFriendsBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. After this call returns, every field listed in unbind has been assigned
        // and all thirteen listeners are installed.
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        tvFinishClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionDetailsActivity target = this.target;
        // A second unbind on the same instance fails here instead of calling setOnClickListener on
        // views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so even if a later step throws, a repeat call
        // still fails fast at the check above.
        this.target = null;

        // Clears each view field assigned in the constructor. After this, the activity's code sees
        // null for every one of them, so it must not touch them once unbind has run.
        target.headView = null;
        target.ss = null;
        target.tvLeft = null;
        target.tvLeft4 = null;
        target.llRight = null;
        target.homeBanner = null;
        target.titleTv = null;
        target.storeNameTv = null;
        target.afterCouponTv = null;
        target.priceTv = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.tvShare = null;
        target.txt_coupon = null;
        target.zz = null;
        target.llShare = null;
        target.ll_vip = null;
        target.tv_num = null;
        target.tpGroup = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.rbFour = null;
        target.rbThree = null;
        target.share_fl = null;
        target.iv = null;
        target.rootRl = null;
        target.title_share_tv = null;
        target.tv_for_share = null;
        target.txtAddress = null;
        target.aboutComment = null;
        target.after_coupon_share_tv = null;
        target.price_share_tv = null;
        target.erweima_tv = null;
        target.webDetail = null;
        target.storeSoldNum = null;
        target.txtGoodsCommentNum = null;
        target.imgSmoke = null;
        target.llSMoke = null;
        target.smTxt = null;
        target.llFlow = null;
        target.commentImg = null;
        target.commentName = null;
        target.commentContent = null;
        target.imgShop = null;
        target.txtShopTitle = null;
        target.txtShopComment = null;
        target.txtA = null;
        target.txtB = null;
        target.txtC = null;
        target.aboutListView = null;
        target.txtTime = null;
        target.commis = null;
        target.commis2 = null;

        // Each listener here is an anonymous class that captures target. Removing the listener
        // cuts the link from the view back to the activity before the saved reference is dropped.
        tvLeftClick.setOnClickListener(null);
        tvLeftClick = null;
        txtLeft4Click.setOnClickListener(null);
        txtLeft4Click = null;
        llRightClick.setOnClickListener(null);
        llRightClick = null;
        viewZzClick.setOnClickListener(null);
        viewZzClick = null;
        txtLeft2Click.setOnClickListener(null);
        txtLeft2Click = null;
        txtFinishClick.setOnClickListener(null);
        txtFinishClick = null;
        txtLeftClick.setOnClickListener(null);
        txtLeftClick = null;
        copyTaobaoBtnClick.setOnClickListener(null);
        copyTaobaoBtnClick = null;
        copyFriendsCicleBtnClick.setOnClickListener(null);
        copyFriendsCicleBtnClick = null;
        copyFriendsQqClick.setOnClickListener(null);
        copyFriendsQqClick = null;
        copyFriendsCicleZoneClick.setOnClickListener(null);
        copyFriendsCicleZoneClick = null;
        copyFriendsBtnClick.setOnClickListener(null);
        copyFriendsBtnClick = null;
        // Clearing the last listener completes the teardown. This instance now holds no views and
        // no activity and cannot be bound again.
        tvFinishClick.setOnClickListener(null);
        tvFinishClick = null;
    }
}
