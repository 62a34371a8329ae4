package com.galveren.nbcleek

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.Animation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.View
import android.view.ViewGroup
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import com.android.volley.RequestQueue
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.LoginScreen
import com.galveren.peoplemodules.core.helper.AppLifecycleListener
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.PincodeHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.startup.InitializationProvider
import com.galveren.nbcleek.core.controller.AppSplashScreen
import com.google.firebase.provider.FirebaseInitProvider
import nl.alverex.api.ApiHelper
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
        freshProcess()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.galveren.nbcleek.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.galveren.nbcleek.androidx-startup")
        // The user allows notifications when Android asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    fun stop() {
        // A reply still being written when the server stops reaches the app cut off (an empty body).
        runCatching { waitUntil("the server's replies", 5000) { server.busy.get() == 0 } }
        server.stop()
        PincodeHelper.reset()
    }

    /** Empties the app's in-memory storage, as a new process would start with it. */
    fun freshProcess() {
        AppLifecycleListener.IsObserved.isObserved = false
        // Material's snackbar queue lives in the process too: a snackbar left by the last test
        // must not hold up the next one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // So does the app's Volley queue: the calls of the last test whose replies never came are gone.
        appCalls()?.let { synchronized(it) { it.clear() } }
        val storage = CoreDataStorage::class.java
        for (field in storage.declaredFields) {
            if (!java.lang.reflect.Modifier.isStatic(field.modifiers) || field.name == "INSTANCE") continue
            field.isAccessible = true
            field.set(null, when (field.type) {
                List::class.java -> listOf<Any>()
                Int::class.javaPrimitiveType -> 0
                String::class.java -> ""
                Any::class.java -> Any()
                else -> if (field.type.isInterface || field.name == "deeplinkPush" || field.name == "inspectionForms") null
                        else field.type.getDeclaredConstructor().newInstance()
            })
        }
    }

    /** Runs what ends the app's process (Runtime.exit, as a restart does); the exit is stopped, as the host runs on. */
    fun exitOf(action: () -> Unit) {
        class Exit : SecurityException()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw Exit()
        })
        try {
            action()
            throw AssertionError("the process did not exit")
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is Exit }) throw e
        } finally {
            System.setSecurityManager(null)
        }
    }

    /** Starts the launcher, as tapping the app's icon does; extras as a push message would add them. */
    fun launch(extras: Map<String, String> = mapOf()): AppSplashScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppSplashScreen::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(AppSplashScreen::class.java, intent).setup().get()
    }

    /** Starts the app and types the user's login, as a user does; returns the splash and login screens. */
    fun typeLogin(user: String, password: String, extras: Map<String, String> = mapOf()): Pair<AppSplashScreen, LoginScreen> {
        val splash = launch(extras)
        val login = next(splash, LoginScreen::class.java)
        login.findViewById<EditText>(R.id.login).setText(user)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.login_btn).performClick()
        return splash to login
    }

    /** Starts the app, logs in, accepts the privacy terms and waits for the dashboard's tabs. */
    fun logIn(user: String = "jan@example.nl", password: String = "welkom123", extras: Map<String, String> = mapOf()): AppDashboard {
        val (splash, login) = typeLogin(user, password, extras)
        waitUntil("login to finish") { login.isFinishing }
        returnResult(login, splash)
        val dashboard = next(splash, AppDashboard::class.java)
        confirmDialogIfShown()
        waitUntil("the tabs") { tabs(dashboard).isNotEmpty() }
        return dashboard
    }

    fun tabs(dashboard: AppDashboard): List<MenuItem> {
        val menu = dashboard.findViewById<BottomNavigationView>(R.id.navigation).menu
        return (0 until menu.size()).map { menu.getItem(it) }
    }

    /** Taps the view showing this text in the activity (or its list). */
    fun tap(activity: Activity, text: String) {
        waitUntil("'$text' on screen", 5000) { find(activity.window.decorView, text) != null }
        var view: View? = find(activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("'$text' cannot be tapped")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Runs the main thread until the condition holds (network replies arrive meanwhile). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Keeps the server's reply to "Module/action" back until the returned gate is opened
     * (countDown): a screen can be left while its call is still open. Open it before settle().
     */
    fun holdReply(moduleAction: String): java.util.concurrent.CountDownLatch {
        val gate = java.util.concurrent.CountDownLatch(1)
        @Suppress("UNCHECKED_CAST")
        val operations = PeopleServer::class.java.getDeclaredField("operations").apply { isAccessible = true }.get(server) as Map<String, PeopleServer.Operation>
        val operation = operations.getValue(moduleAction)
        server.on(moduleAction) { gate.await(); operation.run(it) }
        return gate
    }

    /** Pulls the list down and lets go; Robolectric draws no frames, so the spinner's end, which starts the refresh, is played here. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val at = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(at, at, action, layout.width / 2f, y, 0)) }
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(layout) as Animation.AnimationListener)
            .onAnimationEnd(null)
    }

    /** Waits until the app's calls have been answered and their replies handled. */
    fun settle() = waitUntil("the app's calls to end") {
        server.busy.get() == 0 && !appCallsOpen() && System.currentTimeMillis() - server.lastCall > 300
    }

    /** Whether the app's Volley queue holds a call not yet answered and handled (also one not yet sent). */
    private fun appCallsOpen(): Boolean = appCalls()?.let { synchronized(it) { it.isNotEmpty() } } ?: false

    /** The calls in the app's Volley queue (the queue lives in the process: null before its first call). */
    private fun appCalls(): MutableSet<*>? {
        val helper = ApiHelper.getVolleyHelper()
        val queue = helper.javaClass.getDeclaredField("queue\$delegate").apply { isAccessible = true }.get(helper) as Lazy<*>
        if (!queue.isInitialized()) return null
        return RequestQueue::class.java.getDeclaredField("mCurrentRequests").apply { isAccessible = true }.get(queue.value) as MutableSet<*>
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

    /** Waits for the dialog that is showing and taps its positive button ("Akkoord", "Ja"). */
    fun confirmDialog(what: String = "a dialog", timeoutMs: Long = 15000) {
        var dialog: android.app.AlertDialog? = null
        waitUntil(what, timeoutMs) {
            dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
            dialog != null
        }
        dialog!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the positive button of the dialog that shows now or within a moment, if any. */
    fun confirmDialogIfShown(timeoutMs: Long = 3000) {
        try { confirmDialog("a dialog", timeoutMs) } catch (e: AssertionError) { }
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
