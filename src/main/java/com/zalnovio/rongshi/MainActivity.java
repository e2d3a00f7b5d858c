package com.zalnovio.rongshi;

import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovio.rongshi.activity.MessageIndexActivity;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.login.WelActivity;

/**
 * The launcher. Without a stored token it opens the login; otherwise it lists the screens that no
 * other screen opens, and shows the fragments in its own container.
 */
public class MainActivity extends BaseActivity {

    private final String[] titles = {"信息首页"};
    private final Class<?>[] screens = {MessageIndexActivity.class};

    private ListView lvMain;
    private FrameLayout flMain;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_main);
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
        lvMain.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void initListener() {
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
        Fragment fragment = Fragment.instantiate(this, screen.getName(), args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commitNow();
        flMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (flMain.getVisibility() == View.VISIBLE) {
            flMain.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
