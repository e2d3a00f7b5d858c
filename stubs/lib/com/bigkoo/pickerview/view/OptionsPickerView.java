package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView 4.1's options picker (not served by the registry): a dialog of
 * two or three linked lists (choosing in one list fills the next with that choice's options);
 * 确定 reports the three chosen positions.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColor;
    private final int textSize;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];
    private final List<ListView> wheels = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    /**
     * Builds an AlertDialog of tappable ListViews, one per level, where the library shows
     * scrolling WheelView columns in its own overlay.
     */
    public void show() {
        wheels.clear();
        LinearLayout content = new LinearLayout(context);
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < levels; i++) {
            final int level = i;
            ListView wheel = new ListView(context);
            wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            wheel.setDivider(new ColorDrawable(dividerColor));
            wheel.setDividerHeight(1);
            wheel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(level, position);
                }
            });
            content.addView(wheel, new LinearLayout.LayoutParams(0, 600, 1));
            wheels.add(wheel);
        }
        fill(wheels.get(0), options1);
        select(0, 0);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
                    }
                })
                .show();
    }

    /** Chooses a position in one list and starts the next list at the first of that choice's options. */
    private void select(int level, int position) {
        selected[level] = position;
        wheels.get(level).setItemChecked(position, true);
        if (level + 1 < wheels.size()) {
            fill(wheels.get(level + 1), level == 0 ? options2.get(selected[0]) : options3.get(selected[0]).get(selected[1]));
            select(level + 1, 0);
        }
    }

    private void fill(ListView wheel, List<?> options) {
        List<String> texts = new ArrayList<>();
        for (Object option : options) {
            texts.add(option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option));
        }
        wheel.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Every row takes the centre colour; the library uses textColorCenter only for the
                // middle row and a separate outer colour for the rest.
                view.setTextColor(textColor);
                view.setTextSize(textSize);
                return view;
            }
        });
    }
}
