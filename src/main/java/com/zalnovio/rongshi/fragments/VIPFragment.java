/*
 * Inflates fragment_vip and binds its views with ButterKnife when the view is created. The bound
 * views cover the member's head and name, level and progress, four member groups with their
 * experience text, and the income figures. Both lazyload and the handler for btn_tx and txt_open
 * are empty. The screen therefore shows the layout as inflated, and those two views accept taps
 * without effect.
 */
package com.zalnovio.rongshi.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseLazyFragment;
import com.zalnovio.rongshi.widget.CircleImageView;

/**
 * VIP: the member's level and progress, the member groups, and the income figures.
 */
public class VIPFragment extends BaseLazyFragment {
    /**
     * Each id must exist in fragment_vip, because ButterKnife throws on a missing view while the
     * fragment's view is created.
     */
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.txt_huiyuan)
    TextView txtHuiyuan;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_jie)
    TextView txtJie;
    @BindView(R.id.txt_ye)
    TextView txtYe;
    @BindView(R.id.txt_may_money)
    TextView txtMayMoney;
    @BindView(R.id.txt_last_may)
    TextView txtLastMay;
    @BindView(R.id.txt_today_money)
    TextView txtTodayMoney;
    @BindView(R.id.txt_month_money)
    TextView txtMonthMoney;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    /**
     * Bound here but never given a value, so it keeps the progress set in the layout.
     */
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.ll_12)
    LinearLayout ll12;
    /**
     * Bound only as a field; no click handler is attached to btn_copy in this fragment.
     */
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.txt_name_group_one)
    TextView txtNameGroupOne;
    @BindView(R.id.txt_name_group_two)
    TextView txtNameGroupTwo;
    @BindView(R.id.txt_name_group_three)
    TextView txtNameGroupThree;
    @BindView(R.id.txt_name_group_four)
    TextView txtNameGroupFour;
    @BindView(R.id.txt_exp_group_one)
    TextView txtexpGroupOne;
    @BindView(R.id.txt_exp_group_two)
    TextView txtexpGroupTwo;
    @BindView(R.id.txt_exp_group_three)
    TextView txtexpGroupThree;
    @BindView(R.id.txt_exp_group_four)
    TextView txtexpGroupFour;
    @BindView(R.id.txt_tip)
    TextView txtTip;
    @BindView(R.id.lift)
    ImageView lift;
    @BindView(R.id.txt_jifen)
    TextView txt_jifen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; true would add it twice.
        View view = inflater.inflate(R.layout.fragment_vip, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyload() {
    }

    /**
     * ButterKnife attaches listeners to btn_tx and txt_open at bind time, so both ids must exist
     * in the layout even though the body does nothing.
     */
    @OnClick({R.id.btn_tx, R.id.txt_open})
    public void onViewClicked(View view) {
    }
}
