/*
 * Stand-in for the base slide class of the glide-slider library (com.glide.slider.library, not
 * served here). A slide holds an image source and a click listener; a subclass builds the slide's
 * view, and bindImage loads the image into its ImageView with Glide and reports taps on the view.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public abstract class BaseSliderView {

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private String url;
    private OnSliderClickListener clickListener;

    /**
     * The image: a web address or an absolute file path. Null or empty leaves the slide blank.
     */
    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        clickListener = listener;
        return this;
    }

    /** Builds a new view for this slide; SliderLayout calls it whenever the page is shown. */
    public abstract View getView(Context context);

    /** For subclasses: loads the image into target and sends taps on view to the listener. */
    protected void bindImage(View view, ImageView target) {
        view.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onSliderClick(this);
        });
        if (url == null || url.isEmpty()) {
            Glide.with(target).clear(target);
            target.setImageDrawable(null);
        } else if (url.startsWith("/")) {
            Glide.with(target).load(new File(url)).into(target);
        } else {
            Glide.with(target).load(url).into(target);
        }
    }
}
