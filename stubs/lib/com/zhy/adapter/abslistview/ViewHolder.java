package com.zhy.adapter.abslistview;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for hongyang's base-adapter row holder for ListView and GridView (not served by the
 * registry).
 */
public class ViewHolder {

    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        return convertView.findViewById(viewId);
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
