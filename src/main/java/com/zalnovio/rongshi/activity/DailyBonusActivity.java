/*
 * Shows the 每日签到 screen by binding its views with ButterKnife once the layout is set. Taps on
 * every id listed in @OnClick reach onViewClicked, which switches on the tapped view's id.
 */
package com.zalnovio.rongshi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.widget.CircleImageView;

/**
 * 每日签到: the user's head, the seven days of the week's sign-in and the sign-in button.
 */
public class DailyBonusActivity extends BaseActivity {
    /**
     * ButterKnife assigns these fields directly, so they cannot be private, and each id must exist
     * in activity_daily_bonus with a matching type or binding fails when the screen opens.
     */
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.txt_group_name)
    TextView txtGroupName;
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_qd)
    TextView txtQd;
    @BindView(R.id.txt_qdone)
    TextView txtQdOne;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.line_four)
    View lineFour;
    @BindView(R.id.txt_five)
    TextView txtFive;
    @BindView(R.id.line_five)
    View lineFive;
    @BindView(R.id.txt_six)
    TextView txtSix;
    @BindView(R.id.line_six)
    View lineSix;
    @BindView(R.id.txt_seven)
    TextView txtSeven;
    @BindView(R.id.txt_group_proint)
    TextView txt_group_proint;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_daily_bonus);
        // This must come after setContentView, because bind looks the ids up in the view hierarchy
        // that call creates.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * ButterKnife attaches this one listener to every listed id when bind runs, so each of these
     * ids must be present in the layout.
     */
    @OnClick({R.id.txt_qd, R.id.txt_qdone, R.id.txt_info, R.id.img_back, R.id.ll_info, R.id.txt_gw, R.id.txt_tuijian, R.id.txt_record})
    public void onViewClicked(View view) {
        // The switch dispatches on the tapped view's id; img_back finishes the activity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
