/*
 * Lets the user rename the active chat channel. onViewCreated fills the name field from
 * ChatHelper.activeChannel, focuses it and asks for the soft keyboard. The toolbar button passes
 * the field's text to ChatHelper.updateGroupChat behind a progress dialog. The layout's member
 * list and label are hidden.
 */
package com.galveren.peoplemodules.core.controller.chat.groupchannel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.galveren.peoplemodules.core.helper.ChatHelper
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ChatGroupchannelItemBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNotEmpty

class UpdateChatGroupProperties : ApplicationFragment() {

  private var _binding: ChatGroupchannelItemBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, because _binding is null outside that span.
   */
  internal val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ChatGroupchannelItemBinding.inflate(inflater, container, false)
    return binding.root

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.logo.visibility = View.GONE
    binding.toolbar.customTitle.visibility = View.VISIBLE
    binding.toolbar.customTitle.text = Translation.chat_modifygroup_nav_label
    binding.toolbar.logoutTxt.text = Translation.core_save_button
    binding.toolbar.logoutTxt.visibility = View.VISIBLE

    globalContext.setupToolbar(binding.toolbar.root)
    globalContext.showBackButton()

    binding.toolbar.logoutTxt.setOnClickListener {
      // If the field fails isNotEmpty, a snackbar shows the missing-field message with the
      // group-name label in place of {FIELD_NAME}, and nothing is sent.
      if (binding.groupName.isNotEmpty()) {
        DialogHelper.showProgressDialog()
        ChatHelper.updateGroupChat(
          ChatHelper.activeChannel._id,
          binding.groupName.text.toString()
        ) {
          // The dialog is hidden only while the fragment is still attached when the update
          // completes.
          if (isAdded) DialogHelper.hideProgressDialog()
        }
      } else showCustomSnackbar(
        Translation.core_fill_missing_field_label.replace("{FIELD_NAME}", Translation.chat_group_name_label),
        INFO
      )
    }

    binding.groupName.setText(ChatHelper.activeChannel.name)
    binding.groupName.requestFocus()

    val imm: InputMethodManager = globalContext.getSystemService(
      Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    // SHOW_IMPLICIT only requests the keyboard, so the system may leave it closed.
    imm.showSoftInput(binding.groupName, InputMethodManager.SHOW_IMPLICIT)

    setupList()
  }

  private fun setupList() {
    // The shared layout also has member views; this screen hides them because it edits only the
    // name.
    binding.membersList.visibility = View.GONE
    binding.membersLabel.visibility = View.GONE
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }
}
