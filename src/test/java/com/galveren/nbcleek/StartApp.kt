package com.galveren.nbcleek

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.LoginScreen
import com.galveren.peoplemodules.core.controller.onboarding.OnBoardingScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the stand-in back end and starts the app from its
 * launcher under Robolectric, then reports each screen it reaches with its texts and a
 * screenshot in target/screens. With -Duser and -Dpassword it logs in (reporting the onboarding
 * wizard instead, for an employee who has not finished it); with -Dtab it then opens that bottom
 * tab; with -Dtype (and -Did) the launcher gets a push message's deep link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val host = AppHost()

    @Test
    fun start() {
        try {
            // -Dtype and -Did start the launcher as a tapped push message does (a deep link).
            val splash = host.launch(listOf("type", "id").mapNotNull { key -> System.getProperty(key)?.let { key to it } }.toMap())
            val login = host.next(splash, LoginScreen::class.java)
            report("login", login)
            val user = System.getProperty("user") ?: return
            login.findViewById<EditText>(R.id.login).setText(user)
            login.findViewById<EditText>(R.id.password).setText(System.getProperty("password") ?: "")
            login.findViewById<View>(R.id.login_btn).performClick()
            host.waitUntil("login", 15000) { login.isFinishing || host.snackbar(login) != null }
            if (!login.isFinishing) return report("login refused", login)
            host.returnResult(login, splash)
            val dashboard = host.next(splash, AppDashboard::class.java)
            host.confirmDialogIfShown()
            val navigation = dashboard.findViewById<BottomNavigationView>(R.id.navigation)
            // An employee whose onboarding is not finished gets the wizard before the tabs.
            host.waitUntil("the tabs or the wizard") { navigation.menu.size() > 0 || shadowOf(dashboard).peekNextStartedActivity() != null }
            if (navigation.menu.size() == 0) {
                val wizard = host.next(dashboard, OnBoardingScreen::class.java)
                host.settle()
                return report("onboarding", wizard)
            }
            host.settle()
            report("dashboard", dashboard)
            val tab = System.getProperty("tab") ?: return
            val item = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.first { it.title.toString().equals(tab, true) }
            navigation.selectedItemId = item.itemId
            host.waitUntil("the tab's screen") {
                dashboard.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.isNotEmpty() == true
            }
            host.settle()
            report("tab $tab", dashboard)
        } finally {
            host.stop()
        }
    }

    private fun report(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("=== Screen '$name': ${activity.javaClass.name}")
        host.texts(root).forEach { (id, text) ->
            val idName = if (id > 0) activity.resources.getResourceEntryName(id) else "-"
            println("    [$idName] $text")
        }
        host.snackbar(activity)?.let { println("    snackbar: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${name.replace(' ', '_')}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    screenshot: ${file.path}")
    }
}
