/*
 * Shows one multiple-choice inspection question and lets the user pick an answer, write a comment
 * and attach photos, then writes the answer into InspectionHelper.formStructure at the question's
 * position. State lives in MultipleChoiceScreenViewModel: an answer object edited in place and a
 * map from attachment name to image file. Photos are picked through easyImage and come back
 * through onActivityResult, which names and stores them and redraws the slider through
 * setupImageLayout. The next button and the list menu item first copy the images into
 * InspectionHelper.filesForInspection and the answer into the form structure. Back goes to the
 * previous position or, at position 0, asks whether to cancel.
 */
package com.galveren.peoplemodules.core.controller.inspection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.InfoScreen
import com.galveren.peoplemodules.core.helper.InspectionHelper
import com.galveren.peoplemodules.core.helper.SettingsHelper
import com.galveren.peoplemodules.core.helper.easyImagePermissions
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.model.InspectionQuestion
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.InspectionMultipleChoiceScreenBinding
import nl.alverex.model.LocalFile
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.FileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.delayAnimation
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.setScrollable
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class MultipleChoiceScreen : ApplicationFragment(), MenuProvider {
    private val viewModel: MultipleChoiceScreenViewModel by viewModels()
    private var _binding: InspectionMultipleChoiceScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws, since
     * _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so this callback takes every back press while it is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.question.position == 0) {
                    // At the first question, back means leaving the inspection, so it asks for
                    // confirmation; on yes the callback disables itself and navigates to the
                    // inspection history, and on no nothing happens.
                    showYesNoDialog(
                        Translation.inspection_cancel_dialog_description,
                        { _, _ ->
                            isEnabled = false
                            navController.navigate(MultipleChoiceScreenDirections.actionMultipleChoiceScreenToInspectionHistory())
                        },
                        null
                    )
                } else {
                    // A later question goes back by starting the screen for the previous position,
                    // e.g. position 3 opens position 2; the current answer is not written to the
                    // form structure on this path.
                    InspectionHelper.startNewActivity(viewModel.question.position - 1)
                }
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The menu shows only while the view is at least resumed and goes away with the view
        // lifecycle.
        requireActivity().addMenuProvider(
            this,
            this.viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        _binding = InspectionMultipleChoiceScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            customTitle.setText(Translation.inspection_nav_label)
            globalContext.setupToolbar(root)
        }
        globalContext.showBackButton()
        setupDetail()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the binding getter can't reach views of a destroyed view hierarchy.
        _binding = null
    }

    private fun setupDetail() {
        binding.textView.setText(viewModel.question.question.categoryLabel)
        binding.questionLabel.setText(viewModel.question.question.question)
        binding.answerList.apply {
            layoutManager = LinearLayoutManager(globalContext)
            adapter = MultipleChoiceAdapter(viewModel.question.question.answer, this@MultipleChoiceScreen)
        }
        binding.comment.apply {
            // The saved comment is filled in before the watcher is attached, so this initial text
            // is not written back into the answer.
            setText(viewModel.answer.comment)
            setScrollable(3)
        }
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit is copied into the view model's answer at once, so the text is kept
                // however the screen is left going forward.
                viewModel.answer.comment = binding.comment.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The info button is made visible only when the question has tooltip text; it opens
        // InfoScreen with that text under the extra key description.
        if (viewModel.question.question.tooltip != "") {
            binding.tooltipBtn.visibility = View.VISIBLE

            binding.tooltipBtn.setOnClickListener {
                globalContext.startActivity(
                    Intent(globalContext, InfoScreen::class.java).putExtra(
                        "description",
                        viewModel.question.question.tooltip
                    )
                )
            }
        }
        binding.imageBtn.setOnClickListener {
            // The chooser opens only when the picker permissions are granted; otherwise a settings
            // alert dialog explains the missing camera or library access.
            checkPersmissions(easyImagePermissions) { granted ->
                if (granted) {
                    easyImage.openChooser(this)
                } else {
                    SettingsHelper.showSettingsAlertDialog(
                        Translation.settings_no_camera_or_library_access_title,
                        Translation.settings_no_camera_or_library_access_description,
                    )
                }
            }
        }
        binding.nextBtn.setOnClickListener {
            // An answerID of -1 counts as no choice made, so the user is told to pick one and
            // stays on this question.
            if (viewModel.answer.answerID == -1) {
                showCustomSnackbar(Translation.inspection_make_a_choice_label, INFO)
                return@setOnClickListener
            }
            // Before moving on, the answer is stored in the form structure at this question's
            // position.
            if (viewModel.images.isNotEmpty()) {
                // Replaces the attachment list with the image map's keys in sorted order and
                // stores each image in the inspection-wide file map.
                viewModel.answer.attachment = setupImagesToAnswer()
            }

            InspectionHelper.formStructure[viewModel.question.position].apply {
                this.answer = viewModel.answer
            }
            // Opens the screen for the next position, e.g. from 2 to 3.
            InspectionHelper.startNewActivity(viewModel.question.position + 1)
        }
        // When a revisited answer already has attachments, its slider is shown right away.
        if (viewModel.answer.attachment.isNotEmpty()) {
            setupImageLayout()
        }
    }
    /**
     * Reads question.answer, which after setAnswer is the same object as the view model's answer.
     */
    fun getCurrentAnswer(): Int = viewModel.question.answer.answerID
    /**
     * Copies the chosen id and label into the working answer and points the question at that same
     * object, so reads through either one see the same answer.
     */
    fun setAnswer(givenAnswer: InspectionQuestion.Answer) {
        viewModel.answer.apply {
            answerID = givenAnswer.id
            answerLabel = givenAnswer.text
        }
        viewModel.question.answer = viewModel.answer
    }

    fun setupImageLayout() {
        binding.parentView.delayAnimation()

        if (viewModel.answer.attachment.isNotEmpty()) {
            binding.slider.visibility = View.VISIBLE

            binding.slider.removeAllSliders()
            // Slides are added in sorted attachment-name order, the same order deleteImage uses to
            // turn a slider position back into a name; a name missing from the images map gives a
            // null file name.
            viewModel.answer.attachment.toSortedSet().forEach {
                binding.slider.addSlider(
                    CustomSlider().image(
                        viewModel.images[it]?.fileName
                    )
                )
            }
        } else {
            binding.slider.visibility = View.GONE
        }

        // The view model entry is deleted first, using the slider's current position, and then the
        // slide at that same position is removed.
        binding.deleteBtn.setOnClickListener {
            viewModel.deleteImage(binding.slider.currentPosition)
            binding.slider.removeSliderAt(binding.slider.currentPosition)
            if (viewModel.answer.attachment.isEmpty()) {
                binding.slider.visibility = View.GONE
            }
        }
    }

    private fun setupImagesToAnswer(): MutableList<String> {
        val list = mutableListOf<String>()
        // Sorted by key, so the list comes out in string order, e.g. 5_0, 5_1, 5_10, 5_2; each
        // image is also put into the file map under its name, replacing any earlier entry.
        viewModel.images.toSortedMap().forEach {
            InspectionHelper.filesForInspection[it.key] = it.value
            list.add(it.key)
        }
        return list
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.inspection_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The list button saves the answer like the next button but skips the choice check, then
        // opens the question overview; any other item is left unhandled by returning false.
        if (menuItem.itemId == R.id.list_btn) {
            if (viewModel.images.isNotEmpty()) {
                viewModel.answer.attachment = setupImagesToAnswer()
            }
            InspectionHelper.formStructure[viewModel.question.position].apply {
                this.answer = viewModel.answer
            }
            navController.navigate(MultipleChoiceScreenDirections.actionMultipleChoiceScreenToInspectionQuestionOverview())
            return true
        }
        return false
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // easyImage reads the picker result and calls back only when files were picked.
        easyImage.handleActivityResult(requestCode, resultCode, data, globalContext, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                if (imageFiles.isNotEmpty()) {
                    // Only the first picked file is used.
                    val path = imageFiles[0].file.path
                    // Suffix follows the highest number among the attachments
                    val index: Int = if (viewModel.answer.attachment.lastIndex >= 0) {
                        viewModel.answer.attachment.maxOf { it.split("_").last().toIntOrNull() ?: 0 } + 1
                    } else
                        0
                    // The suffix is one more than the highest numeric tail of the attachment names,
                    // so ["7_0", "7_10", "7_9"] gives 11, as the names come back sorted as strings
                    // on a revisit. A non-numeric tail counts as 0, and no attachments gives 0.
                    val fileName = viewModel.question.question.id + "_" + index


                    // The file's bytes are read at pick time and kept in memory under the new
                    // name, and the name is added to the answer's attachments before the slider is
                    // redrawn.
                    viewModel.images[fileName] =
                        LocalFile(path, FileHelper.getByteArrayFromFile(path))
                    viewModel.answer.attachment.add(fileName)
                    setupImageLayout()
                }
            }
        })
    }
}
