package nl.alverex.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.glide.slider.library.slidertypes.BaseSliderView

/**
 * The app's slide for a SliderLayout: one image, cropped to fill the slide. The image source and
 * the click listener are set with the base class's image(...) and setOnSliderClickListener.
 */
class CustomSlider : BaseSliderView() {

    override fun getView(context: Context): View {
        val frame = FrameLayout(context)
        val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        frame.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        bindImage(frame, imageView)
        return frame
    }
}
