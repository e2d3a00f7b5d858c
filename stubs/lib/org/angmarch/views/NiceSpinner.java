package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NiceSpinner 1.3 (not served by the registry): shows the selected entry; a tap drops
 * down the other entries, and choosing one shows it and reports its index in the data set.
 */
public class NiceSpinner extends TextView {

    private final List<Object> dataset = new ArrayList<>();
    private final List<Integer> shown = new ArrayList<>();
    private AdapterView.OnItemSelectedListener listener;
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    /**
     * No dropdown arrow is drawn, unlike the library's spinner.
     */
    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDown();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        dataset.clear();
        dataset.addAll(list);
        selectedIndex = 0;
        setText(dataset.isEmpty() ? "" : String.valueOf(dataset.get(0)));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void dropDown() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        List<String> texts = new ArrayList<>();
        shown.clear();
        for (int i = 0; i < dataset.size(); i++) {
            if (i != selectedIndex) {
                shown.add(i);
                texts.add(String.valueOf(dataset.get(i)));
            }
        }
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = shown.get(position);
                setText(String.valueOf(dataset.get(selectedIndex)));
                popup.dismiss();
                if (listener != null) {
                    // The parent is null and the view is the spinner here; the library passes its
                    // list and the tapped row.
                    listener.onItemSelected(null, NiceSpinner.this, selectedIndex, selectedIndex);
                }
            }
        });
        popup.show();
    }
}
