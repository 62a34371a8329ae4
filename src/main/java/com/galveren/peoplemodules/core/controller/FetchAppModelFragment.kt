package com.galveren.peoplemodules.core.controller

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.galveren.peoplemodules.core.helper.AdapterInterface
import com.galveren.peoplemodules.core.helper.ContentBlockAdapter
import com.galveren.peoplemodules.core.helper.FetchAppModelHelper
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.helper.PdfViewInterface
import com.galveren.peoplemodules.core.helper.YoutubeFullScreenInterface
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.FetchAppModelParams
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DynamicReportBinding

import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext

abstract class FetchAppModelFragment<ViewModel : FetchAppModelFragmentViewModel>(
    protected val titleText: String
) : ApplicationFragment(), OnOpenGalleryInterface, YoutubeFullScreenInterface,
    PdfViewInterface {
    // region Lifecycle
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // While a YouTube player is fullscreen, back only leaves fullscreen. Otherwise an editable
        // form asks for confirmation before leaving, and a read-only form leaves at once.
        val callback = object : OnBackPressedCallback(true) {
            @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
            override fun handleOnBackPressed() {
                if (isFullscreen) fullScreenYouTubePlayer.toggleFullscreen()
                else {
                    if (!getIsReadOnly())
                        showYesNoDialog(
                            customCancelRequestMessageText(),
                            { _, _ ->
                                isEnabled = false
                                // The callback disables itself before dispatching back again.
                                // Otherwise the dispatcher would route the press straight back
                                // into this handler instead of to the next callback or the default
                                // behaviour.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            },
                            null
                        )
                    else {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private var _binding: DynamicReportBinding? = null

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DynamicReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        globalContext.setupToolbar(binding.toolbar.root)
        // No back button is shown when the form is reinitialised after submit.
        if (!reInitFormAfterSubmit()) globalContext.showBackButton()
        binding.toolbar.customTitle.text = getTitle()

        // The overrides are copied into the view model before initForm so the fetch can use them.
        // A null override leaves the view model's current value untouched.
        idToUpdate?.let { viewModel.setIdToUpdate(it) }
        params?.let { viewModel.setFetchParams(it) }

        setupSendBtnListener()
        setupToolbarAction()
        viewModel.initForm { setupForm() }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
    // endregion


    // region Methods to be overridden
    /**
     * An id to auto update form.
     *
     * Used to request data from api and auto update form.
     */
    open val idToUpdate: String?
        get() = null

    /**
     * If [getIsReadOnly]` = true`, form will not be able to submit.
     */
    open fun getIsReadOnly(): Boolean = false

    /**
     * Params for fetching data.
     *
     * Used to request data from api and init the form with data.
     */
    open val params: FetchAppModelParams?
        get() = null

    /**
     * An empty value hides the toolbar button.
     */
    open val toolbarButtonText: String
        get() = ""

    open fun customSetData() {}

    open fun reInitFormAfterSubmit(): Boolean = false

    /**
     * This method gets called just before `API` call is called.
     *
     * Override this method, if you want to add custom validation.
     *
     * > Note: Don't forgot to show custom messages during validation. (e.g showSnackbar(message, INFO)
     *
     * - Returns:
     * `Bool` -> `true` if validation is successful, `false` if validation is unsuccessful.
     */
    open fun customValidate(): Boolean = true

    /**
     * You can add custom `title`.
     *
     * > Note: For default return [titleText]
     */
    open fun getTitle(): String = titleText

    /**
     * This value is to set the text in the request cancel dialog.
     *
     * > Note: This is related to [getIsReadOnly], so the dialog can only be shown if [getIsReadOnly]`==false`.
     *
     * For default return [Translation.core_request_cancel_snackbar].
     */
    open fun customCancelRequestMessageText(): String = Translation.core_request_cancel_snackbar

    /**
     * This value is to set the text in the submit success `SnackBar`.
     *
     * - Note: This is only valid if form is submitted successfully.
     *
     * For default return [getTitle]` + ' ' + `[Translation.core_request_send]
     */
    open fun customAddSuccessfulMessage() = showCustomSnackbar(
        getTitle() + " " + Translation.core_request_send, SUCCESS
    )

    /**
     * This value is to set the text in the update success `SnackBar`.
     *
     * - Note: This is only valid if form is updated successfully.
     *
     * For default return [getTitle]` + ' ' + `[Translation.core_request_send]
     */
    open fun customUpdateSuccessfulMessage() = showCustomSnackbar(
        getTitle() + " " + Translation.core_request_send, SUCCESS
    )

    /**
     * Optional custom toolbar action, can also execute if [getIsReadOnly]` = true`.
     *
     * - Note: [toolbarButtonText] is required.
     *
     * - Note: this function should always call completionHandler to stop
     * the progressDialog from running forever.
     *
     * - Parameter completionHandler: A callback taking a `Bool` that should be called once the relevant action is done
     * (for example, after an API call inside the method).
     */
    open fun customToolbarAction(id: String?, completionHandler: (Boolean) -> Unit) {
        // The default reports completion immediately, so a progress dialog shown around this call
        // is hidden.
        completionHandler(false)
    }
    // endregion


    // region Setup
    protected abstract fun getViewModelClass(): Class<ViewModel>

    /**
     * Created on first access. ViewModelProvider returns the same instance for this fragment's
     * ViewModelStore.
     */
    protected val viewModel: ViewModel by lazy {
        ViewModelProvider(this)[getViewModelClass()]
    }

    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    protected val binding: DynamicReportBinding
        get() = _binding!!

    protected open fun setupToolbarAction() {
        if (toolbarButtonText.isNotEmpty()) {
            binding.toolbar.logoutTxt.text = toolbarButtonText
            binding.toolbar.logoutTxt.visibility = View.VISIBLE
            binding.toolbar.logoutTxt.setOnClickListener {
                // The completion handler ignores its Boolean and always hides the progress dialog.
                customToolbarAction(viewModel.idToUpdate) { DialogHelper.hideProgressDialog() }
            }
        } else
            binding.toolbar.logoutTxt.visibility = View.GONE
    }

    protected open fun setupSendBtnListener() {
        binding.sendBtn.isEnabled = true

        if (getIsReadOnly()) binding.sendBtn.visibility = View.GONE
        else {
            binding.sendBtn.visibility = View.VISIBLE
            binding.sendBtnText.text = Translation.core_send_button
            binding.sendBtn.setOnClickListener {
                // The button stays disabled while a submit is in progress, so repeated taps cannot
                // send the form twice. Validation failures and error responses re-enable it.
                binding.sendBtn.isEnabled = false
                val validation =
                    viewModel.validateRequired((binding.formList.adapter as? AdapterInterface))

                if (!validation.allValid) {
                    // The snackbar appears only when the text is non-null and non-empty.
                    validation.showSnackbarText?.let { snackbarText ->
                        if (snackbarText.isNotEmpty()) {
                            showCustomSnackbar(snackbarText, INFO)
                        }
                    }

                    binding.sendBtn.isEnabled = true
                    return@setOnClickListener
                }

                if (!customValidate()) {
                    binding.sendBtn.isEnabled = true
                    return@setOnClickListener
                }

                DialogHelper.showProgressDialog()
                val idToUpdate = viewModel.idToUpdate
                // A non-empty id updates the existing record. A null or empty id adds a new one.
                if (!idToUpdate.isNullOrEmpty()) {
                    viewModel.updateFormData(idToUpdate) { success ->
                        DialogHelper.hideProgressDialog()
                        // A failure was already shown by CoreApi's snackbar.
                        if (success) {
                            customUpdateSuccessfulMessage()
                            if (reInitFormAfterSubmit()) reInitForm()
                            else {
                                binding.sendBtn.isEnabled = true
                                navController.popBackStack()
                            }
                            return@updateFormData
                        }

                        binding.sendBtn.isEnabled = true
                    }
                } else {
                    viewModel.addFormData { success ->
                        DialogHelper.hideProgressDialog()
                        if (success) {
                            customAddSuccessfulMessage()
                            if (reInitFormAfterSubmit()) reInitForm()
                            else {
                                binding.sendBtn.isEnabled = true
                                navController.popBackStack()
                            }
                            return@addFormData
                        }

                        binding.sendBtn.isEnabled = true
                    }
                }
            }
        }
    }
    // endregion


    // region Form content
    @CallSuper
    fun reInitForm() {
        viewModel.resetForm()

        // Clearing the adapter makes setupForm build a new ContentBlockAdapter over the reset
        // content blocks. setupForm only creates one when none is set.
        binding.formList.adapter = null
        // The fresh form can be sent again.
        binding.sendBtn.isEnabled = true

        viewModel.initForm { setupForm() }
    }

    @CallSuper
    private fun setupForm() {
        // The label is only ever shown here. A blank intro text leaves it in whatever state the
        // layout gives it.
        if (viewModel.introText.isNotBlank()) {
            binding.label.visibility = View.VISIBLE
            binding.label.text = viewModel.introText.fromHtml(true)
        }

        // When an adapter already exists, it is kept and not rebuilt.
        if (binding.formList.adapter == null) {
            binding.formList.layoutManager = LinearLayoutManager(globalContext)
            binding.formList.adapter =
                ContentBlockAdapter(viewModel.contentBlocks, getIsReadOnly(), this)
        }
    }
    // endregion


    // region Image Picker Delegate
    override fun onOpenGallery() {
        super<OnOpenGalleryInterface>.onOpenGallery()
    }
    override fun onOpenGallery(contentBlock: FetchAppModelContentBlock, imagePosition: Int) =
        FetchAppModelHelper.openGallery(this, FetchAppModelHelper.ImageToPick(contentBlock, imagePosition), viewModel::setPickedImage)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        FetchAppModelHelper.handlePickedImage(this, requestCode, resultCode, data, viewModel.pickedImage) {
            binding.formList.adapter?.notifyDataSetChanged()
        }
    }
    // endregion


    // region YouTube Player Delegate
    /**
     * Whether a YouTube player is currently shown fullscreen.
     */
    private var isFullscreen = false
    private lateinit var fullScreenYouTubePlayer: YouTubePlayer

    override fun onEnterFullScreen(youTubePlayer: YouTubePlayer?, fullscreenView: View) {
        // A null player leaves the previously stored player in place.
        if (youTubePlayer != null) fullScreenYouTubePlayer = youTubePlayer

        isFullscreen = true

        binding.formList.visibility = View.GONE
        binding.fullScreenViewContainer.visibility = View.VISIBLE
        // The fullscreen view is added once per enter. onExitFullScreen removes all views, so the
        // next enter starts from an empty container.
        binding.fullScreenViewContainer.addView(fullscreenView)
        // Rotation follows the user while fullscreen. On exit the screen is locked back to
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun onExitFullScreen() {
        isFullscreen = false

        binding.formList.visibility = View.VISIBLE
        binding.fullScreenViewContainer.visibility = View.GONE
        binding.fullScreenViewContainer.removeAllViews()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // endregion


    // region Pdf Viewer Delegate
    private var pdfContentBlock: FetchAppModelContentBlock? = null

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. The result code is ignored, so any return
     * from the viewer marks the block via dataLocal = true.
     */
    private val viewPdfLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pdfContentBlock?.dataLocal = true
            binding.formList.adapter?.notifyDataSetChanged()
        }

    override fun onViewPdf(intent: Intent, contentBlock: FetchAppModelContentBlock) {
        // Stored so the result callback knows which block the viewer was opened for.
        pdfContentBlock = contentBlock
        viewPdfLauncher.launch(intent)
    }
    // endregion
}
