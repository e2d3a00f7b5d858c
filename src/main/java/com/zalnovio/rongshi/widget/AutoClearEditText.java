/*
 * Extends EditText so that a clear icon sits at the right edge whenever the field holds text, and
 * a touch on that icon's area empties the field. The constructor loads the icon, sizes it to its
 * intrinsic bounds and replays onTextChanged so the starting text decides whether the icon shows.
 * onTouchEvent then tests the right compound drawable slot that onTextChanged fills or empties.
 */
package com.zalnovio.rongshi.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zalnovio.rongshi.R;

/**
 * An EditText that shows a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class AutoClearEditText extends EditText {

    private Drawable clear;

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = getResources().getDrawable(R.mipmap.icon_clear);
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        // Replays the change with the text the superclass constructor set, because that first call
        // ran while clear was still null and drew nothing.
        onTextChanged(getText(), 0, 0, 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The constructor of EditText sets the first text before the icon is loaded.
        if (clear != null) {
            setCompoundDrawables(null, null, text.length() > 0 ? clear : null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the right drawable, and the hit area is everything right of getWidth() minus
        // the total right padding, which includes the icon's width.
        if (getCompoundDrawables()[2] != null && event.getX() >= getWidth() - getTotalPaddingRight()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Down and move events in the icon area are consumed too and never reach EditText's
            // own handling; only ACTION_UP clears the text.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
