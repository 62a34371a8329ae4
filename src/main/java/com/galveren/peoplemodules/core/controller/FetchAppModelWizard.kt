/*
 * Subclasses supply only the view-model class. The view model tracks the current view, first and
 * last position and the picked image, and this activity turns that state into the list, buttons
 * and title. Every step calls back: initWizard, saveDraft, nextView and finish. The progress
 * dialog stays up from a valid next until the callback reports the outcome. Media blocks reach the
 * gallery through a view-less BlockHost fragment, whose results go back to the view model and
 * redraw the list.
 */
package com.galveren.peoplemodules.core.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.helper.AdapterInterface
import com.galveren.peoplemodules.core.helper.ContentBlockAdapter
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.FetchAppModelHelper
import com.galveren.peoplemodules.core.helper.OnOpenGalleryInterface
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ColorModel
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.FetchappmodelWizardBinding
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * A wizard of content-block views (started by the module's "start"). Next checks the view, saves
 * it as a draft and shows the next one; on the last view it sends "finish" and closes with
 * RESULT_OK. Previous and back go one view back; back on the first view closes the wizard.
 */
abstract class FetchAppModelWizard<ViewModel : FetchAppModelWizardViewModel> : ApplicationActivity() {

    /** The onboarding colours of the config, which the content blocks are drawn in. */
    class FetchAppModelWizardColors(
        val primaryBackgroundColor: ColorModel,
        val primaryForegroundColor: ColorModel,
        val secondaryBackgroundColor: ColorModel,
        val secondaryForegroundColor: ColorModel,
    )

    protected abstract fun getViewModelClass(): Class<ViewModel>

    /**
     * Lazy so the provider is asked only once the activity exists; ViewModelProvider returns the
     * same instance across recreation, so the wizard's position is kept.
     */
    protected val viewModel: ViewModel by lazy { ViewModelProvider(this)[getViewModelClass()] }

    private lateinit var binding: FetchappmodelWizardBinding

    /**
     * Read from CoreDataStorage when the activity object is constructed, so the config must be
     * loaded before the wizard starts.
     */
    private val colors = CoreDataStorage.configResponse.default_colors.run {
        FetchAppModelWizardColors(onboarding_primary_color_background, onboarding_primary_color_foreground,
            onboarding_secondary_color_background, onboarding_secondary_color_foreground)
    }

    /**
     * The blocks' host: a wizard has no fragment of its own, so it adds one without a view, which
     * opens the chooser for a media block as FetchAppModelFragment does for forms.
     */
    internal class BlockHost : ApplicationFragment(), OnOpenGalleryInterface {
        /**
         * Valid only while attached, and only when the host was added by a FetchAppModelWizard.
         */
        private val wizard get() = requireActivity() as FetchAppModelWizard<*>

        /**
         * The block and image position reach the view model through setPickedImage, and
         * handlePickedImage later reads them back as pickedImage.
         */
        override fun onOpenGallery(contentBlock: FetchAppModelContentBlock, imagePosition: Int) =
            FetchAppModelHelper.openGallery(this, FetchAppModelHelper.ImageToPick(contentBlock, imagePosition), wizard.viewModel::setPickedImage)

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Once the picked image is applied, the whole list is redrawn, because the changed
            // block's position is not tracked here.
            FetchAppModelHelper.handlePickedImage(this, requestCode, resultCode, data, wizard.viewModel.pickedImage) {
                wizard.binding.formList.adapter?.notifyDataSetChanged()
            }
        }
    }

    /** Added once; a recreated wizard finds it in its fragment manager. */
    private val host by lazy {
        // commitNow attaches the fragment synchronously, so it is ready when showView hands it to
        // the adapter.
        supportFragmentManager.findFragmentByTag("blocks") as? BlockHost
            ?: BlockHost().also { supportFragmentManager.beginTransaction().add(it, "blocks").commitNow() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FetchappmodelWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.root)
        binding.toolbar.customTitle.visibility = View.GONE
        binding.toolbar.logo.visibility = View.VISIBLE
        binding.formList.layoutManager = LinearLayoutManager(this)
        binding.previousBtn.setOnClickListener { previous() }
        binding.nextBtn.setOnClickListener { next() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = if (viewModel.isFirstView()) finish() else previous()
        })
        // The first view is shown only after the view model's initWizard calls back.
        viewModel.initWizard { showView() }
    }

    private fun showView() {
        viewModel.saveCurrentView()
        binding.label.visibility = View.GONE
        // Reading host here adds the fragment the first time; the adapter uses it as its gallery
        // host.
        binding.formList.adapter = ContentBlockAdapter(viewModel.currentView.data, false, host, colors)
        binding.previousBtn.visibility = if (viewModel.isFirstView()) View.INVISIBLE else View.VISIBLE
        binding.nextBtn.text =
            if (viewModel.isLastView()) Translation.core_fetchappmodel_finish_label else Translation.core_fetchappmodel_next_label
    }

    private fun previous() {
        viewModel.prevView()
        showView()
    }

    private fun next() {
        // If the adapter is not an AdapterInterface there is nothing to validate, and next does
        // nothing.
        val adapter = binding.formList.adapter as? AdapterInterface ?: return
        val required = viewModel.validateRequired(adapter, colors)
        // Content checks run only once every required field passes; otherwise the required result
        // supplies the message.
        val content = if (required.allValid) viewModel.validateContent(adapter) else required
        if (!content.allValid) {
            showCustomSnackbar(content.showSnackbarText ?: "", INFO)
            return
        }
        DialogHelper.showProgressDialog()
        // On the last view the wizard sends; a failed send only closes the dialog, and the user
        // stays on the view.
        if (viewModel.isLastView()) viewModel.finish { sent ->
            DialogHelper.hideProgressDialog()
            if (sent) {
                setResult(RESULT_OK)
                finish()
            }
        } else viewModel.saveDraft { saved ->
            if (saved) viewModel.nextView {
                DialogHelper.hideProgressDialog()
                showView()
            } else DialogHelper.hideProgressDialog()
        }
    }
}
