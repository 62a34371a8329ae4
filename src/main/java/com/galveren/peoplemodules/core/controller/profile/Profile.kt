/*
 * Shows the signed-in employee's profile in a fragment with three tabs (profile, documents and
 * ICE), filling the views from CoreDataStorage.loggedUser and binding ProfileViewModel to the
 * layout. onCreateView inflates the binding, onViewCreated wires the toolbar and click listeners,
 * and onResume fills both screens from cached data, applies the selected tab and then calls
 * refreshData. refreshData fetches the user again through CoreApi.getUser and rebuilds both
 * screens. Saving edits calls updateUser and then getAllEmployees, and a new picture arrives
 * through easyImage in onActivityResult, where it is previewed and uploaded. The binding is
 * cleared in onDestroyView, which is why async callbacks check isAdded or _binding before touching
 * views.
 */
package com.galveren.peoplemodules.core.controller.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.helper.isColorDark
import com.galveren.peoplemodules.core.helper.isNotEmpty
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ProfileBinding
import nl.alverex.api.Router
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadRoundedImage
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class Profile : ApplicationFragment() {
    private var _binding: ProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every view access must happen
     * while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Whatever result comes back, the user data is refetched.
     */
    private val resultUploadDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshData()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileBinding.inflate(inflater, container, false)

        binding.profileViewModel = viewModel
        // Ties LiveData-driven bindings to the view's lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.profile_nav_label

        // Set + to the right of toolbar if we have documents to send, otherwise hide
        if (viewModel.documentsToSend.isEmpty()) {
            // Visibility is decided once per view creation from documentsToSend and is not
            // re-evaluated after a refresh.
            binding.toolbar.plusBtn.visibility = View.GONE
        } else {
            binding.toolbar.plusBtn.visibility = View.VISIBLE
        }

        // Send document to employee
        binding.toolbar.plusBtn.setOnClickListener {
            // The dialog lists labels in the same order as documentsToSend, so the chosen index i
            // maps straight back to its entry. submissionOnly is the inverse of
            // submission_allowed.
            DialogHelper.showChoiceDialog(viewModel.documentsToSend.map { it.label }.toMutableList(), { _, i ->
                val action = ProfileDirections.actionProfileToDocumentFetchAppModel(
                    label = viewModel.documentsToSend[i].label,
                    module = viewModel.documentsToSend[i].module,
                    id = viewModel.documentsToSend[i].id,
                    submitModule = viewModel.documentsToSend[i].submit_module,
                    submitAction = viewModel.documentsToSend[i].submit_action,
                    submissionOnly = !viewModel.documentsToSend[i].submission_allowed)
                navController.navigate(action)
            },
            null)
        }

        globalContext.setupToolbar(binding.toolbar.root)

        // Destinations in the bottom menu are top-level, so they get no back button.
        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        // On the start destination the logo replaces the text title.
        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // The push type is compared in lowercase, so "PROFILE_SIGN_DOCUMENT" also opens the
        // documents tab. A null push or type leaves the tab unchanged.
        if (listOf("profile_send_document", "profile_sign_document").contains(CoreDataStorage.deeplinkPush?.type?.lowercase())) {
            viewModel.tabSelected = ProfileViewModel.TAB.DOCUMENTS
        }

        binding.profilePicLayout.setOnClickListener {
            // The chooser opens only after the camera and library permissions are granted. On
            // denial the user is pointed to the system settings instead.
            checkPersmissions(easyImagePermissions) { granted ->
                if (granted) {
                    easyImage.openChooser(this)
                } else {
                    SettingsHelper.showSettingsAlertDialog(Translation.settings_no_camera_or_library_access_title,
                        Translation.settings_no_camera_or_library_access_description)
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Only the listeners and the profile header are set here. Tab visibility and the document
        // lists are applied in onResume, which always follows.
        setupSegmentedControl()
        setupProfileScreen()
    }

    override fun onResume() {
        super.onResume()
        // Shows cached data at once. refreshData then replaces it when the server responds.
        setupProfileScreen()
        setupDocumentScreen()
        setSelectedTab()

        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun refreshData() {
        CoreApi.getUser {
            // The response can arrive after the fragment is detached, when binding would throw.
            if (!isAdded) return@getUser
            viewModel.refreshEmployee()
            setupProfileScreen()
            setupDocumentScreen()
            // Ends the pull-to-refresh spinner and closes any progress dialog opened before the
            // fetch.
            binding.swipeRefreshLayout.isRefreshing = false
            DialogHelper.hideProgressDialog()
        }
    }

    private fun setupSegmentedControl() {
        // Badge
        binding.badgeView.setCardBackgroundColor(ContextCompat.getColor(globalContext, R.color.colorBadge))
        // Picks white or black text so the count stays readable on the configured badge colour.
        binding.badgeCount.setTextColor(
            if (ContextCompat.getColor(globalContext, R.color.colorBadge).isColorDark()) Color.WHITE else Color.BLACK)

        binding.documentBtn.setOnClickListener {
            viewModel.tabSelected = ProfileViewModel.TAB.DOCUMENTS
            setSelectedTab()
        }

        binding.profileBtn.setOnClickListener {
            viewModel.tabSelected = ProfileViewModel.TAB.PROFILE
            setSelectedTab()
        }

        binding.iceBtn.setOnClickListener {
            viewModel.tabSelected = ProfileViewModel.TAB.ICE
            setSelectedTab()
        }
    }

    // Setup screen
    internal fun setupProfileScreen() {
        // Setup Profile picture
        if (CoreDataStorage.loggedUser.employee.picture.stringarray.isNotEmpty()) {
            // Only the first picture entry is shown. With an empty array the previously loaded
            // image stays.
            binding.profilePic.loadRoundedImage(Router.getMediaUrl(CoreDataStorage.loggedUser.employee.picture.stringarray[0]))
        }
        // Setup Job Function
        binding.descLabel.text = CoreDataStorage.loggedUser.employee.job_function.string

        // Setup full user name
        binding.nameLabel.text = CoreDataStorage.loggedUser.employee.fullName

        // The listeners are reassigned on every call. The save buttons on the profile and ICE tabs
        // both run the same saveProfile.
        binding.saveBtnIce.setOnClickListener {
            saveProfile()
        }

        // Save profile
        binding.saveBtn.setOnClickListener {
            saveProfile()
        }
    }

    private fun setupDocumentScreen() {
        if (CoreDataStorage.loggedUser.documents.isNotEmpty()) {
            binding.documentsView.visibility = View.VISIBLE
            binding.documentList.layoutManager = LinearLayoutManager(globalContext)
            // A new adapter is created on every call, so a refresh replaces the whole list.
            binding.documentList.adapter = DocumentAdapter(CoreDataStorage.loggedUser.documents)
            binding.placeholder.visibility = View.GONE
        } else {
            // Hide the document section
            binding.documentsView.visibility = View.GONE
        }

        if (CoreDataStorage.loggedUser.signable_documents.isNotEmpty()) {
            binding.signableDocumentsView.visibility = View.VISIBLE
            binding.signableDocumentList.layoutManager = LinearLayoutManager(globalContext)
            // The second adapter argument marks these entries as the signable list.
            binding.signableDocumentList.adapter = DocumentAdapter(CoreDataStorage.loggedUser.signable_documents, true)
            binding.placeholder.visibility = View.GONE
        } else {
            binding.signableDocumentsView.visibility = View.GONE
        }

        // This final check decides the placeholder, so it shows only when both lists are empty,
        // overriding the GONE set above.
        if (CoreDataStorage.loggedUser.documents.isEmpty() &&
            CoreDataStorage.loggedUser.signable_documents.isEmpty()) {
            binding.placeholder.visibility = View.VISIBLE
        } else {
            binding.placeholder.visibility = View.GONE
        }

        // Counts flagged entries in both lists, for example 2 documents plus 1 signable document
        // gives 3. The result is stored under "Profile" before updateBadges, so the navigation
        // badges read the new value.
        CoreDataStorage.badgeCount["Profile"] = CoreDataStorage.loggedUser.documents.count { it.has_badge } +
                CoreDataStorage.loggedUser.signable_documents.count { it.has_badge }

        NavigationHelper.updateBadges()

        // Counts from 1 to 99 show as digits, 100 or more shows "99+", and 0 hides the badge while
        // keeping its space in the layout.
        CoreDataStorage.badgeCount["Profile"]?.let {
            if (it > 0) {
                if (it < 100) {
                    binding.badgeCount.text = "$it"
                } else {
                    binding.badgeCount.text = "99+"
                }
                binding.badgeView.visibility = View.VISIBLE
            } else {
                binding.badgeCount.text = ""
                binding.badgeView.visibility = View.INVISIBLE
            }
        }
    }

    // Segementedcontrol
    private fun setSelectedTab() {
        // Exactly one button is selected and one layout visible per tab. Any other value leaves
        // the views as they are.
        when (viewModel.tabSelected) {
            ProfileViewModel.TAB.PROFILE -> {
                binding.documentBtn.isSelected = false
                binding.profileBtn.isSelected = true
                binding.iceBtn.isSelected = false

                binding.profileLayout.visibility = View.VISIBLE
                binding.documentLayout.visibility = View.GONE
                binding.iceLayout.visibility = View.GONE
            }
            ProfileViewModel.TAB.ICE -> {
                binding.documentBtn.isSelected = false
                binding.profileBtn.isSelected = false
                binding.iceBtn.isSelected = true

                binding.profileLayout.visibility = View.GONE
                binding.documentLayout.visibility = View.GONE
                binding.iceLayout.visibility = View.VISIBLE
            }
            ProfileViewModel.TAB.DOCUMENTS -> {
                binding.documentBtn.isSelected = true
                binding.profileBtn.isSelected = false
                binding.iceBtn.isSelected = false

                binding.profileLayout.visibility = View.GONE
                binding.documentLayout.visibility = View.VISIBLE
                binding.iceLayout.visibility = View.GONE
            }
            else -> {}
        }
    }

    // Helper functions
    private fun saveProfile() {
        // The surname is the only field checked before saving.
        if (binding.surname.isNotEmpty()) {
            DialogHelper.showProgressDialog()
            // Requires the view model to already hold the employee, since a null value throws
            // here.
            CoreApi.updateUser(viewModel.employee.value!!) {
                // Reload the employees after the update
                CoreApi.getAllEmployees {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar(Translation.profile_save_successful_snackbar, SUCCESS)
                    // The view may have been destroyed while the two requests ran.
                    if (_binding == null) return@getAllEmployees
                    setupProfileScreen()

                }
            }
        } else {
            showCustomSnackbar(Translation.core_fill_all_missing_fields_label, INFO)
        }
    }

    /**
     * easyImage returns the picked media through this legacy callback rather than through a
     * registered launcher.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(requestCode, resultCode, data, globalContext, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    // Only the first picked file is used, even if several are returned.
                    val filePath = imageFiles[0].file.path
                    // Previews the local file at once, before the upload finishes.
                    binding.profilePic.loadRoundedImage(filePath)

                    DialogHelper.showProgressDialog()

                    // Reads the whole file into memory and sends it together with its path.
                    CoreApi.uploadProfileImage(LocalFile(filePath, FileHelper.getByteArrayFromFile(filePath))) {
                        showCustomSnackbar(Translation.profile_image_save_succesful_snackbar, SUCCESS)
                        DialogHelper.hideProgressDialog()
                    }
                }
            }
        })
    }
}
