/*
 * Stand-in for SliderLayout of the glide-slider library (com.glide.slider.library, not served
 * here): a swipeable pager of image slides (a ViewPager) with a "2/5" position label, with the
 * calls the app makes to fill, empty and edit it.
 */
package com.glide.slider.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final ViewPager pager;
    private final TextView positionLabel;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return slides.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = slides.get(position).getView(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
            return view == page;
        }

        // Pages are rebuilt after every change, so a removed slide never stays on screen.
        @Override
        public int getItemPosition(@NonNull Object page) {
            return POSITION_NONE;
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        positionLabel = new TextView(context);
        positionLabel.setTextColor(Color.WHITE);
        positionLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        positionLabel.setShadowLayer(3f, 0f, 0f, Color.BLACK);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        positionLabel.setPadding(pad, pad, pad, pad);
        addView(positionLabel, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateLabel();
            }
        });
        updateLabel();
    }

    public void addSlider(BaseSliderView slide) {
        slides.add(slide);
        changed();
    }

    public void removeAllSliders() {
        slides.clear();
        changed();
    }

    /** Removes one slide; the pager then shows the slide that took its place (or the new last). */
    public void removeSliderAt(int position) {
        if (position < 0 || position >= slides.size()) return;
        slides.remove(position);
        changed();
    }

    /** The index of the slide on screen (0 when there are none). */
    public int getCurrentPosition() {
        return slides.isEmpty() ? 0 : Math.min(pager.getCurrentItem(), slides.size() - 1);
    }

    public int getSliderImageCount() {
        return slides.size();
    }

    private void changed() {
        adapter.notifyDataSetChanged();
        updateLabel();
    }

    private void updateLabel() {
        int count = slides.size();
        positionLabel.setVisibility(count > 1 ? VISIBLE : GONE);
        positionLabel.setText((getCurrentPosition() + 1) + "/" + count);
    }
}
