/*
 * Exercises the content-block forms of several modules and the onboarding wizard under
 * Robolectric. The screen is tall enough that form_list attaches every block as a child, which
 * form and wizardBlocks rely on when they pick blocks by position. Each test seeds the stub
 * server, either the config tabs through start or the onboarding views, and then logs in. It fills
 * blocks, taps buttons by their text and checks snackbars, overview lists and the stored
 * form_entries or onboarding_sessions. Snackbars are awaited with a ticking clock and then run out
 * for five seconds, so each message is gone before the next send.
 */
package com.galveren.nbcleek

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galveren.nbcleek.core.controller.AppDashboard
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.view.ContentBlockSignature
import com.galveren.peoplemodules.core.model.Translation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.galveren.peoplemodules.core.controller.onboarding.OnBoardingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The content-block forms and the modules on them (J5, J26, J27, J29, J31, J35, J38, J39). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class FormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Logs in with these modules (or config items) as the tabs (first = start) and in More. */
    private fun start(main: List<Any>, more: List<Any> = listOf()): AppDashboard {
        val config = host.server.store().data.getAsJsonObject("config")
        // Each entry is either a ready JsonObject from item() or a module name, which becomes an
        // item whose display name equals that module name; add replaces the seeded main and more
        // arrays outright.
        fun items(modules: List<Any>) = JsonArray().apply { modules.forEach { add(it as? JsonObject ?: item(it.toString(), it.toString())) } }
        config.add("main", items(main))
        config.add("more", items(more))
        return host.logIn()
    }

    /**
     * dynamic and overview set is_dynamic_form and has_overview; submit_view_title is derived from
     * the name, so item("IdeaBox", "Ideas") gets "New Ideas".
     */
    private fun item(module: String, name: String, dynamic: Boolean = false, overview: Boolean = false) = JsonObject().apply {
        addProperty("module", module)
        addProperty("displayName", name)
        addProperty("is_dynamic_form", dynamic)
        addProperty("has_overview", overview)
        addProperty("submit_view_title", "New $name")
    }

    private fun openPlus(dashboard: AppDashboard) {
        // The safe call lets the wait keep polling while the plus button is not inflated yet, and
        // it clicks only once the button is VISIBLE.
        host.waitUntil("the overview") { dashboard.findViewById<View>(R.id.plus_btn)?.visibility == View.VISIBLE }
        dashboard.findViewById<View>(R.id.plus_btn).performClick()
    }

    /** Waits for a snackbar with this text, then lets the clock run until it is gone. */
    private fun snackbar(activity: Activity, text: String) {
        host.waitUntil("'$text'") {
            // Each poll advances the main looper clock by 100 ms, so the snackbar's delayed work
            // can progress while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.texts(activity.window.decorView).contains(com.google.android.material.R.id.snackbar_text to text)
        }
        // Five more seconds let the shown snackbar time out, so a later check for another text is
        // not matched against this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    private fun send(dashboard: AppDashboard, snackbar: String) {
        host.tap(dashboard, "Verstuur")
        snackbar(dashboard, snackbar)
    }

    /** Draws a stroke on the signature pad of this block. */
    private fun sign(block: View) {
        val pad = block.findViewById<View>(R.id.field)
        // All three events share one down time and event time t; the stroke runs diagonally from
        // (10,10) through (60,60) to (120,120).
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, xy) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy, xy, 0)) }
    }

    /** Logs in as the seed's employee whose onboarding is not finished; returns the dashboard and the wizard it starts. */
    private fun startOnboarding(): Pair<AppDashboard, OnBoardingScreen> {
        // These credentials belong to the seeded employee whose onboarding is not finished, so the
        // dashboard goes on to start the wizard.
        val (splash, login) = host.typeLogin("pieter@example.nl", "pieter789")
        host.waitUntil("login to finish") { login.isFinishing }
        // The finished login's result is handed to the splash, which then starts the dashboard
        // that host.next picks up.
        host.returnResult(login, splash)
        val dashboard = host.next(splash, AppDashboard::class.java)
        // A dialog may follow the login; it is confirmed only when shown, so the wizard can be
        // reached either way.
        host.confirmDialogIfShown()
        return dashboard to host.next(dashboard, OnBoardingScreen::class.java)
    }

    private fun wizardBlocks(wizard: OnBoardingScreen, blocks: Int): List<View> {
        var list: RecyclerView? = null
        // form_list is looked up again on every poll, and childCount must match exactly, so the
        // wait ends only on a step with the expected number of blocks.
        host.waitUntil("the step") { list = wizard.findViewById(R.id.form_list); list?.childCount == blocks }
        return (0 until blocks).map { list!!.getChildAt(it) }
    }

    /** Opens the safety rules of the accident form and comes back from the viewer. */
    private fun readRules(dashboard: AppDashboard) {
        host.tap(dashboard, "Read the safety rules")
        val viewer = shadowOf(dashboard).nextStartedActivityForResult
        // The viewer is cancelled straight away; returning from it is enough for the form to count
        // the document as read, as the required-blocks test shows by refusing to send until this
        // has run.
        shadowOf(dashboard).receiveResult(viewer.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads straight from the stub server store, so each call reflects what the app has sent so
     * far.
     */
    private fun entries() = host.server.store().list("form_entries").map { it.asJsonObject }

    /** The views of the form on screen, once it has this many blocks. */
    private fun form(dashboard: AppDashboard, blocks: Int): List<View> {
        var list: RecyclerView? = null
        // Like wizardBlocks, but on the dashboard; returning only once the count matches keeps the
        // index access below in range.
        host.waitUntil("the form") { list = dashboard.findViewById(R.id.form_list); list?.childCount == blocks }
        return (0 until blocks).map { list!!.getChildAt(it) }
    }

    private fun type(block: View, text: String) = block.findViewById<EditText>(R.id.field).setText(text)

    /** Taps "Foto toevoegen" and picks a new picture in the chooser the app opens. */
    private fun addPicture(dashboard: Activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*easyImagePermissions.toTypedArray())
        host.tap(dashboard, "Foto toevoegen")
        val file = File.createTempFile("photo", ".jpg")
        // An 8x8 JPEG is written so that the chooser returns a real, decodable image file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val chooser = shadowOf(dashboard).nextStartedActivityForResult
        shadowOf(dashboard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Idling lets the app take the picked file in before the next action.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSicknessReportIsSentAndListed() {
        val dashboard = start(listOf("SickReport"))
        openPlus(dashboard)
        val blocks = form(dashboard, 3)
        type(blocks[0], "Kerkstraat 1, Leek")
        type(blocks[1], "0612345678")
        // The third block is a checkbox, toggled by tapping its label.
        host.tap(dashboard, "I have informed my manager")
        host.tap(dashboard, "Verstuur")
        // Exactly one report must be listed in the overview after the send.
        host.waitUntil("the report in the overview") {
            dashboard.findViewById<RecyclerView>(R.id.sickness_list)?.adapter?.itemCount == 1
        }
        snackbar(dashboard, "Ziekte melding is verstuurd")
        // Each block's data is read back as JSON text, so the strings come back quoted and the
        // checkbox as true.
        val sent = entries().single().getAsJsonArray("content").map { it.asJsonObject.get("data").toString() }
        assertEquals(listOf("\"Kerkstraat 1, Leek\"", "\"0612345678\"", "true"), sent)
    }

    @Test
    fun aDeclarationWithAPictureIsSentAndListedAsOpen() {
        val dashboard = start(listOf("Declaration"))
        openPlus(dashboard)
        val blocks = form(dashboard, 3)
        type(blocks[0], "Train ticket")
        type(blocks[1], "12.50")
        addPicture(dashboard)
        host.tap(dashboard, "Verstuur")
        host.waitUntil("the declaration in the overview") {
            dashboard.findViewById<RecyclerView>(R.id.request_list)?.adapter?.itemCount == 1
        }
        snackbar(dashboard, "Declaratie aanvraag is verstuurd")
        assertEquals("Train ticket", dashboard.findViewById<TextView>(R.id.title).text)
        // content index 2 is the picture block; single() fails unless exactly one media name was
        // stored, and the stored media must not be empty.
        val receipt = entries().single().getAsJsonArray("content")[2].asJsonObject.getAsJsonArray("data").single().asString
        assertTrue(host.server.store().media.getValue(receipt).isNotEmpty())
    }

    @Test
    fun anHourRegistrationIsAddedThenEditedThenDeleted() {
        val dashboard = start(listOf("HourRegistration"))
        var days: RecyclerView? = null
        // The day list may still be empty on early polls; a child count of 0 keeps waiting.
        host.waitUntil("the days") { days = dashboard.findViewById(R.id.day_list); (days?.childCount ?: 0) > 0 }
        days!!.getChildAt(0).performClick()
        host.tap(dashboard, "Uren noteren")
        val blocks = form(dashboard, 4)
        // Block 0 is left as it is; blocks 1 and 2 take the start and end times, and block 3 the
        // description.
        type(blocks[1], "08:00")
        type(blocks[2], "12:30")
        type(blocks[3], "Planning")
        host.tap(dashboard, "Verstuur")
        // 08:00 to 12:30 is 4.5 hours, shown with two decimals as 4.50; the day total is the same
        // because it is the only registration.
        host.waitUntil("the registration of today") { dashboard.findViewById<TextView>(R.id.hours)?.text == "4.50" }
        assertEquals("4.50", dashboard.findViewById<TextView>(R.id.total_value).text)

        host.tap(dashboard, "Planning")
        type(form(dashboard, 4)[3], "Planning meeting")
        host.tap(dashboard, "Verstuur")
        host.waitUntil("the edited registration") { dashboard.findViewById<TextView>(R.id.description)?.text == "Planning meeting" }
        // Still one entry, so the edit updated the registration instead of adding a second one.
        assertEquals(1, entries().size)

        host.tap(dashboard, "Planning meeting")
        form(dashboard, 4)
        host.tap(dashboard, "Verwijderen")
        // Confirms the delete prompt; the back press below also raises a dialog that has to be
        // confirmed before the day shows its placeholder.
        host.confirmDialog()
        host.waitUntil("the deletion") { entries().isEmpty() }
        dashboard.onBackPressedDispatcher.onBackPressed()
        host.confirmDialog()
        host.waitUntil("the empty day") { dashboard.findViewById<View>(R.id.placeholder)?.visibility == View.VISIBLE }
    }

    @Test
    fun anAccidentReportIsSentAndShownUnreadInTheHistory() {
        val dashboard = start(listOf("AccidentReport"))
        openPlus(dashboard)
        // Five blocks: indexes 2 and 3 are the text fields typed into below, while the checkbox
        // and the document are reached through their labels.
        val blocks = form(dashboard, 5)
        readRules(dashboard)
        host.tap(dashboard, "I followed the safety rules")
        type(blocks[2], "Slipped on the stairs")
        type(blocks[3], "1")
        host.tap(dashboard, "Verstuur")
        host.waitUntil("the report in the history") { dashboard.findViewById<TextView>(R.id.historie_title)?.text == "Slipped on the stairs" }
        host.tap(dashboard, "Slipped on the stairs")
        // Opening the report makes the app mark it read, which shows up as read_by on the stored
        // entry.
        host.waitUntil("the report marked read") { entries().single().has("read_by") }
    }

    @Test
    fun requiredBlocksAreRefusedFirstTheCheckboxThenTheDocumentThenTheFields() {
        val dashboard = start(listOf("AccidentReport"))
        openPlus(dashboard)
        val blocks = form(dashboard, 5)
        // The refusals come in a fixed order: the checkbox, then the unread document, then the
        // empty fields; each send fixes one cause so that the next message can appear.
        send(dashboard, "Vul het veld I followed the safety rules in.")
        host.tap(dashboard, "I followed the safety rules")
        send(dashboard, "Lees alle documenten eerst door voordat je verder gaat")
        readRules(dashboard)
        // Only block 3 gets a value, and it is "0"; the error check below still flags block 3, so
        // 0 counts as missing here.
        type(blocks[3], "0")
        send(dashboard, "Vul alle ontbrekende velden in.")
        assertEquals(listOf("Vul het veld What happened? in.", "Vul het veld People involved in."),
            listOf(2, 3).map { form(dashboard, 5)[it].findViewById<EditText>(R.id.field).error.toString() })
        // None of the refused sends reached the server.
        assertTrue(entries().isEmpty())
    }

    @Test
    fun aPictureBeyondTheMaximumIsRefused() {
        val dashboard = start(listOf("AccidentReport"))
        openPlus(dashboard)
        form(dashboard, 5)
        addPicture(dashboard)
        // After one picture the form is at its maximum, so a second tap only shows the limit
        // snackbar.
        host.tap(dashboard, "Foto toevoegen")
        snackbar(dashboard, "Maximaal aantal foto's bereikt")
    }

    @Test
    fun aDynamicModuleEntryIsSentFromItsTabAndFromMore() {
        // main gets SickReport plus a dynamic IdeaBox tab; more holds a dynamic Suggestion with an
        // overview, which is why that one needs the plus button.
        val dashboard = start(listOf("SickReport", item("IdeaBox", "Ideas", dynamic = true)),
            listOf(item("Suggestion", "Suggestions", dynamic = true, overview = true)))
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.navigation)
        // Setting selectedItemId switches tabs the way a tap would; index 1 is the IdeaBox tab.
        navigation.selectedItemId = host.tabs(dashboard)[1].itemId
        type(form(dashboard, 1)[0], "Fruit in the canteen")
        host.tap(dashboard, "Verstuur")
        // A dynamic form without an overview stays on screen: after the send its field is cleared
        // and the send button is enabled again.
        host.waitUntil("the idea sent and an empty form") {
            entries().size == 1 && form(dashboard, 1)[0].findViewById<EditText>(R.id.field).text.isEmpty()
        }
        assertTrue(dashboard.findViewById<View>(R.id.send_btn).isEnabled)

        // Index 2 is the tab after the two main entries, where Suggestions is opened by its label.
        navigation.selectedItemId = host.tabs(dashboard)[2].itemId
        host.tap(dashboard, "Suggestions")
        openPlus(dashboard)
        type(form(dashboard, 1)[0], "A bike shed")
        host.tap(dashboard, "Verstuur")
        host.waitUntil("the suggestion in the overview") { dashboard.findViewById<TextView>(R.id.title)?.text == "A bike shed" }
        // Every entry records the module that sent it, in the order they were sent.
        assertEquals(listOf("IdeaBox", "Suggestion"), entries().map { it.get("module").asString })
    }

    @Test
    fun theOnboardingWizardIsFilledInToItsEnd() {
        val (dashboard, wizard) = startOnboarding()
        // The first step has two blocks: a required checkbox and a phone field.
        val welcome = wizardBlocks(wizard, 2)
        host.tap(wizard, "Verder")
        snackbar(wizard, "Vul het veld I accept the house rules in.")
        host.tap(wizard, "I accept the house rules")
        type(welcome[1], "0612345678")
        host.tap(wizard, "Verder")
        // The next step has a single block, the signature pad.
        sign(wizardBlocks(wizard, 1)[0])
        host.tap(wizard, "Voltooi")
        host.waitUntil("the wizard to close") { wizard.isFinishing }
        // The wizard's result goes back to the dashboard, which is finishing afterwards.
        host.returnResult(wizard, dashboard)
        assertTrue(dashboard.isFinishing)
        // The session stores each step's block data under views by step id: index 1 of welcome is
        // the phone, and the sign step's data names a media file the server holds.
        val session = host.server.store().list("onboarding_sessions").single().asJsonObject
        assertTrue(session.get("finished").asBoolean)
        assertEquals("\"0612345678\"", session.getAsJsonObject("views").getAsJsonArray("welcome")[1].asJsonObject.get("data").toString())
        assertTrue(host.server.store().media.containsKey(session.getAsJsonObject("views").getAsJsonArray("sign")[0].asJsonObject
            .getAsJsonArray("data")[0].asString))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theWizardChecksEmailBsnIbanPhoneChoiceSignatureAndPictures() {
        // A single step with seven blocks; the taller screen set above keeps all seven attached.
        val views = JsonParser.parseString("""[{"id": "check", "next_view": "", "data": [
            {"id": "email", "type": "text", "label": "E-mail", "data": "", "configOptions": {"validation": "email"}},
            {"id": "bsn", "type": "text", "label": "BSN", "data": "", "configOptions": {"validation": "bsn"}},
            {"id": "iban", "type": "text", "label": "IBAN", "data": "", "configOptions": {"validation": "iban"}},
            {"id": "phone", "type": "text", "label": "Phone", "data": "", "configOptions": {"validation": "phone"}},
            {"id": "choice", "type": "segment_control", "label": "Choice", "required": true, "data": "", "dataOptions": {"y": "Yes", "n": "No"}},
            {"id": "signature", "type": "signature", "label": "Signature", "required": true, "data": []},
            {"id": "photo", "type": "media", "label": "Photo", "data": [], "configOptions": {"minFiles": 1}}]}]""")
        host.server.store().data.getAsJsonObject("onboarding").add("views", views)
        val wizard = startOnboarding().second
        val blocks = wizardBlocks(wizard, 7)
        // The first four blocks get values that their validations are meant to refuse.
        listOf("jan@", "123456789", "NL00BANK0123456789", "abc").forEachIndexed { i, bad -> type(blocks[i], bad) }
        fun refused(text: String) {
            host.tap(wizard, "Voltooi")
            snackbar(wizard, text)
        }
        // Each Voltooi tap reports only the first invalid block, so once its message has been seen
        // that block gets a valid value and the next block's message is expected.
        listOf("E-mail" to "jan@example.nl", "BSN" to "111222333", "IBAN" to "NL91ABNA0417164300", "Phone" to "0612345678")
            .forEachIndexed { i, (label, good) ->
                refused("$label is ongeldig")
                type(blocks[i], good)
            }
        // After the text fields, the required choice, the signature and the photo with minFiles 1
        // are refused in block order.
        refused("Maak een keuze bij veld Choice")
        host.tap(wizard, "Yes")
        refused("Vul uw handtekening in bij veld Signature")
        sign(blocks[5])
        refused("Voeg minimaal 1 afbeeldingen toe voor Photo")
        // No refused attempt stored any step data.
        assertTrue(host.server.store().list("onboarding_sessions").single().asJsonObject.getAsJsonObject("views").isEmpty)
    }

    @Test
    fun aWizardStepWithARequiredPictureIsFinished() {
        // One required media block with minFiles 1, so a single added picture is enough to finish.
        host.server.store().data.getAsJsonObject("onboarding").add("views", JsonParser.parseString("""[{"id": "photo", "next_view": "", "data": [
            {"id": "photo", "type": "media", "label": "Photo", "required": true, "data": [], "configOptions": {"minFiles": 1}}]}]"""))
        val wizard = startOnboarding().second
        wizardBlocks(wizard, 1)
        addPicture(wizard)
        host.tap(wizard, "Voltooi")
        host.waitUntil("the wizard to close") { wizard.isFinishing }
        // The stored photo step names an uploaded media file.
        val photo = host.server.store().list("onboarding_sessions").single().asJsonObject.getAsJsonObject("views").getAsJsonArray("photo")[0]
        assertTrue(host.server.store().media.containsKey(photo.asJsonObject.getAsJsonArray("data")[0].asString))
    }

    @Test
    fun aDocumentIsSignedFromTheProfile() {
        // Seeds one document with an empty url; after signing, the server sets url to the entry's
        // _id with .pdf appended, as checked below.
        host.server.store().employee("emp1").add("documents", JsonParser.parseString("""[{"id": "contract",
            "label": "Employment contract", "module": "EmployeeDocument", "submit_module": "EmployeeDocument",
            "submit_action": "addFromApp", "submission_allowed": false, "url": "", "has_badge": true}]"""))
        val dashboard = start(listOf("Profile"))
        openPlus(dashboard)
        // The plus button offers the documents in a list dialog; item 0 is the only seeded one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val blocks = form(dashboard, 2)
        type(blocks[0], "Jan de Vries")
        sign(blocks[1])
        send(dashboard, "Employment contract is verstuurd")
        val document = host.server.store().employee("emp1").getAsJsonArray("documents").single().asJsonObject
        assertEquals(entries().single().get("_id").asString + ".pdf", document.get("url").asString)
        // content index 1 is the signature block, whose data holds exactly one media name.
        val signature = entries().single().getAsJsonArray("content")[1].asJsonObject.getAsJsonArray("data").single().asString
        assertTrue(host.server.store().media.getValue(signature).isNotEmpty())
    }

    @Test
    fun aPickedDateAndMomentAreShownAndTheirPickersOpenAtThem() {
        // A date block and a datetime block; the datetime one follows its date picker with a time
        // picker.
        host.server.store().data.getAsJsonObject("onboarding").add("views", JsonParser.parseString("""[{"id": "when", "next_view": "", "data": [
            {"id": "day", "type": "date", "label": "Day", "data": ""},
            {"id": "moment", "type": "datetime", "label": "Moment", "data": ""}]}]"""))
        val fields = wizardBlocks(startOnboarding().second, 2).map { it.findViewById<EditText>(R.id.field) }
        fun datePicker(field: EditText): DatePickerDialog {
            field.performClick()
            return ShadowDialog.getLatestDialog() as DatePickerDialog
        }
        fun ok(dialog: android.app.AlertDialog) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // updateDate takes a zero-based month, so argument 2 reads back below as month + 1 = 3;
        // the time dialog is answered only where one follows.
        fields.forEach { field ->
            ok(datePicker(field).apply { updateDate(2024, 2, 5) })
            (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.let { ok(it.apply { updateTime(9, 30) }) }
        }
        // Reopening each picker must start at the chosen day, and each field's text must contain
        // the chosen year.
        val shown = fields.map { field -> datePicker(field).datePicker.let { "${it.dayOfMonth}-${it.month + 1}-${it.year}" } + " " + field.text.contains("2024") }
        // Confirming the datetime field's date picker again leads to its time picker, which must
        // open at 9:30.
        ok(datePicker(fields[1]))
        val time = shadowOf(ShadowDialog.getLatestDialog() as TimePickerDialog)
        assertEquals(listOf("5-3-2024 true", "5-3-2024 true", "9:30"), shown + "${time.hourOfDay}:${time.minute}")
    }

    @Test
    fun aStoredSignatureThatCannotBeLoadedLeavesThePadEmpty() {
        // The signature block names a stored file that cannot be loaded, so its download fails.
        host.server.store().data.getAsJsonObject("onboarding").add("views", JsonParser.parseString("""[{"id": "sign", "next_view": "", "data": [
            {"id": "signature", "type": "signature", "label": "Signature", "data": ["gone.png"]}]}]"""))
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on background threads are collected here instead of going to the
        // previous handler, which finally puts back so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            wizardBlocks(startOnboarding().second, 1)
            // Done once no live thread has ContentBlockSignature code on its stack, meaning the
            // download work has ended.
            host.waitUntil("the signature's download to end") {
                Thread.getAllStackTraces().keys.none { t -> t.stackTrace.any { it.className.startsWith(ContentBlockSignature::class.java.name) } }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // Comparing with an empty list prints any caught throwables in the failure message.
        assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })
    }

    @Test
    fun aClearedAmountStaysEmptyWhenTheDeclarationIsRefused() {
        val dashboard = start(listOf("Declaration"))
        openPlus(dashboard)
        val amount = form(dashboard, 3)[1]
        // Typing 5 and then clearing leaves the amount empty; the refused send must not bring the
        // 5 back.
        type(amount, "5")
        type(amount, "")
        send(dashboard, "Vul alle ontbrekende velden in.")
        assertEquals("", form(dashboard, 3)[1].findViewById<EditText>(R.id.field).text.toString())
    }

    @Test
    fun sicknessReportsWithoutDataShowTheLoadFailure() {
        // The stub answers this call with no data, which the overview must report with its
        // load-failure snackbar.
        host.server.on("SickReport/getAllForApp") { null }
        val dashboard = start(listOf("SickReport"))
        snackbar(dashboard, Translation.sickness_load_failed_snackbar)
    }
}
