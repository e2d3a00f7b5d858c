/*
 * Binds the views of a JdDetailsActivity layout to that activity's fields and sends clicks on
 * eleven of those views to its single onViewClicked method. The two-argument constructor finds
 * each view by resource id under a root view. Where a field has a specific widget type, it casts
 * the view to that type. It also keeps its own reference to every clickable view, and unbind later
 * uses those references to detach the listeners and null out the activity's fields. The
 * constructor must run before unbind, and unbind works once: a second call throws.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.utils.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity and the clickable views between construction and unbind, so every
 * binding made here can be undone.
 */
public class JdDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null to reject
     * a repeated unbind.
     */
    private JdDetailsActivity target;

    /**
     * Each of these eleven fields holds the view whose click listener was set below, so unbind can
     * remove that listener. The copyFriendsQq and copyFriendsCicleZone views have no activity
     * field, so these are their only references.
     */
    private View tvLeftView;
    private View txtLeftView;
    private View zzView;
    private View tvFinishView;
    private View copyTaobaoBtnView;
    private View copyFriendsCicleBtnView;
    private View copyFriendsBtnView;
    private View txtFinishView;
    private View llRightView;
    private View copyFriendsQqView;
    private View copyFriendsCicleZoneView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity's content view must already be set, or the required lookups below fail.
     */
    @UiThread
    public JdDetailsActivity_ViewBinding(JdDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the activity's fields in one pass over the layout. Each lookup is "required": if an
     * id is missing, it fails with the quoted field or method description, and no later line runs.
     */
    @UiThread
    public JdDetailsActivity_ViewBinding(final JdDetailsActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
        View view;
        // When a view is both a field and a click source, it is fetched once as a plain View. The
        // same object then serves the typed field, the listener field and setOnClickListener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView. It reports the description
        // string if the cast fails.
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // Butter Knife's debouncing listener drops a click that follows too closely on another
        // debounced click. All these listeners share that guard, so two buttons tapped together
        // yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this binding calls the same activity method with the
                // clicked view. That method must tell the sources apart from the view it receives,
                // for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_left, "field 'txt_left' and method 'onViewClicked'");
        target.txt_left = Utils.castView(view, R.id.txt_left, "field 'txt_left'", TextView.class);
        txtLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
        // zz is kept as a plain View, so no cast is needed and any view type at view_zz is
        // accepted.
        target.zz = view;
        zzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
        target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
        target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
        target.price_share_tv = Utils.findRequiredViewAsType(source, R.id.price_share_tv, "field 'price_share_tv'", TextView.class);
        target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
        // vLine is also untyped, so this lookup only checks that the id exists.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'copyTaobaoBtn' and method 'onViewClicked'");
        target.copyTaobaoBtn = Utils.castView(view, R.id.copy_taobao_btn, "field 'copyTaobaoBtn'", TextView.class);
        copyTaobaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn' and method 'onViewClicked'");
        target.copyFriendsCicleBtn = Utils.castView(view, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn'", TextView.class);
        copyFriendsCicleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_btn, "field 'copyFriendsBtn' and method 'onViewClicked'");
        target.copyFriendsBtn = Utils.castView(view, R.id.copy_friends_btn, "field 'copyFriendsBtn'", TextView.class);
        copyFriendsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
        target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
        txtFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        // The view at ll_right must be a TextView, or this cast fails even though the id was
        // found.
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
        target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
        // Only a click listener is bound here; the activity gets no field for this view. The
        // copy_friends_cicle_zone view below works the same way.
        view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
        copyFriendsQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
        copyFriendsCicleZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases everything the constructor set up. The activity's fields are null after this
     * returns, so activity code that touches them later would hit a NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is cleared, so the nulling below still reaches
        // the activity after this.target becomes null.
        JdDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before any other work. A second unbind then finds null and throws
        // instead of calling setOnClickListener on views that were already set to null.
        this.target = null;

        // Nulling each field drops the activity's references to views from this layout. This
        // covers every field the constructor assigned, including those that also received
        // listeners.
        target.headView = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.homeBanner = null;
        target.titleTv = null;
        target.storeNameTv = null;
        target.afterCouponTv = null;
        target.priceTv = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.tvShare = null;
        target.txt_left = null;
        target.zz = null;
        target.llShare = null;
        target.ll_vip = null;
        target.tv_num = null;
        target.share_fl = null;
        target.iv = null;
        target.title_share_tv = null;
        target.tv_for_share = null;
        target.after_coupon_share_tv = null;
        target.price_share_tv = null;
        target.erweima_tv = null;
        target.vLine = null;
        target.detail = null;
        target.tvFinish = null;
        target.copyTaobaoBtn = null;
        target.copyFriendsCicleBtn = null;
        target.copyFriendsBtn = null;
        target.txtFinish = null;
        target.hh = null;
        target.llRight = null;
        target.storeSoldNum = null;
        target.webDetail = null;

        // Each anonymous listener captures the final target parameter. Setting the listener to
        // null stops the view from keeping the activity reachable, and nulling the field drops
        // this binding's own reference to the view.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        txtLeftView.setOnClickListener(null);
        txtLeftView = null;
        zzView.setOnClickListener(null);
        zzView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        copyTaobaoBtnView.setOnClickListener(null);
        copyTaobaoBtnView = null;
        copyFriendsCicleBtnView.setOnClickListener(null);
        copyFriendsCicleBtnView = null;
        copyFriendsBtnView.setOnClickListener(null);
        copyFriendsBtnView = null;
        txtFinishView.setOnClickListener(null);
        txtFinishView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        // These two views have no activity field to clear, so removing their listeners here is the
        // only cleanup they get.
        copyFriendsQqView.setOnClickListener(null);
        copyFriendsQqView = null;
        copyFriendsCicleZoneView.setOnClickListener(null);
        copyFriendsCicleZoneView = null;
    }
}
