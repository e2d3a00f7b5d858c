package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for MZBannerView (not served by the registry): the project only binds it as a view, so
 * it is a plain container.
 */
public class MZBannerView extends FrameLayout {

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
