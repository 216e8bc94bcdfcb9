/*
 * Image view that loads its picture through Glide and crops it to a circle.
 */
package com.hd.rectificationlib.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** An image shown as a circle; setImageURL loads a URL or a file path. */
public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        // Glide.with(this) ties the load to this view's lifecycle, and each new call replaces any
        // load still pending into this view.
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }
}
