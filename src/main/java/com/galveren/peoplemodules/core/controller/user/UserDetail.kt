/*
 * Shows one employee's profile, taken from UserDetailViewModel.user, and wires up its contact
 * actions. After the toolbar is set up, setupDetail fills the text fields, falling back to a
 * translated not-filled label, and attaches listeners for calling, chatting or WhatsApp, and
 * mailing. Whether chat or WhatsApp is shown depends on ChatHelper.chatModuleActive when the view
 * is created. Chat navigation goes through navigateToChat, which passes the channel in
 * CoreDataStorage.passedIntentData before navigating.
 */
package com.galveren.peoplemodules.core.controller.user

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.UserDetailBinding
import nl.alverex.api.Router
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadRoundedImage
import nl.alverex.wemalibrary.openFullScreen

open class UserDetail : ApplicationFragment() {

    private var _binding: UserDetailBinding? = null
    /**
     * Throws outside the view lifetime; it is cleared in onDestroyView so the fragment does not
     * hold on to the old view.
     */
    private val binding get() = _binding!!
    internal val viewModel by viewModels<UserDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UserDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        // The toolbar shows only the first name, while the body shows the full name.
        binding.toolbar.customTitle.text = viewModel.user.first_name.string
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        setupDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupDetail() {
        // Names of two characters or fewer are treated as not filled.
        binding.name.text =
            if (viewModel.user.fullName.length > 2) viewModel.user.fullName
            else Translation.faces_not_filled_label

        // Uses the same join as the list row: an empty job function is dropped and a null
        // department is skipped by listOfNotNull.
        binding.function.text = listOfNotNull(
            viewModel.user.job_function.string.takeIf { it.isNotEmpty() },
            viewModel.user.department.display_value
        ).joinToString(" ${Translation.faces_working_at_label} ")

        // The displayed address comes from public_mail, while the mail button uses the email
        // field.
        binding.email.text =
            if (viewModel.user.public_mail.string.isNotEmpty()) viewModel.user.public_mail.string else Translation.faces_not_filled_label

        binding.privatePhone.text =
            if (viewModel.user.phone.string.isNotEmpty()) viewModel.user.phone.string else Translation.faces_not_filled_label

        binding.callBtn.setOnClickListener {
            if (viewModel.user.phone.string.isNotEmpty()) {
                // ACTION_CALL places the call directly and needs CALL_PHONE; if the permission is
                // refused, the callback gets false and nothing happens.
                checkPersmissions(listOf(Manifest.permission.CALL_PHONE)) {
                    if (it) {
                        val intent =
                            Intent(Intent.ACTION_CALL).apply {
                                // Dashes and spaces are stripped, so "12-34 56" becomes
                                // "tel:123456".
                                data = Uri.parse(
                                    "tel:${
                                        viewModel.user.phone.string.replace("-", "").replace(" ", "")
                                    }"
                                )
                            }
                        startActivity(intent)
                    }
                }
            } else {
                showCustomSnackbar(Translation.faces_no_phone_snackbar, INFO)
            }
        }

        if (ChatHelper.chatModuleActive) {
            binding.whatsappBtn.visibility = View.GONE
            binding.chatBtn.visibility = View.VISIBLE

            binding.chatBtn.setOnClickListener {
                // Opening a chat with oneself is blocked by comparing this user's id against the
                // logged-in employee's id.
                if (viewModel.user._id != CoreDataStorage.loggedUser.employee._id) {
                    var channel =
                        ChatHelper.chatChannels.firstOrNull { it.user_id == viewModel.user._id }
                    if (channel == null) {
                        channel = ChatChannel()
                        channel.name = viewModel.user.fullName
                        channel.type = "direct"
                        channel.picture = viewModel.user.picture.stringarray
                        channel.user_id = viewModel.user._id
                    }
                    navigateToChat(channel)
                } else {
                    showCustomSnackbar(Translation.chat_yourself_not_posible_snackbar, INFO)
                }
            }

        } else {
            binding.whatsappBtn.visibility = View.VISIBLE
            binding.chatBtn.visibility = View.GONE

            binding.whatsappBtn.setOnClickListener {
                if (viewModel.user.phone.string.isNotEmpty()) {
                    checkPersmissions(listOf(Manifest.permission.CALL_PHONE)) {
                        if (it) {
                            // The number is cleaned the same way as for calling and the fixed
                            // prefix shown is put in front, so "12-34 56" becomes "+31123456".
                            val phoneNr = "+31${
                                viewModel.user.phone.string
                                    .replace("-", "")
                                    .replace(" ", "")
                            }"
                            // Restricting the intent to the WhatsApp package makes startActivity
                            // throw when that app is not installed; the catch turns this into a
                            // snackbar carrying the exception message.
                            try {
                                val whatsappIntent =
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(
                                            "https://api.whatsapp.com/send?phone=${phoneNr}"
                                        )
                                        `package` = "com.whatsapp"
                                    }
                                startActivity(whatsappIntent)
                            } catch (e: Exception) {
                                showCustomSnackbar(
                                    Translation.core_invalid_whatsapp_snackbar + " : " + e.message,
                                    INFO
                                )
                            }
                        }
                    }
                } else {
                    showCustomSnackbar(Translation.faces_no_phone_snackbar, INFO)
                }
            }

        }

        binding.mailBtn.setOnClickListener {
            if (viewModel.user.email.string.isNotEmpty()) {
                val intent =
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:${viewModel.user.email.string}")
                    }
                // A chooser lets the user pick a mail app, and ACTION_SENDTO with a mailto URI
                // limits the choices to apps that handle it.
                globalContext.startActivity(
                    Intent.createChooser(
                        intent,
                        Translation.core_send_email_chooser
                    )
                )
            } else {
                showCustomSnackbar(Translation.faces_no_mail_snackbar, INFO)
            }
        }

        // The first picture is shown rounded, and tapping it opens the whole picture list full
        // screen; with no pictures the placeholder is shown and no tap handler is set.
        if (viewModel.user.picture.stringarray.isNotEmpty()) {
            binding.profileImg.loadRoundedImage(Router.getMediaUrl(viewModel.user.picture.stringarray[0]))
            binding.profileImg.setOnClickListener {
                binding.profileImg.openFullScreen(viewModel.user.picture.stringarray)
            }
        } else {
            binding.profileImg.loadRoundedImage(R.drawable.user_placeholder)
        }
    }

    /**
     * Protected and open so subclasses can route to a different chat screen; the channel travels
     * through shared storage because the navigation action takes no arguments.
     */
    protected open fun navigateToChat(channel: ChatChannel) {
        CoreDataStorage.passedIntentData = channel
        navController.navigate(UserDetailDirections.actionUserDetailToUserChatOverview())
    }
}
