package com.galveren.nbcleek

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.galveren.nbcleek.core.controller.AppSplashScreen
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.PeopleServer

/**
 * Plays the Android host for the app under Robolectric, against the stand-in back end on
 * 127.0.0.1:8765 (the app's iapp_url): it starts the content providers Android would start, the
 * launcher activity, and each activity that the app starts in turn.
 */
class AppHost {

    val server: PeopleServer = PeopleServer.start(8765)

    init {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.galveren.nbcleek.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.galveren.nbcleek.androidx-startup")
    }

    fun stop() = server.stop()

    /** Starts the launcher, as tapping the app's icon does; extras as a push message would add them. */
    fun launch(extras: Map<String, String> = mapOf()): AppSplashScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppSplashScreen::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(AppSplashScreen::class.java, intent).setup().get()
    }

    /** Runs the main thread until the condition holds (network replies arrive meanwhile). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Waits until `from` starts an activity, then creates and shows it as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil("${cls.simpleName} to be started") {
            intent = shadowOf(from).peekNextStartedActivity()
            intent != null
        }
        shadowOf(from).nextStartedActivity
        check(intent!!.component!!.className == cls.name) { "started ${intent!!.component!!.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Hands an activity's result back to the activity that started it for a result. */
    fun returnResult(from: Activity, to: Activity) {
        val result = shadowOf(from)
        val started = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(started.intent, result.resultCode, result.resultIntent)
    }

    /** The text of the snackbar showing on the activity, if any. */
    fun snackbar(activity: Activity): String? =
        texts(activity.window.decorView).firstOrNull { it.first == com.google.android.material.R.id.snackbar_text }?.second

    /** Every visible text on screen with its view id, in layout order. */
    fun texts(view: View): List<Pair<Int, String>> {
        if (view.visibility != View.VISIBLE) return listOf()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.id to view.text.toString()) else listOf()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOf()
    }
}
