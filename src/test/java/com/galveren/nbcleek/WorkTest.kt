/*
 * Runs the agenda, toolbox and inspection modules end to end, each alone as the dashboard's only
 * configured module, through start(). The helpers find views by their visible text, climb to the
 * clickable parent and click it. They then idle the main looper, so each step's effects have run
 * before the next. Choices in alert dialogs are picked by index, signatures are drawn with
 * synthetic touch events, and photos come back as file URIs. Results are checked in the server
 * store's data. Failure tests replace a route or hold its reply and then check for the closed
 * progress dialog, the failure snackbar or the stored result.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.SignatureScreen
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.model.Translation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import com.galveren.peoplemodules.core.helper.navController

/** Agenda, toolbox and inspections (J17, J19, J32), each as the first tab. */
@RunWith(RobolectricTestRunner::class)
class WorkTest {

    private val host = AppHost()
    /**
     * A getter, so each use reads the data of the server's store at that moment.
     */
    private val store get() = host.server.store().data

    @After
    fun stop() = host.stop()

    /**
     * Sets config.main to one module before logging in, so that module is the only configured one.
     */
    private fun start(module: String): AppDashboard {
        store.getAsJsonObject("config").add("main", JsonParser.parseString("[{\"module\":\"$module\",\"displayName\":\"$module\"}]"))
        return host.logIn()
    }

    /**
     * Depth-first over views whose visibility is VISIBLE; a hidden or gone view and its whole
     * subtree are skipped. Returns the first TextView whose text equals the given text exactly, or
     * null.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the text in the activity or, when given, the dialog showing now. */
    private fun tap(activity: Activity, text: String, dialog: android.app.Dialog? = null) {
        // The root is a lambda, so each poll takes the dialog's decor view when a dialog is given
        // and has a window, otherwise the activity's.
        val root = { dialog?.window?.decorView ?: activity.window.decorView }
        host.waitUntil("'$text' on screen", 5000) { find(root(), text) != null }
        var view = find(root(), text)
        // Climbs from the matched text to the first CompoundButton or view with click listeners,
        // since the text is often a label inside a clickable row. If no ancestor qualifies, view
        // ends as null and the !! below throws.
        while (view !is CompoundButton && view?.hasOnClickListeners() == false) view = view.parent as? View
        view!!.performClick()
        // Idling runs the click's posted work before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until the latest alert dialog is showing, then clicks the list item at this index.
     */
    private fun pick(index: Int) {
        host.waitUntil("a choice") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: Activity, id: Int) {
        // isShown needs the view and all its ancestors visible, so a view on a screen still hidden
        // is not clicked.
        host.waitUntil("view $id") { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Polls until the snackbar's text equals this text exactly.
     */
    private fun expectSnackbar(activity: Activity, text: String) = host.waitUntil("'$text'") { host.snackbar(activity) == text }

    /**
     * Lets 100 ms pass first, then sends four events 30 ms apart. Event i goes to x 20+40i and y
     * 20+25i, so the points run (20,20), (60,45), (100,70), (140,95).
     */
    private fun sign(pad: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, action, 20f + i * 40, 20f + i * 25, 0))
        }
    }

    /**
     * The first registration of the first event in the store, or null while it has none.
     */
    private fun registration(): JsonObject? = store.getAsJsonArray("events")[0].asJsonObject.getAsJsonArray("registrations").firstOrNull()?.asJsonObject

    // --- agenda ---

    private fun openSignUp(): AppDashboard {
        // Opens the event, signs up, picks choice 0 and adds one guest, leaving the sign-up
        // answers list on screen.
        val dashboard = start("Event")
        tap(dashboard, "Company outing")
        tap(dashboard, "Sign up")
        pick(0)
        tap(dashboard, "+ Gast")
        return dashboard
    }

    @Test
    fun registerForAnEventWithAGuestThenSignOut() {
        val dashboard = openSignUp()
        val answers = dashboard.findViewById<RecyclerView>(R.id.question_list)
        // Scrolls to position i and waits for its holder before handing back that row's input.
        val input = { i: Int ->
            answers.scrollToPosition(i)
            host.waitUntil("field $i") { answers.findViewHolderForAdapterPosition(i) != null }
            answers.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.input)
        }
        // Three texts fill positions 0 to 2, and the later assertion finds Anna as the guest's
        // first answer.
        listOf("Anna", "Smit", "anna@example.nl").forEachIndexed { i, text -> input(i).setText(text) }
        tap(dashboard, "Gast 1")
        // Position 0 is opened as a choice and item 1 picked, which the store later holds as
        // answerID 'veg' in employee_answer.
        input(0).performClick()
        pick(1)
        tap(dashboard, "Aanmelden")
        host.waitUntil("the registration") { find(dashboard.window.decorView, "Aangemeld") != null }
        assertEquals("accepted", registration()!!.get("state").asString)
        assertEquals("veg", registration()!!.getAsJsonArray("employee_answer")[0].asJsonObject.get("answerID").asString)
        assertEquals("Anna", registration()!!.getAsJsonArray("guest")[0].asJsonObject.getAsJsonArray("answers")[0].asJsonObject.get("answer").asString)

        // Tapping the signed-up state and picking item 1 signs out, which the store holds as state
        // 'declined'.
        tap(dashboard, "Aangemeld")
        pick(1)
        expectSnackbar(dashboard, "Afmelden is gelukt")
        assertEquals("declined", registration()!!.get("state").asString)
        host.waitUntil("the new state") { find(dashboard.window.decorView, "Afgemeld") != null }
    }

    @Test
    fun aGuestBeyondTheMaximumIsRefused() {
        val dashboard = openSignUp()
        // A second guest is refused with a snackbar, and 'Gast 2' must not appear.
        tap(dashboard, "+ Gast")
        expectSnackbar(dashboard, "Maximaal aantal gasten bereikt")
        assertEquals(null, find(dashboard.window.decorView, "Gast 2"))
    }

    // --- toolbox ---

    @Test
    fun answerAToolboxQuizSignItAndSeeItAnswered() {
        val dashboard = start("Toolbox")
        tap(dashboard, "Working safely at height")
        // The two answers tapped come back as right_answer true then false in the stored result.
        tap(dashboard, "2,5 m")
        tap(dashboard, "Anyone")
        tap(dashboard, "Afronden")
        val signature = host.next(dashboard, SignatureScreen::class.java)
        sign(signature.findViewById(R.id.signature_pad))
        tap(signature, "Afronden")
        host.returnResult(signature, dashboard)
        host.waitUntil("the answered toolbox") { find(dashboard.window.decorView, "Afgerond") != null }
        // Once answered, the send button is disabled.
        assertTrue(!dashboard.findViewById<View>(R.id.send_btn).isEnabled)
        // Results are keyed by the employee ID emp1, and the signature's name must be a key in the
        // stored media.
        val result = store.getAsJsonArray("toolboxes")[0].asJsonObject.getAsJsonObject("results").getAsJsonObject("emp1")
        assertEquals(listOf(true, false), result.getAsJsonArray("answers").map { it.asJsonObject.get("right_answer").asBoolean })
        assertTrue(host.server.store().media.containsKey(result.get("signature").asString))
    }

    @Test
    fun aToolboxWithAnUnansweredQuestionIsNotSent() {
        val dashboard = start("Toolbox")
        tap(dashboard, "Working safely at height")
        tap(dashboard, "2,5 m")
        // Only one of the questions is answered, so finishing is refused and results stays empty.
        tap(dashboard, "Afronden")
        expectSnackbar(dashboard, "Beantwoord alle vragen")
        assertTrue(store.getAsJsonArray("toolboxes")[0].asJsonObject.getAsJsonObject("results").isEmpty)
    }

    // --- inspections ---

    /** Starts an inspection of the project today with Jan present; on the first question. */
    private fun startInspection(): AppDashboard {
        val dashboard = start("Inspection")
        click(dashboard, R.id.plus_btn)
        click(dashboard, R.id.project)
        // The project is tapped in the latest dialog, the one the project field opened.
        tap(dashboard, "Nieuwbouw school", ShadowDialog.getLatestDialog())
        click(dashboard, R.id.date)
        host.confirmDialog("the date")
        click(dashboard, R.id.employees)
        tap(dashboard, "Jan de Vries", ShadowDialog.getLatestDialog())
        // The employee dialog is dismissed by hand after the tap, unlike the project dialog.
        ShadowDialog.getLatestDialog().dismiss()
        tap(dashboard, "Start inspectie")
        return dashboard
    }

    /**
     * Answers the next question with Good and moves on twice, ending at the signature pad.
     */
    private fun toSignature(dashboard: AppDashboard) {
        tap(dashboard, "Good")
        tap(dashboard, "Volgende")
        tap(dashboard, "Volgende")
    }

    @Test
    fun runAnInspectionWithAPhotoAndASignatureAndFindItInTheHistory() {
        val dashboard = startInspection()
        tap(dashboard, "Yes")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*easyImagePermissions.toTypedArray())
        tap(dashboard, "Foto toevoegen")
        val photo = File(dashboard.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The activity started for a result is the photo chooser, and it is answered with the
        // photo's file URI.
        val chooser = shadowOf(dashboard).nextStartedActivityForResult
        shadowOf(dashboard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        tap(dashboard, "Volgende")
        toSignature(dashboard)
        sign(dashboard.findViewById(R.id.signature_pad))
        tap(dashboard, "Afronden")
        host.waitUntil("the history") { find(dashboard.window.decorView, "Workplace inspection") != null }
        val sent = store.getAsJsonArray("inspection_results")[0].asJsonObject
        assertEquals("Nieuwbouw school", sent.get("project_name").asString)
        assertEquals(listOf("emp1"), sent.getAsJsonArray("employee").map { it.asString })
        val photoName = sent.getAsJsonArray("result")[0].asJsonObject.getAsJsonArray("attachment")[0].asString
        // The stored media under the attachment name must hold the same bytes 1, 2, 3 that were
        // written.
        assertTrue(host.server.store().media[photoName]!!.contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue(host.server.store().media.containsKey(sent.get("signature").asString))
    }

    @Test
    fun aQuestionWithoutAChoiceAndAnInspectionWithoutASignatureAreRefused() {
        val dashboard = startInspection()
        // Moving on with no choice made is refused, and the test then picks No and goes on.
        tap(dashboard, "Volgende")
        expectSnackbar(dashboard, "Maak een keuze")
        tap(dashboard, "No")
        tap(dashboard, "Volgende")
        toSignature(dashboard)
        tap(dashboard, "Afronden")
        // Finishing without drawing on the pad is refused, and no inspection result is stored.
        expectSnackbar(dashboard, "Vul uw handtekening in")
        assertTrue(store.getAsJsonArray("inspection_results").isEmpty)
    }

    @Test
    fun aToolboxResultThatCannotBeSentClosesTheProgressDialog() {
        // With signature_required set to false, finishing sends the result without opening
        // SignatureScreen, so the failing route is reached directly.
        store.getAsJsonArray("toolboxes")[0].asJsonObject.getAsJsonObject("signature_required").addProperty("data", false)
        host.server.on("Toolbox/sendResult") { throw java.io.IOException("connection lost") }
        val dashboard = start("Toolbox")
        tap(dashboard, "Working safely at height")
        tap(dashboard, "2,5 m")
        tap(dashboard, "Anyone")
        tap(dashboard, "Afronden")
        host.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        expectSnackbar(dashboard, Translation.toolbox_save_failed_snackbar)
    }

    @Test
    fun inspectionFormsWithoutDataShowTheLoadFailure() {
        // The route returns null, so the forms load comes back without data.
        host.server.on("InspectionForm/getAllForApp") { null }
        val dashboard = start("Inspection")
        click(dashboard, R.id.plus_btn)
        host.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        expectSnackbar(dashboard, Translation.core_loading_failed_snackbar)
    }

    @Test
    fun anInspectionThatCannotBeSentClosesTheProgressDialog() {
        host.server.on("InspectionResult/sendResult") { throw java.io.IOException("connection lost") }
        val dashboard = startInspection()
        tap(dashboard, "No")
        tap(dashboard, "Volgende")
        toSignature(dashboard)
        sign(dashboard.findViewById(R.id.signature_pad))
        tap(dashboard, "Afronden")
        host.settle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        expectSnackbar(dashboard, Translation.inspection_send_form_failed_snackbar)
    }

    @Test
    fun aToolboxLeftWhileItIsSentKeepsTheAppRunning() {
        val dashboard = start("Toolbox")
        tap(dashboard, "Working safely at height")
        tap(dashboard, "2,5 m")
        tap(dashboard, "Anyone")
        // The gate is taken before finishing, so the send's reply is still held when the back
        // press leaves the screen.
        val gate = host.holdReply("Toolbox/sendResult")
        tap(dashboard, "Afronden")
        val signature = host.next(dashboard, SignatureScreen::class.java)
        sign(signature.findViewById(R.id.signature_pad))
        tap(signature, "Afronden")
        host.returnResult(signature, dashboard)
        dashboard.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        gate.countDown()
        host.settle()
        // Although the screen was left, the result for emp1 must be stored once the gate opens.
        assertTrue(store.getAsJsonArray("toolboxes")[0].asJsonObject.getAsJsonObject("results").has("emp1"))
    }

    @Test
    fun aPhotoAddedOnComingBackToAQuestionWithElevenKeepsThemAll() {
        val dashboard = startInspection()
        tap(dashboard, "Yes")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*easyImagePermissions.toTypedArray())
        // Each photo file holds the single byte i, so a stored picture can be traced back to its
        // index.
        val addPhoto = { i: Int ->
            tap(dashboard, "Foto toevoegen")
            val photo = File(dashboard.cacheDir, "photo$i.jpg").apply { writeBytes(byteArrayOf(i.toByte())) }
            shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        (0..10).forEach(addPhoto)
        tap(dashboard, "Volgende")
        dashboard.onBackPressedDispatcher.onBackPressed()
        addPhoto(11)
        tap(dashboard, "Volgende")
        toSignature(dashboard)
        sign(dashboard.findViewById(R.id.signature_pad))
        tap(dashboard, "Afronden")
        host.waitUntil("the history") { find(dashboard.window.decorView, "Workplace inspection") != null }
        val photos = store.getAsJsonArray("inspection_results")[0].asJsonObject.getAsJsonArray("result")[0].asJsonObject.getAsJsonArray("attachment")
        // Sorting ignores the order of attachments, so all twelve bytes 0 to 11 must be stored,
        // none lost or doubled.
        assertEquals((0..11).toList(), photos.map { host.server.store().media[it.asString]!![0].toInt() }.sorted())
    }

    /**
     * Presses back and idles, so the navigation has finished before the next step.
     */
    private fun back(activity: AppDashboard) {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun leavingAgendaScreensBeforeTheirRepliesKeepsTheAppRunning() {
        // The event opened from a push: the list's and the event's loads are open while the user goes on to sign up
        val loads = host.holdReply("Event/getAllForApp")
        store.getAsJsonObject("config").add("main", JsonParser.parseString("""[{"module":"Event","displayName":"Event"}]"""))
        val dashboard = host.logIn(extras = mapOf("type" to "Event_details", "id" to "ev1"))
        // Waits until the navigation controller's current destination is the event detail.
        host.waitUntil("the event") { navController.currentDestination?.id == R.id.agendaDetail }
        tap(dashboard, "Sign up")
        pick(0)
        loads.countDown()
        host.settle()
        // Signing out, then back to the list before the reply
        back(dashboard)
        // The sign-out's reload is held while the user goes back to the list.
        val signOut = host.holdReply("Event/getAllForApp")
        tap(dashboard, "Sign up")
        pick(1)
        back(dashboard)
        signOut.countDown()
        host.settle()
        // Pulling the list, then opening the event before the reply
        val refresh = host.holdReply("Event/getAllForApp")
        // The refresh's reply is held while the event is opened again.
        host.pullToRefresh(dashboard.findViewById(R.id.refresh_layout))
        tap(dashboard, "Company outing")
        refresh.countDown()
        host.settle()
        // After the late refresh reply, the event detail must still be the current destination.
        assertEquals(R.id.agendaDetail, navController.currentDestination?.id)
    }

    @Test
    fun eachAnswerStaysWithItsQuestionWhileTheListScrolls() {
        val questions = store.getAsJsonArray("events")[0].asJsonObject.getAsJsonArray("question")
        // Adds 20 open questions to the first event.
        repeat(20) { questions.add(JsonParser.parseString("""{"question": {"nl": "Vraag $it", "en": "Question $it"}, "type": "open"}""")) }
        val dashboard = start("Event")
        tap(dashboard, "Company outing")
        tap(dashboard, "Sign up")
        pick(0)
        val answers = dashboard.findViewById<RecyclerView>(R.id.question_list)
        // Positions 1 to 21 each get 'Antwoord i', typed one at a time with a scroll before each,
        // so rows are recycled along the way.
        for (i in 1..21) {
            answers.scrollToPosition(i)
            host.waitUntil("field $i") { answers.findViewHolderForAdapterPosition(i) != null }
            answers.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.input).setText("Antwoord $i")
        }
        tap(dashboard, "Aanmelden")
        host.waitUntil("the registration") { registration() != null }
        // Dropping the first answer, the stored list must read Antwoord 1 to Antwoord 21 in order,
        // so each typed text stayed with its own question.
        assertEquals((1..21).map { "Antwoord $it" }, registration()!!.getAsJsonArray("employee_answer").drop(1).map { it.asJsonObject.get("answer").asString })
    }

    @Test
    fun anEventsPhotosShowOnceAndItsWholePlaceIsLookedUp() {
        val event = store.getAsJsonArray("events")[0].asJsonObject
        // Two overview images, and a map location whose text contains an ampersand and a comma.
        event.add("overview_image", JsonParser.parseString("""{"data": ["beach.jpg", "team.jpg"]}"""))
        event.add("map_location", JsonParser.parseString("""{"data": "Paviljoen Zon & Zee, Zandvoort"}"""))
        val dashboard = start("Event")
        tap(dashboard, "Company outing")
        tap(dashboard, "Strandpaviljoen Zandvoort")
        val maps = shadowOf(dashboard).nextStartedActivity
        assertEquals("Paviljoen Zon & Zee, Zandvoort", Uri.parse("geo://" + maps.data!!.encodedSchemeSpecificPart).getQueryParameter("q"))
        // A device without the maps app
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(dashboard, "Strandpaviljoen Zandvoort")
        expectSnackbar(dashboard, Translation.core_maps_navigation_failed_snackbar)
        tap(dashboard, "Sign up")
        pick(1)
        host.waitUntil("the new state") { find(dashboard.window.decorView, "Afgemeld") != null }
        // Two overview images give the counter '1/2'.
        assertTrue(find(dashboard.window.decorView, "1/2") != null)
    }
}
