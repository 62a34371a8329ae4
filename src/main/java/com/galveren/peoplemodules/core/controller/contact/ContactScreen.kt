/*
 * Shows a contact form where the user picks a category and sends a free-text message. The view
 * binding exists only between onCreateView and onDestroyView, so asynchronous callbacks check
 * _binding before touching views. The type field gets its click handler only after
 * CoreApi.getContactCategories answers. From then on, the picker lists
 * CoreDataStorage.contactCategory. Sending needs both a chosen category and a non-empty message.
 */
package com.galveren.peoplemodules.core.controller.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.isNotEmpty
import com.galveren.peoplemodules.core.model.ContactCategory
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ContactScreenBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.setScrollable

class ContactScreen : ApplicationFragment() {
    private var _binding: ContactScreenBinding? = null
    /**
     * Throws if read while _binding is null, meaning before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until a category is picked in the dialog, and while null the send button does
     * nothing.
     */
    var selectedMail: ContactCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ContactScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.contact_idea_nav_label
        globalContext.setupToolbar(binding.toolbar.root)

        // Only destinations outside the bottom menu get a back button.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        // The start destination shows the logo in place of the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        DialogHelper.showProgressDialog()
        CoreApi.getContactCategories {
            DialogHelper.hideProgressDialog()
            // The view may have been destroyed while the request ran. Returning here avoids the
            // binding getter's null failure, and the progress dialog has already been hidden.
            if (_binding == null) return@getContactCategories
            binding.type.setOnClickListener {
                // The dialog's position indexes the same list the labels were built from, so
                // tapping the second label (position 1) selects contactCategory[1].
                DialogHelper.showChoiceDialog(CoreDataStorage.contactCategory.map { it.category.string }.toMutableList(), { dialog, position ->
                    selectedMail = CoreDataStorage.contactCategory[position]
                    binding.type.setText(CoreDataStorage.contactCategory[position].category.string)
                })
            }
        }

        binding.sendBtn.setOnClickListener {
            // If either check fails, the tap is silently ignored with no feedback.
            if (selectedMail != null && binding.message.isNotEmpty()) {
                DialogHelper.showProgressDialog()
                // The category's receiver is the recipient, and the logged user's full name is
                // sent as the sender.
                CoreApi.sendContactCategory(selectedMail!!.receiver.string, CoreDataStorage.loggedUser.employee.fullName, selectedMail!!.category.string, binding.message.text.toString()) {
                    DialogHelper.hideProgressDialog()
                }
            }
        }

        binding.message.setScrollable(6)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
