/*
 * Binds region entries to list rows, showing only each entry's name in province_name; choosing an
 * entry and other behaviour belong to the owner of the adapter.
 */
package com.zalnovio.rongshi.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.RegionBean;

import java.util.List;

public class DFDQAdapter2 extends BaseQuickAdapter<RegionBean.RegionBeans, BaseViewHolder> {

    public DFDQAdapter2(int layoutResId, @Nullable List<RegionBean.RegionBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.RegionBeans item) {
        helper.setText(R.id.province_name, item.name);
    }
}
