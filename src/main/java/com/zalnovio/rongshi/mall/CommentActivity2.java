/*
 * Sets activity_comment2, binds five checkboxes, a text field and a RecyclerView with ButterKnife,
 * then shows the back button and the title. initData and initListener are empty, so the views keep
 * their own behaviour. The only wired action is the back tap, which closes the screen.
 */
package com.zalnovio.rongshi.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;

/**
 * 评价: the stars, text and pictures of a comment on a mall order.
 */
public class CommentActivity2 extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Each box toggles on its own; no code links them, so any number may be checked at once.
     */
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.cb_four)
    CheckBox cbFour;
    @BindView(R.id.cb_five)
    CheckBox cbFive;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.grid_view1)
    RecyclerView gridView;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_comment2);
        // Must follow setContentView so that bind finds every id in activity_comment2; a missing
        // one throws.
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("评价");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * With a single id, ButterKnife allows the method to take no View argument.
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
