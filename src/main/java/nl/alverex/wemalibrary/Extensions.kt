/*
 * Helpers for views, text and the device: Glide picture loading (plain, round, with a
 * placeholder), HTML, price and time formatting, text-field behaviour, the keyboard, connectivity
 * and a full-screen picture viewer. An extension and a top-level function that takes the receiver
 * as its first parameter compile to the same JVM signature, so one of each such pair carries
 * @JvmName; the plain function forwards to the extension.
 */
package nl.alverex.wemalibrary

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import nl.alverex.api.Router

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImage(@DrawableRes drawable: Int) {
    Glide.with(this).load(drawable).into(this)
}

fun ImageView.loadImage(url: String, @DrawableRes placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}

/** A round picture from a URL or a local file path. */
fun ImageView.loadRoundedImage(url: String) {
    // A path that names an existing file loads from disk; anything else, such as a web address,
    // goes to Glide as a string.
    val source: Any = File(url).takeIf { it.isFile } ?: url
    Glide.with(this).load(source).apply(RequestOptions.bitmapTransform(CircleCrop())).into(this)
}

fun ImageView.loadRoundedImage(@DrawableRes drawable: Int) {
    Glide.with(this).load(drawable).apply(RequestOptions.bitmapTransform(CircleCrop())).into(this)
}

@JvmName("loadRoundedImageOf")
fun loadRoundedImage(view: ImageView, url: String) = view.loadRoundedImage(url)

fun loadRoundedImage(view: ImageView, bitmap: Bitmap) {
    Glide.with(view).load(bitmap).apply(RequestOptions.bitmapTransform(CircleCrop())).into(view)
}

/** Html as text; compact drops the blank lines between blocks. */
fun fromHtml(text: String, compact: Boolean): Spanned =
    Html.fromHtml(text, if (compact) Html.FROM_HTML_MODE_COMPACT else Html.FROM_HTML_MODE_LEGACY)

@JvmName("fromHtmlOf")
fun String.fromHtml(compact: Boolean): Spanned = fromHtml(this, compact)

/** The URL of a document link. */
fun String.toUrl(): String = Router.getMediaUrl(this)

@JvmName("toUrlOf")
fun toUrl(link: String): String = link.toUrl()

/** An amount as euros, e.g. "€ 12,50". */
fun toPrice(amount: Double): String = NumberFormat.getCurrencyInstance(Locale("nl", "NL")).format(amount)

/**
 * Accepts a decimal comma or a decimal point: "12,5" becomes 12.5. Text that is not a number is
 * priced as 0.0, and so is "1.234,5", which turns into "1.234.5".
 */
fun String.toPrice(): String = toPrice(replace(",", ".").toDoubleOrNull() ?: 0.0)

/** The time ("HH:mm") of a "HH:mm dd-MM-yyyy" or "dd-MM-yyyy HH:mm" moment. */
fun String.getHours(): String {
    // Each pattern parses strictly, so a moment written in the other order fails and the next
    // pattern is tried; a parse exception only moves on to the next pattern.
    for (pattern in listOf("HH:mm dd-MM-yyyy", "dd-MM-yyyy HH:mm")) {
        try {
            val date = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(this.trim())
            if (date != null) return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        } catch (e: Exception) {
        }
    }
    // Reached when neither pattern fits, so the caller gets an empty string rather than an
    // exception.
    return ""
}

@JvmName("getHoursOf")
fun getHours(moment: String): String = moment.getHours()

/** A text field that scrolls inside its screen, `lines` high. */
@SuppressLint("ClickableViewAccessibility")
fun EditText.setScrollable(lines: Int = 5) {
    isSingleLine = false
    if (lines > 0) maxLines = lines
    isVerticalScrollBarEnabled = true
    // While a finger is down or moving, the parent is asked not to take over the touch, so the
    // field scrolls its own text instead of the screen; ACTION_UP hands events back. Returning
    // false lets the field handle the touch as usual.
    setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        false
    }
}

/** Fades the view in after a short delay. */
fun View.delayAnimation() {
    // Alpha starts at 0, so the view stays invisible for the 150 ms delay and then fades to full
    // opacity over 250 ms.
    alpha = 0f
    animate().alpha(1f).setStartDelay(150).setDuration(250).start()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** Spaces typed or pasted into the field are dropped. */
fun disableSpaces(editText: EditText) {
    // The filter is added to the field's existing filters rather than replacing them. Returning
    // null keeps the input as typed. Otherwise every whitespace character, not only spaces, is
    // removed: pasting "a b\tc" inserts "abc".
    editText.filters = editText.filters + InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        if (text.any { it.isWhitespace() }) text.filterNot { it.isWhitespace() } else null
    }
}

fun Context.isNetworkAvailable(): Boolean {
    // Returns true only when there is an active network and it is connected; with no active
    // network the result is false.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

/** False (with an error on the field) when it holds no text. */
fun TextView.isNotEmpty(): Boolean {
    // Text made only of whitespace counts as empty and sets the error; filled text clears an
    // earlier error.
    val filled = text.toString().isNotBlank()
    error = if (filled) null else "Vul dit veld in."
    return filled
}

/** Shows the pictures full screen, side by side. */
fun View.openFullScreen(urls: List<String>) {
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val row = LinearLayout(context)
    // Each picture is one screen wide, so scrolling one screen width moves to the next picture;
    // tapping any picture closes the dialog.
    val width = resources.displayMetrics.widthPixels
    urls.forEach { url ->
        row.addView(ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            loadImage(Router.getMediaUrl(url))
            setOnClickListener { dialog.dismiss() }
        })
    }
    dialog.setContentView(HorizontalScrollView(context).apply { addView(row) })
    dialog.show()
}

@JvmName("openFullScreenOf")
fun openFullScreen(view: View, urls: List<String>) = view.openFullScreen(urls)
