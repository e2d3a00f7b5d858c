/*
 * Shows a list of oil price entries by name, with one row at a time drawn in a highlighted style.
 * The caller picks that row through setSelectindex, which refreshes the list. getView reuses row
 * views through a small holder cached in each view's tag. A static helper formats a millisecond
 * timestamp as text.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.bean.Jymsgbean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JymsgskuAdapter extends BaseAdapter {

    private Context context;
    private List<Jymsgbean.Item.oilPriceList> lists;
    /**
     * Position drawn with the selected background and white text. It starts at 0, so the first row
     * is highlighted at first. Writing this public field directly skips the refresh that
     * setSelectindex performs.
     */
    public int selectindex=0;

    public JymsgskuAdapter(Context context, List<Jymsgbean.Item.oilPriceList> lists) {
        this.context = context;
        this.lists = lists;
    }
    /**
     * Moves the highlight and calls notifyDataSetChanged so the visible rows redraw. An index
     * outside 0..getCount()-1 leaves no row highlighted.
     */
    public void setSelectindex(int selectindex) {
        this.selectindex = selectindex;
        notifyDataSetChanged();
    }

    private JymsgskuAdapter.SubClickListener subClickListener;

    public void setsubClickListener(JymsgskuAdapter.SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder = null;
        // A row is inflated and its TextView cached in the tag only when convertView is null. A
        // reused view gets its holder back from the tag instead.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_jymsgsku, null);
            holder = new ViewHold();
            holder.tv_type = convertView.findViewById(R.id.item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // Both branches set the background and the text colour, because a reused view may still
        // carry the selected styling of another row.
        if(selectindex == position){
            holder.tv_type.setBackgroundResource(R.drawable.commodity_listitem_ck);
            holder.tv_type.setTextColor(Color.parseColor("#ffffff"));
        }else {
            holder.tv_type.setBackgroundResource(R.drawable.commodity_listitem);
            holder.tv_type.setTextColor(Color.parseColor("#000000"));
        }

        holder.tv_type.setText(lists.get(position).oilName);
        String[] arr = new String[lists.size()];
        for (int i  = 0; i < lists.size(); i++) {
            arr[i]=lists.get(position).oilName;
        }

        return convertView;
    }
    public interface SubClickListener {
        void OntopicClickListener(View v, boolean isSubItem, int position, String name);
    }

    /**
     * Formats a timestamp in milliseconds since the epoch with the given SimpleDateFormat pattern,
     * using the default locale and time zone. A null or empty pattern falls back to a full
     * date-time pattern, and a new formatter is built on each call.
     */
    public static String timeStamp2Date(long timestampLong, String pattern) {
        if (null == pattern || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(timestampLong));
    }

    /**
     * Caches the name TextView so findViewById runs once per inflated row.
     */
    private static class ViewHold {

        private TextView tv_type;
    }
}
