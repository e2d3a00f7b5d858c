/*
 * Inflates fragment_my, binds its views with ButterKnife in onCreateView, and sends taps on every
 * listed id to one onViewClicked switch. Only two ids act. btn_copy copies the text shown in
 * txtCode to the clipboard and confirms with a toast. txt_collect opens CollectionActivity. The
 * base class runs lazyload once on the first visible resume, and here it does nothing, so the
 * bound views keep the content the layout gives them.
 */
package com.zalnovio.rongshi.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseLazyFragment;
import com.zalnovio.rongshi.my.CollectionActivity;
import com.zalnovio.rongshi.utils.MyScrollView;
import com.zalnovio.rongshi.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的: the user's head, invite code (copyable), member and income figures, and the menu.
 */
public class MyFragment extends BaseLazyFragment {
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.tv_username)
    TextView tv_username;
    /**
     * Bound to btn_copy1, which is not among the click ids; copying listens on btn_copy.
     */
    @BindView(R.id.btn_copy1)
    TextView txt_copy1;
    @BindView(R.id.txt_market_income)
    TextView txtMarketIncome;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.txt_huiyuan)
    TextView txtHuiyuan;
    @BindView(R.id.txt_jifen)
    TextView txtjifen;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.fix_scol)
    MyScrollView myScrollView;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.ll_info)
    LinearLayout llINfo;
    @BindView(R.id.txt_set2)
    ImageView set2;
    /**
     * Read at tap time by the copy case, so the clipboard gets whatever this view shows at that
     * moment.
     */
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binds against the inflated root rather than getView(), because getView() is still null
        // until onCreateView returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyload() {
    }

    /**
     * ButterKnife attaches a listener to each id here at bind time, so each must exist in the
     * layout. Tapping an id the switch does not handle has no effect.
     */
    @OnClick({R.id.civ_head, R.id.txt_market_income, R.id.txt_jifen, R.id.txt_set2, R.id.txt_mes, R.id.txt_about, R.id.txt_hz,
            R.id.btn_copy, R.id.txt_collect, R.id.ll_vip, R.id.txt_market, R.id.txt_tj, R.id.txt_sy, R.id.txt_dd, R.id.txt_gg,
            R.id.txt_kf, R.id.txt_fk, R.id.txt_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                // context comes from the base class's onAttach, so this works only while the
                // fragment is attached.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is plain text labelled code; the label is metadata and is not pasted.
                cm.setPrimaryClip(ClipData.newPlainText("code", txtCode.getText()));
                showToast("已复制");
                break;
            case R.id.txt_collect:
                // Passing null starts CollectionActivity with no extras.
                openActivity(CollectionActivity.class, null);
                break;
        }
    }
}
