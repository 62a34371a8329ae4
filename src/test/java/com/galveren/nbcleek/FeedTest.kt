/*
 * Drives the employee feed module end to end under Robolectric against the stub server held by
 * AppHost. Each test puts the feed at the front of the config, logs in, acts on feed rows or the
 * detail screen, and then checks both the views and the server store. Clicks are followed by
 * idling the main looper so the click's queued UI work has run before the assertions. Server-side
 * effects are polled with host.waitUntil because the reply can arrive later. One test holds a
 * server reply with a gate to show that a reaction still lands after its screen was left.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.helper.navController
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Store.contains
import stubs.server.Store.text
import java.io.File

/** The employee feed: likes, reactions, likers and a new post (J9, J10). */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    /**
     * A fresh host for every test, released by stop() after each one so no server or app state
     * carries over between tests.
     */
    private val host = AppHost()
    private val store = host.server.store()
    /**
     * A getter rather than a stored value: every read calls store.find again, so assertions made
     * after a server write see that post's current liked_by and reactions.
     */
    private val post1 get() = store.find("feed_posts", "post1")
    /**
     * Text of a seeded post; seeing it on screen is the sign that the feed has loaded, and it is
     * used again to detect the return to the feed.
     */
    private val christmas = "Friday is the Christmas drinks in the canteen!"

    @After
    fun stop() = host.stop()

    /** Logs in with the feed as the first tab and waits for its posts. */
    private fun openFeed(): Activity {
        // Edited before logIn so the login already receives a config whose first main entry is the
        // feed, which makes the feed the start tab.
        store.data.getAsJsonObject("config").getAsJsonArray("main").asList()
            .add(0, JsonParser.parseString("""{"module": "EmployeeNewsTimeline", "displayName": "Feed"}"""))
        val dashboard = host.logIn()
        host.waitUntil("the posts") { shows(dashboard, christmas) }
        return dashboard
    }

    /**
     * texts yields pairs of view id and text; the text is trimmed so surrounding whitespace in a
     * view does not break the exact match.
     */
    private fun shows(activity: Activity, text: String) = host.texts(activity.window.decorView).any { it.second.trim() == text }

    private fun snackbars(activity: Activity) =
        host.texts(activity.window.decorView).filter { it.first == com.google.android.material.R.id.snackbar_text }.map { it.second }

    /**
     * Row i among the RecyclerView's currently attached children, not an adapter position.
     */
    private fun row(activity: Activity, i: Int) = activity.findViewById<RecyclerView>(R.id.feed_list).getChildAt(i)

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        // Idling the main looper runs the work the click posted, such as the count update, before
        // the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun likingThenUnlikingAPostMakesTheCountFollow() {
        val dashboard = openFeed()
        val likes = row(dashboard, 0).findViewById<TextView>(R.id.likes)
        click(row(dashboard, 0), R.id.like_icon)
        // The count changes before the server is checked: one like on top of the seeded 2 shows 3,
        // and only afterwards does waitUntil wait for the store to record emp1.
        assertEquals("3", likes.text.toString())
        host.waitUntil("the like") { contains(post1["liked_by"], "emp1") }
        click(row(dashboard, 0), R.id.like_icon)
        assertEquals("2", likes.text.toString())
        host.waitUntil("the unlike") { !contains(post1["liked_by"], "emp1") }
    }

    @Test
    fun aCommentShowsInTheDetailAndAnEmptyOneIsRefused() {
        val dashboard = openFeed()
        row(dashboard, 0).performClick()
        host.waitUntil("the detail") { shows(dashboard, "Ik ben erbij") }
        // Sending with the input still empty must only raise the snackbar, and the store keeps its
        // single seeded reaction.
        click(dashboard.window.decorView, R.id.reaction_btn)
        assertEquals(listOf("Vul een reactie in"), snackbars(dashboard))
        assertEquals(1, post1.getAsJsonArray("reactions").size())

        dashboard.findViewById<EditText>(R.id.reaction_input).setText("Gezellig!")
        click(dashboard.window.decorView, R.id.reaction_btn)
        // The lookup is scoped to nested_scroll_view, so the detail's own counter is read rather
        // than another view with the comments id.
        val comments = dashboard.findViewById<View>(R.id.nested_scroll_view).findViewById<TextView>(R.id.comments)
        // 1 seeded reaction plus the new one gives 2.
        host.waitUntil("the reaction") { comments.text.toString() == "2" }
        assertTrue(host.texts(dashboard.findViewById(R.id.reaction_list)).any { it.second == "Gezellig!" })
        // Index 1 is the reaction added after the seeded one, and it must carry the logged-in
        // employee's id.
        assertEquals("emp1", text(post1.getAsJsonArray("reactions")[1].asJsonObject["user_id"]))
    }

    @Test
    fun theLikersOpenOnlyForAPostWithLikes() {
        val dashboard = openFeed()
        // Tapping the count of a post without likes must leave navigation on the feed overview;
        // the post in row 0 has likes and opens the likers list.
        click(row(dashboard, 1), R.id.likes)
        assertEquals(R.id.feedOverview, navController.currentDestination?.id)
        click(row(dashboard, 0), R.id.likes)
        host.waitUntil("the likers") { shows(dashboard, "Fatima el Amrani") && shows(dashboard, "Pieter Bakker") }
        assertEquals(R.id.feedUserOverview, navController.currentDestination?.id)
    }

    @Test
    fun aNewPostWithAPictureComesAtTheTopOfTheFeed() {
        // Granted before login so the image button can start the chooser without stopping for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*easyImagePermissions.toTypedArray())
        val dashboard = openFeed()
        click(dashboard.window.decorView, R.id.add_post_btn)
        dashboard.findViewById<EditText>(R.id.description_field).setText("The new machine has arrived")
        click(dashboard.window.decorView, R.id.image_btn)
        val bytes = store.media["jan.png"]!!
        // Reusing seeded image bytes lets the last check compare the upload byte for byte.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "machine.png").apply { writeBytes(bytes) }
        val chooser = shadowOf(dashboard).nextStartedActivityForResult
        // The chooser started by the image button is answered with RESULT_OK and the file's Uri,
        // the way a gallery pick would answer it.
        shadowOf(dashboard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        click(dashboard.window.decorView, R.id.send_btn)

        // Both conditions are needed: navigation back on feedOverview and the new description on
        // screen.
        host.waitUntil("the feed") { navController.currentDestination?.id == R.id.feedOverview && shows(dashboard, "The new machine has arrived") }
        assertEquals("The new machine has arrived", host.texts(dashboard.window.decorView).first { it.first == R.id.post_desc }.second)
        // The new post is expected at index 0 of the stored list; its attachment data holds media
        // names that the stub server serves under media/.
        val attachment = store.list("feed_posts")[0].asJsonObject["attachment"].asJsonObject["data"].asJsonArray
        // Downloads the stored file over HTTP and compares it with the picked bytes.
        assertArrayEquals(bytes, java.net.URL(host.server.baseUrl() + "media/" + attachment[0].asString).readBytes())
    }

    @Test
    fun aPostLeftBeforeItsReactionIsPostedKeepsTheAppRunning() {
        val dashboard = openFeed()
        // Settling first lets the feed's own pending requests finish, so the held reply below only
        // catches the reaction.
        host.settle()
        // Replies to addReaction wait until gate.countDown(), so the back press below happens
        // while the request is still open.
        val gate = host.holdReply("EmployeeNewsTimeline/addReaction")
        row(dashboard, 0).performClick()
        host.waitUntil("the detail") { shows(dashboard, "Ik ben erbij") }
        dashboard.findViewById<EditText>(R.id.reaction_input).setText("Gezellig!")
        click(dashboard.window.decorView, R.id.reaction_btn)
        (dashboard as AppDashboard).onBackPressedDispatcher.onBackPressed()
        host.waitUntil("the feed") { shows(dashboard, christmas) }
        // The held reply is released only after the detail is gone; settle then lets the app
        // handle the response with no detail screen left.
        gate.countDown()
        host.settle()
        // The server still stored the reaction: 1 seeded plus 1.
        assertEquals(2, post1.getAsJsonArray("reactions").size())
    }
}
