package nl.alverex.wemalibrary

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Background colour per snackbar type. */
private fun colorOf(type: Int): Int = when (type) {
    SUCCESS -> Color.parseColor("#2E7D32")
    ERROR -> Color.parseColor("#C62828")
    DANGER -> Color.parseColor("#E65100")
    else -> Color.parseColor("#37474F")
}

/**
 * The newest snackbar. Material's SnackbarManager holds a snackbar that waits for the one before it
 * only weakly, and nothing else holds it until it shows: kept here, a garbage collection meanwhile
 * does not lose it.
 */
private var waiting: Snackbar? = null

private fun show(view: View, title: String, type: Int, gravity: Int) {
    val snackbar = Snackbar.make(view, title, Snackbar.LENGTH_LONG)
    waiting = snackbar
    snackbar.view.setBackgroundColor(colorOf(type))
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
        setTextColor(Color.WHITE)
        maxLines = 5
    }
    (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let {
        it.gravity = gravity
        snackbar.view.layoutParams = it
    }
    snackbar.show()
}

/** Shows the text on the screen in front. */
fun showCustomSnackbar(title: String, type: Int, gravity: Int = Gravity.TOP) {
    globalContext.runOnUiThread {
        show(globalContext.findViewById(android.R.id.content), title, type, gravity)
    }
}

fun Activity.showSnackbar(text: String, type: Int) =
    show(findViewById(android.R.id.content), text, type, Gravity.TOP)

fun Fragment.showSnackbar(text: String, type: Int) =
    show(requireActivity().findViewById(android.R.id.content), text, type, Gravity.TOP)
