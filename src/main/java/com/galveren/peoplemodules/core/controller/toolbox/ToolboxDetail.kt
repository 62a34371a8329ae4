/*
 * Shows one toolbox item with its media and attachment, lets the user answer its multiple-choice
 * questions and sends the answers. onViewCreated sets up the toolbar and resolves a tint colour,
 * then setupDetail fills the header and media, builds the questions through setupQuestions and
 * wires the send button. Each radio pick goes through setAnswer into
 * viewModel.toolbox.givenAnswers, which the send button checks before an optional signature step
 * and sendToolbox. Once the toolbox is answered, setupQuestions redraws every question as disabled
 * radio buttons, with right answers green and a wrong choice red.
 */
package com.galveren.peoplemodules.core.controller.toolbox

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.InfoScreen
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.controller.SignatureScreen
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.setStyle
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ToolboxAnswerResponse
import com.galveren.peoplemodules.core.model.ToolboxToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ToolboxDetailBinding
import com.galveren.peoplemodules.databinding.ToolboxQuestionLayoutBinding
import nl.alverex.api.Router
import nl.alverex.controller.YoutubeFullScreen
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.openFullScreen

class ToolboxDetail: ApplicationFragment() {

    private var _binding: ToolboxDetailBinding? = null
    /**
     * The !! throws outside the window between onCreateView and onDestroyView, so callbacks that
     * can arrive after the view is gone test _binding instead, as sendToolbox does.
     */
    private val binding get() = _binding!!
    private val viewModel: ToolboxDetailViewModel by viewModels()

    /**
     * Stays null when the theme colour cannot be read; unanswered radio buttons then keep the
     * default tint from R.style.RadioButton.
     */
    private var radioButtonColor: Int? = null

    //Launcher
    private val resultSignatureScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data != null) {
                // Any non-null result intent counts as a signed result; the signature file is read
                // from CoreDataStorage.passedIntentData, not from the intent, and must be stored
                // before sendToolbox hands viewModel.signature to CoreApi.
                viewModel.signature = CoreDataStorage.passedIntentData as LocalFile
                sendToolbox()
            } else {
                // A null result intent re-enables the button that the click handler disabled, so
                // the user can tap send again.
                binding.sendBtn.isEnabled = true
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ToolboxDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Toolbar
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = Translation.toolbox_nav_label
        globalContext.run {
            setupToolbar(binding.toolbar.root)
            showBackButton()
        }

        // With resolveRefs true, typedValue.resourceId names the colour resource behind
        // textColorHighlight, which getColor below turns into a colour int.
        val typedValue = TypedValue()
        globalContext.theme.resolveAttribute(
                android.R.attr.textColorHighlight,
                typedValue,
                true
        )
        try {//textColorHighlight doesn't exists on all themes
            // Any exception from getColor is swallowed and leaves radioButtonColor null.
            radioButtonColor =
                    ContextCompat.getColor(requireContext(), typedValue.resourceId)
        } catch (_: Exception) {

        }
        // Runs last because setupQuestions reads radioButtonColor when it tints the unanswered
        // buttons.
        setupDetail()
    }

    override fun onResume() {
        super.onResume()
        // sendToolbox later shows and hides the progress dialog through the same DialogHelper.
        DialogHelper.createProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, which is why the send callback checks _binding before
        // rebuilding the questions.
        _binding = null
    }

    /**
     * The image slot uses the first overview image if one exists, and a tap on it opens all
     * overview images full screen. Otherwise it shows the YouTube thumbnail for the video id, and
     * with neither it is hidden.
     */
    private fun setupDetail(){
        binding.surveyTitle.text = viewModel.toolbox.name.string
        binding.surveyDesc.text= viewModel.toolbox.description.string.fromHtml(true)
        if(viewModel.toolbox.overview_image.stringarray.isNotEmpty()){
            binding.image.loadImage(Router.getMediaUrl(viewModel.toolbox.overview_image.stringarray[0]))
            binding.image.setOnClickListener {
                binding.image.openFullScreen(viewModel.toolbox.overview_image.stringarray)
            }
        } else if(viewModel.toolbox.video.string != ""){
            binding.image.loadImage("https://img.youtube.com/vi/${viewModel.toolbox.video.string}/hqdefault.jpg")
        } else {
            binding.image.visibility = View.GONE
        }

        if (viewModel.toolbox.video.string != "") {
            // This listener replaces the gallery listener set above. When a toolbox has both
            // overview images and a video, tapping the image plays the video. The play arrow is
            // hidden only when there is no video.
            binding.image.setOnClickListener {
                startActivity(
                        Intent(
                                requireContext(),
                                YoutubeFullScreen::class.java
                        ).putExtra("video", viewModel.toolbox.video.string)
                )
            }
        } else {
            binding.playArrow.visibility = View.GONE
        }

        if(viewModel.toolbox.attachment.stringarray.isNotEmpty()) {
            binding.arrowRight.visibility = View.VISIBLE
            binding.pdfBtn.visibility = View.VISIBLE
            binding.pdfBtn.setOnClickListener {
                // Only the first attachment is used: it opens in Google Drive's embedded viewer,
                // with the media URL encoded as a query parameter, and the raw media URL is passed
                // separately for download.
                startActivity(Intent(requireContext(), PdfWebview::class.java)
                    .putExtra("url", "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(Router.getMediaUrl(viewModel.toolbox.attachment.stringarray[0]))}")
                    .putExtra("downloadurl", Router.getMediaUrl(viewModel.toolbox.attachment.stringarray[0])))
            }
        }

        // setupQuestions also sets the button's text and enabled state from the answered flag. The
        // branch below adds either the grey filter or the click handler, and setupQuestions
        // attaches neither.
        setupQuestions()

        // An answered toolbox gets no click listener, so this button never sends it again.
        if (viewModel.toolbox.answered) {
            binding.sendBtn.text = Translation.toolbox_finished_button
            binding.sendBtn.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(requireContext(), R.color.colorBackgroundLight),
                    BlendModeCompat.SRC_ATOP
                )
        } else {
            binding.sendBtn.text = Translation.toolbox_not_finished_button

            binding.sendBtn.setOnClickListener {
                // Disabled at once so a second tap cannot start a second send; the
                // incomplete-answers branch and a cancelled signature both enable it again.
                binding.sendBtn.isEnabled = false
                // Completeness is judged by count. setAnswer replaces any entry with the same
                // question id, so, for example, three questions need three given answers before
                // sending.
                if (viewModel.toolbox.givenAnswers.size == viewModel.questionList.size) {
                    if (viewModel.toolbox.signature_required.boolean) {
                        val intent = Intent(requireContext(), SignatureScreen::class.java)
                        intent.putExtra(
                            "finishBtn_text",
                            Translation.toolbox_not_finished_button
                        )
                        // The launcher callback continues with sendToolbox once a signature result
                        // comes back.
                        resultSignatureScreenLauncher.launch(intent)
                    } else {
                        sendToolbox()
                    }
                }
                else {
                    showCustomSnackbar(Translation.toolbox_answer_all_snackbar, INFO)
                    binding.sendBtn.isEnabled = true
                }
            }
        }
    }

    /**
     * Posts the toolbox id with givenAnswers. The signature field gets a fixed marker only when a
     * signature is required, and the file itself travels as the second argument.
     */
    private fun sendToolbox(){
        DialogHelper.showProgressDialog()
        val toolboxAnswer = ToolboxToSend(viewModel.toolbox._id, viewModel.toolbox.givenAnswers)
        if(viewModel.toolbox.signature_required.boolean){
            toolboxAnswer.signature = "signaturefile"
        }
        CoreApi.sendToolboxResult(toolboxAnswer, viewModel.signature){
            // The toolbox is refreshed before the questions are rebuilt, so the rebuild sees the
            // new answered state and switches to the read-only, coloured view. A screen already
            // left has no view to rebuild.
            viewModel.refreshToolbox()
            if (_binding != null) setupQuestions()
            DialogHelper.hideProgressDialog()
            showCustomSnackbar(Translation.toolbox_save_successful_snackbar, SUCCESS)
        }
    }

    /**
     * Rebuilds every question view from scratch, because removeAllViews runs first, so it can be
     * called again after a send. It builds editable buttons for an open toolbox and disabled,
     * coloured ones for an answered toolbox.
     */
    private fun setupQuestions(){
        if (viewModel.toolbox.answered) {
            binding.sendBtn.text = Translation.toolbox_finished_button
            binding.sendBtn.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(requireContext(), R.color.colorBackgroundLight),
                    BlendModeCompat.SRC_ATOP
                )
            binding.sendBtn.isEnabled = false
        }
        else {
            binding.sendBtn.text = Translation.toolbox_not_finished_button
            binding.sendBtn.isEnabled = true
        }
        binding.toolboxSurveyLayout.removeAllViews()
        for (question in viewModel.questionList) {
            val answerLayoutBinding =
                ToolboxQuestionLayoutBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            answerLayoutBinding.question.text = question.question

            // The info button appears only for a non-empty tooltip and opens InfoScreen with that
            // text.
            if(question.tooltip != ""){
                answerLayoutBinding.infoBtn.visibility = View.VISIBLE
                answerLayoutBinding.infoBtn.setOnClickListener {
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            InfoScreen::class.java
                        ).putExtra("description", question.tooltip)
                    )
                }
            }

            for (answer in question.answer) {
                // The buttons are created without an id. RadioGroup gives them a generated id when
                // they are added, which is why check(rb.id) runs only after addView.
                val rb = RadioButton(requireContext())
                rb.text = answer.text
                rb.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                rb.setStyle(R.style.RadioButton)
                var setChecked = false
                if (!viewModel.toolbox.answered) {
                    radioButtonColor?.let {
                        // The same colour is set for the enabled and disabled states, so the tint
                        // does not depend on the enabled state.
                        rb.buttonTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                it,
                                it
                            )
                        )
                    }
                    // Restores an earlier pick. For example, if givenAnswers holds answerID 2 for
                    // this question, the answer with id 2 is marked setChecked and is checked once
                    // it is in the group.
                    val previouslySavedAnswerInList =
                        viewModel.toolbox.givenAnswers.find { it.questionID == question.id }
                    if (previouslySavedAnswerInList != null && answer.id == previouslySavedAnswerInList.answerID) {
                        setChecked = true
                    }
                    // On a new check, the answered flag moves from the previous answer of this
                    // question to this one, and setAnswer records the choice together with its
                    // right_answer flag.
                    rb.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            if (buttonView != null && buttonView.parent is RadioGroup) {
                                (buttonView.parent as RadioGroup).clearCheck()
                            }
                            question.answer.find { it.answered }?.answered = false
                            answer.answered = true
                            setAnswer(question.id, question.question, answer.id, answer.text, answer.right_answer)
                        }
                    }
                } else {
                    // Read-only mode rebuilds the answered flags from toolbox.result. A question
                    // with no result entry keeps whatever flags its answers already carry.
                    val previouslySavedSolutionInList =
                        viewModel.toolbox.result.find { it.questionID == question.id }
                    if (previouslySavedSolutionInList != null) {
                        answer.answered = answer.id == previouslySavedSolutionInList.answerID
                    }
                    // Every right answer is tinted green, picked or not. A picked wrong answer
                    // gets red text and a red tint. For example, with answer 1 right and answer 3
                    // picked, 1 shows green unchecked and 3 shows checked in red.
                    if (answer.right_answer) {
                        rb.buttonTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                ContextCompat.getColor(
                                    globalContext,
                                    R.color.colorAlertGreen
                                ),
                                ContextCompat.getColor(
                                    globalContext,
                                    R.color.colorAlertGreen
                                )
                            )
                        )
                    }
                    if (answer.answered) {
                        rb.isChecked = true
                        if (!answer.right_answer) {
                            rb.setTextColor(
                                ContextCompat.getColor(
                                    globalContext,
                                    R.color.colorAlertRed
                                )
                            )
                            rb.buttonTintList = ColorStateList(
                                arrayOf(
                                    intArrayOf(-android.R.attr.state_enabled),
                                    intArrayOf(android.R.attr.state_enabled)
                                ),
                                intArrayOf(
                                    ContextCompat.getColor(
                                        globalContext,
                                        R.color.colorAlertRed
                                    ),
                                    ContextCompat.getColor(
                                        globalContext,
                                        R.color.colorAlertRed
                                    )
                                )
                            )
                        } else {
                            rb.buttonTintList = ColorStateList(
                                arrayOf(
                                    intArrayOf(-android.R.attr.state_enabled),
                                    intArrayOf(android.R.attr.state_enabled)
                                ),
                                intArrayOf(
                                    ContextCompat.getColor(
                                        globalContext,
                                        R.color.colorAlertGreen
                                    ),
                                    ContextCompat.getColor(
                                        globalContext,
                                        R.color.colorAlertGreen
                                    )
                                )
                            )
                        }
                    }
                    // Disabled so a submitted answer cannot be changed.
                    rb.isEnabled = false
                }
                answerLayoutBinding.radioGroup.addView(rb)
                if(setChecked){
                    answerLayoutBinding.radioGroup.check(rb.id)
                }
            }
            binding.toolboxSurveyLayout.addView(answerLayoutBinding.root)
        }
    }

    /**
     * Both branches end in addToAnswers, so givenAnswers keeps one entry per question id, and the
     * latest pick always moves to the end of the list.
     */
    private fun setAnswer(questionId: String, question: String, answerId: Int, answer: String, rightAnswer: Boolean) {
        val previousAnswer = viewModel.toolbox.givenAnswers.find { it.questionID == questionId }
        if(previousAnswer == null){
            addToAnswers(questionId, question, answerId, answer, rightAnswer)
        } else {
            viewModel.toolbox.givenAnswers.remove(previousAnswer)
            addToAnswers(questionId, question, answerId, answer, rightAnswer)
        }
    }

    private fun addToAnswers(questionId: String, question: String, answerId: Int, answer: String, rightAnswer: Boolean) {
        viewModel.toolbox.givenAnswers.add(
            ToolboxAnswerResponse(
                questionId,
                question,
                answerId,
                answer,
                rightAnswer
            )
        )
    }
}
