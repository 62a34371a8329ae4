/*
 * Builds an event sign-up from the agenda item handed over in CoreDataStorage.passedIntentData,
 * keeping the employee's answers and the guests in mutable lists this screen owns. The guest list
 * adapter is given those guests and this fragment. setupGuest, addGuest and deleteGuest each
 * change selectedGuest and rebuild the question list through showAnswers, so the question adapter
 * works on the answers of whoever is selected. On send, guests are checked, everything is packed
 * into an AgendaRegistrationToSend and posted, and the screen closes on the reply.
 */
package com.galveren.peoplemodules.core.controller.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Agenda
import com.galveren.peoplemodules.core.model.AgendaAnswer
import com.galveren.peoplemodules.core.model.AgendaRegistrationToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.AgendaRegistrationPageBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.globalContext

/**
 * Signs up for (or adjusts the sign-up to) the agenda item in CoreDataStorage.passedIntentData:
 * the employee's answers and up to maxGuests guests, each with name, e-mail and the same questions.
 * The question list shows the employee's answers, or those of the selected guest.
 */
class RegisterScreen : ApplicationFragment() {

    private var _binding: AgendaRegistrationPageBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once when the fragment is constructed; a missing or non-Agenda value gives an empty
     * Agenda.
     */
    private val agenda = CoreDataStorage.passedIntentData as? Agenda ?: Agenda()
    /**
     * An earlier non-empty answer list is reused, so reopening edits the existing sign-up;
     * otherwise there is one blank answer per event question. Property initialisers run top to
     * bottom, so agenda must stay above this line because questions() reads it.
     */
    private val answers = agenda.registration?.employee_answer?.takeIf { it.isNotEmpty() }?.toMutableList() ?: questions()
    private val guests = agenda.registration?.guest?.toMutableList() ?: mutableListOf()

    /** The guest whose answers show; -1 for the employee's own. */
    var selectedGuest = -1
    /**
     * Zero whenever guests are not allowed, whatever the maximum says; allowed with a maximum of 2
     * gives 2.
     */
    val maxGuests get() = if (agenda.registration_guest_allowed.boolean) agenda.max_guest_per_registration.int else 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AgendaRegistrationPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = agenda.name.string
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        // With maxGuests at 0 the guest strip is hidden, so no guest can be selected or added.
        binding.guestList.visibility = if (maxGuests > 0) View.VISIBLE else View.GONE
        binding.guestList.layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.HORIZONTAL, false)
        binding.guestList.adapter = RegisterGuestAdapter(guests, this)
        binding.questionList.layoutManager = LinearLayoutManager(globalContext)
        showAnswers()

        binding.sendBtn.text = Translation.calendar_signup_button
        binding.sendBtn.setOnClickListener {
            // A guest needs a first name, last name and e-mail address (their first three answers).
            if (guests.any { guest -> guest.answers.take(3).any { it.answer.isBlank() } }) {
                // Nothing is sent while any guest fails the check; the employee's own answers are
                // not checked here.
                showCustomSnackbar(Translation.calendar_fill_guest_data_snackbar, INFO)
                return@setOnClickListener
            }
            val registration = AgendaRegistrationToSend()
            registration.event_id = agenda._id
            registration.employee_id = CoreDataStorage.loggedUser.employee._id
            registration.state = "accepted"
            // The lists themselves are sent, holding whatever has been entered into them on this
            // screen.
            registration.employee_answer = answers
            registration.guest = guests
            DialogHelper.showProgressDialog()
            CoreApi.registerForAgenda(registration) {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar(Translation.calendar_signup_successful_snackbar, SUCCESS)
                // The reply may arrive after the view is gone; navigating is then skipped, but the
                // snackbar still shows.
                if (_binding != null) navController.navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Selects the guest, or the employee again when the selected guest is tapped. */
    fun setupGuest(position: Int) {
        // Tapping the already selected guest returns to -1, the employee's answers.
        selectedGuest = if (selectedGuest == position) -1 else position
        showAnswers()
    }

    fun addGuest() {
        // A guest starts with three open questions for first name, last name and e-mail, then the
        // event's questions; the send check relies on these first three.
        guests.add(AgendaRegistrationToSend.Guest().apply {
            answers = (listOf(Translation.calendar_guest_firstname_label, Translation.calendar_guest_lastname_label,
                Translation.calendar_guest_email_label).map { label -> AgendaAnswer().apply { question = label; answerType = "open" } }
                    + questions()).toMutableList()
        })
        // The new guest is selected at once, so its blank answers show for filling in.
        selectedGuest = guests.lastIndex
        showAnswers()
        binding.guestList.adapter?.notifyDataSetChanged()
    }

    fun deleteGuest(position: Int) {
        if (position !in guests.indices) return
        guests.removeAt(position)
        // Indices after the removed guest shift down, so the selection falls back to the employee
        // instead of pointing past the end or at another guest.
        selectedGuest = -1
        showAnswers()
        binding.guestList.adapter?.notifyDataSetChanged()
    }

    private fun showAnswers() {
        // Needs selectedGuest to be -1 or a valid index into guests.
        binding.questionList.adapter = RegisterQuestionAdapter(if (selectedGuest < 0) answers else guests[selectedGuest].answers)
    }

    /**
     * Gives a fresh blank answer per event question, carrying its type and options.
     */
    private fun questions() = agenda.question.map { q ->
        AgendaAnswer().apply { question = q.question; answerType = q.type; answerOptions = q.options }
    }.toMutableList()
}
