/*
 * Shows the running inspection as a list of question-and-answer rows, read straight from
 * InspectionHelper.formStructure, and guards the step to the signature screen. A row tap stores
 * that question in CoreDataStorage.passedIntentData and opens the multiple-choice screen, which
 * reads the question from there. The next button goes on only when no question still has answerID
 * -1; otherwise it shows a snackbar. The toolbar hides its logo, shows a translated title and is
 * installed on the shared globalContext with a back button.
 */
package com.galveren.peoplemodules.core.controller.inspection.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.InspectionHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewItemBinding
import com.galveren.peoplemodules.databinding.InspectionQuestionOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext

/**
 * Every question of the running inspection with its answer; a tap reopens the question, next
 * goes on to the signature once each question has a choice.
 */
class InspectionQuestionOverview : ApplicationFragment() {

    private var _binding: InspectionQuestionOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is then null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InspectionQuestionOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.logo.visibility = View.GONE
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.customTitle.text = Translation.inspection_overview_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        binding.questionList.layoutManager = LinearLayoutManager(globalContext)
        binding.questionList.adapter = Adapter()
        binding.nextBtn.text = Translation.inspection_next_label
        binding.nextBtn.setOnClickListener {
            // An answerID of -1 marks a question without a choice, and a single such question
            // keeps the user on this screen.
            if (InspectionHelper.formStructure.any { it.answer.answerID == -1 }) {
                showCustomSnackbar(Translation.inspection_make_a_choice_label, INFO)
            } else {
                navController.navigate(InspectionQuestionOverviewDirections.actionInspectionQuestionOverviewToInspectionSignatureScreen())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment itself stays on
        // the back stack.
        _binding = null
    }

    /**
     * Has no list of its own: the count and rows come from InspectionHelper.formStructure on every
     * call. The adapter created in onViewCreated therefore shows the answers as they stand on
     * returning from the question screen.
     */
    class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {

        class ViewHolder(val binding: DynamicHistorieOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DynamicHistorieOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val question = InspectionHelper.formStructure[position]
            holder.binding.historieTitle.text = question.question.question
            /**
             * An empty answerLabel shows the make-a-choice prompt instead of a blank subtitle.
             */
            holder.binding.historieSubtitle.text = question.answer.answerLabel.ifEmpty { Translation.inspection_make_a_choice_label }
            holder.itemView.setOnClickListener {
                CoreDataStorage.passedIntentData = question
                navController.navigate(InspectionQuestionOverviewDirections.actionInspectionQuestionOverviewToMultipleChoiceScreen())
            }
        }

        override fun getItemCount() = InspectionHelper.formStructure.size
    }
}
