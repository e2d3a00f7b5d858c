/*
 * Shows a swipeable pager of images that Glide loads from the "paths" extra, opening at the
 * "position" extra. An "n/total" counter follows the current page. paths is set in initData and
 * read by the adapter and by showIndex, so it must be non-null before either runs.
 */
package com.zalnovio.rongshi.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;

import java.util.List;

/**
 * The images handed in ("paths", full URLs) one a page, starting at "position"; "title" is the
 * title.
 */
public class TaskBigImgActivity extends BaseActivity {

    private ViewPager vpImg;
    private TextView txtIndex;
    private List<String> paths;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_task_big_img);
        vpImg = findViewById(R.id.vp_img);
        txtIndex = findViewById(R.id.txt_index);
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        paths = getIntent().getStringArrayListExtra("paths");
        // Each page gets a fresh ImageView, and destroyItem removes it again. isViewFromObject can
        // compare by identity because instantiateItem returns the view itself as the page key.
        vpImg.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(TaskBigImgActivity.this);
                Glide.with(TaskBigImgActivity.this).load(paths.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The start page defaults to 0. The counter is set directly for the starting page rather
        // than relying on the page-change listener.
        int position = getIntent().getIntExtra("position", 0);
        vpImg.setCurrentItem(position);
        showIndex(position);
    }

    @Override
    protected void initListener() {
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        // The counter is 1-based: position 0 of 5 paths shows "1/5".
        txtIndex.setText((position + 1) + "/" + paths.size());
    }
}
