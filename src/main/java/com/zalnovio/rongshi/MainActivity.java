/*
 * Acts as the app's entry point: a user with no stored token is sent to WelActivity, and everyone
 * else sees a plain list of screen titles. The titles and screens arrays are parallel, so a tapped
 * row's position picks its class. Support Fragment classes are built into the fl_main container
 * shown over the list, and any other class is opened as an activity. Back first hides that
 * container before leaving the screen.
 */
package com.zalnovio.rongshi;

import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovio.rongshi.activity.DFCZActivity;
import com.zalnovio.rongshi.activity.DFCZActivity3;
import com.zalnovio.rongshi.activity.DailyBonusActivity;
import com.zalnovio.rongshi.activity.DiFeilistActivity;
import com.zalnovio.rongshi.activity.JdDetailsActivity;
import com.zalnovio.rongshi.activity.MessageIndexActivity;
import com.zalnovio.rongshi.activity.NewChoongzhiActivity;
import com.zalnovio.rongshi.activity.NewChoongzhiActivity2;
import com.zalnovio.rongshi.activity.NewHuaFeilistActivity33;
import com.zalnovio.rongshi.activity.NewHuaFeilistActivity4;
import com.zalnovio.rongshi.activity.PddDetailsActivity;
import com.zalnovio.rongshi.activity.PromotionDetailsActivity;
import com.zalnovio.rongshi.activity.SearchResultActivity;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.fragments.MyFragment;
import com.zalnovio.rongshi.fragments.VIPFragment;
import com.zalnovio.rongshi.login.WelActivity;
import com.zalnovio.rongshi.mall.BuyGoodsActivity;
import com.zalnovio.rongshi.mall.BuyGoodsActivity3;
import com.zalnovio.rongshi.mall.CommentActivity2;
import com.zalnovio.rongshi.mall.ShopMallFragment2;
import com.zalnovio.rongshi.mall.ShopMallOrderDetailActivity;
import com.zalnovio.rongshi.mall.ShopMallOrderDetailActivity2;
import com.zalnovio.rongshi.my.AuditOrderFragment;
import com.zalnovio.rongshi.my.CollectionActivity;
import com.zalnovio.rongshi.my.RechargeActivity2;
import com.zalnovio.rongshi.my.RechargeActivity3;

/**
 * The launcher. Without a stored token it opens the login; otherwise it lists the screens that no
 * other screen opens, and shows the fragments in its own container.
 */
public class MainActivity extends BaseActivity {

    /**
     * Entry i labels screens[i], so both arrays must keep the same length and order; a new screen
     * goes into both at the same index.
     */
    private final String[] titles = {"信息首页", "商城", "搜索商品", "我的收藏", "电费充值", "电费充值（大额）", "电费订单",
            "人工充值订单", "积分充值订单", "我的", "VIP", "审核订单", "每日签到", "京东商品详情", "拼多多商品详情", "推广商品详情",
            "确认订单", "积分确认订单", "评价", "订单详情", "积分订单详情", "区域话费", "话费代充", "积分话费充值", "优惠话费充值"};
    /**
     * Holds activity and fragment classes together; the click listener tells them apart only by
     * whether the class extends the support Fragment.
     */
    private final Class<?>[] screens = {MessageIndexActivity.class, ShopMallFragment2.class, SearchResultActivity.class,
            CollectionActivity.class, DFCZActivity.class, DFCZActivity3.class, DiFeilistActivity.class,
            NewHuaFeilistActivity33.class, NewHuaFeilistActivity4.class, MyFragment.class, VIPFragment.class,
            AuditOrderFragment.class, DailyBonusActivity.class, JdDetailsActivity.class, PddDetailsActivity.class,
            PromotionDetailsActivity.class, BuyGoodsActivity.class, BuyGoodsActivity3.class, CommentActivity2.class,
            ShopMallOrderDetailActivity.class, ShopMallOrderDetailActivity2.class, NewChoongzhiActivity.class,
            NewChoongzhiActivity2.class, RechargeActivity2.class, RechargeActivity3.class};

    private ListView lvMain;
    private FrameLayout flMain;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_main);
        // The token preference defaults to the empty string, so a missing token and an empty one
        // both lead to the login flow.
        if ("".equals(SPUtils.getStringData(this, "token", ""))) {
            openActivity(WelActivity.class);
            finish();
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("首页");
        lvMain = findViewById(R.id.lv_main);
        flMain = findViewById(R.id.fl_main);
    }

    @Override
    protected void initData() {
        // Each title is drawn with the platform's one-line list item, and a row's position equals
        // its index in titles, which the click listener reuses for screens.
        lvMain.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void initListener() {
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 4 (电费充值) yields DFCZActivity; the check below embeds the
                // class if it extends the support Fragment and otherwise starts it.
                Class<?> screen = screens[position];
                if (Fragment.class.isAssignableFrom(screen)) {
                    showFragment(screen);
                } else {
                    openActivity(screen);
                }
            }
        });
    }

    private void showFragment(Class<?> screen) {
        Bundle args = new Bundle();
        // The mall starts at its root category.
        args.putString("pid", "0");
        // Fragment.instantiate creates the class by name through its public no-argument
        // constructor and attaches args, so every fragment shown here receives the same pid of
        // "0".
        Fragment fragment = Fragment.instantiate(this, screen.getName(), args);
        // replace drops any fragment shown before, and commitNow applies the change at once
        // without a back-stack entry, which is why onBackPressed hides the container itself.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commitNow();
        flMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the container is visible, back only hides it and leaves the fragment attached
        // until the next replace; only with the container gone does back reach the default
        // handling.
        if (flMain.getVisibility() == View.VISIBLE) {
            flMain.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
