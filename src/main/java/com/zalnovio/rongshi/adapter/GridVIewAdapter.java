/*
 * Binds image URLs into a grid, loading each one through Glide into the cell's service_icon view.
 * Absolute http URLs load as given; other strings are cleaned and then prefixed with the shop
 * host. For a non-zero type, the decoded bitmap goes through setImageViewMathParent, which sizes
 * the view from the screen dimensions and the image's aspect ratio before showing it.
 */
package com.zalnovio.rongshi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.utils.BitmapUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Image grid. Type 0 loads into the view at its layout size without animation; any other type
 * loads a bitmap and resizes the view to the image's proportions. Both tie the load to the view,
 * so a recycled row drops its earlier item's load.
 */
public class GridVIewAdapter extends CommonAdapter<String> {
    private int type = 0;

    public GridVIewAdapter(Context context, int layoutId, List<String> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder viewHolder, String imageUrl, int position) {

        // This also matches "https"; any other value, including a bare path, takes the relative
        // branch. A null entry would throw here, so data must hold no nulls.
        if (imageUrl.startsWith("http")) {
            if (type == 0) {
                Glide.with(mContext).load(imageUrl).dontAnimate().into((ImageView) viewHolder.getView(R.id.service_icon));
            } else {
                // SIZE_ORIGINAL keeps the decoded bitmap at the image's own dimensions, so its
                // width and height give the true aspect ratio.
                Glide.with(mContext).load(imageUrl).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(new ViewTarget<ImageView, Bitmap>((ImageView) viewHolder.getView(R.id.service_icon)) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        setImageViewMathParent(mContext,(ImageView) viewHolder.getView(R.id.service_icon), resource);
                    }
                });
            }

        } else {
            // relative path: strip quotes and backslashes before prefixing the host
            String replace = imageUrl.replace("\"", "");
            String replace1 = replace.replace("\\", "");

            if (type == 0) {
                Glide.with(mContext).load("http://shop.example/" + replace1).dontAnimate().into((ImageView) viewHolder.getView(R.id.service_icon));
            } else {
                Glide.with(mContext).load("http://shop.example/" + replace1).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(new ViewTarget<ImageView, Bitmap>((ImageView) viewHolder.getView(R.id.service_icon)) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        setImageViewMathParent(mContext,(ImageView) viewHolder.getView(R.id.service_icon), resource);
                    }
                });
            }
        }
    }

    /**
     * Sizes iv to the bitmap's proportions inside a screen-relative box, then shows the bitmap. iv
     * must already have layout params, since those are modified in place.
     */
    public static  void setImageViewMathParent(Context context,ImageView iv, Bitmap bmp) {
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // A null bitmap leaves the view unchanged.
        if(bmp == null){
            return;
        }
        float bmpWidth = bmp.getWidth();
        float bmpHeight = bmp.getHeight();
        float ratio = bmpWidth / bmpHeight;

        float widthParam = BitmapUtils.getScreenWidth(context)*3/5;
        float heightParam = BitmapUtils.getScreenHeight(context)*1/3;

        // Landscape or square images take 3/5 of the screen width and derive their height;
        // portrait images take 1/3 of the screen height and derive their width. E.g. on a
        // 1080x1920 screen, an 800x400 bitmap (ratio 2) gets 648x324, and a 400x800 one (ratio
        // 0.5) gets 320x640.
        if(bmpWidth >= bmpHeight){
            layoutParams.width = (int)widthParam;
            layoutParams.height = (int)(widthParam / ratio);
        }else{
            layoutParams.width = (int)(ratio * heightParam);
            layoutParams.height = (int)(heightParam);
        }

        // FIT_XY stretches the bitmap to the box, which already matches its ratio apart from
        // integer truncation.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setAdjustViewBounds(true);
        // Reassigning the layout params requests a new layout, so the computed sizes take effect.
        iv.setLayoutParams(layoutParams);
        iv.setImageBitmap(bmp);
    }

}
