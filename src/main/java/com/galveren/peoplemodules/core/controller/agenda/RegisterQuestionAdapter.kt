/*
 * Lists registration questions and writes the user's answers straight back into the AgendaAnswer
 * objects held in questionAnswerList. Items whose answerType is "open" get a text field. The typed
 * text is copied into answer on every change. All other items get a field that opens a choice
 * dialog when tapped. The picked option's label and id are stored in answer and answerID.
 */
package com.galveren.peoplemodules.core.controller.agenda

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galveren.peoplemodules.core.model.AgendaAnswer
import com.galveren.peoplemodules.databinding.AgendaQuestionChoiceBinding
import com.galveren.peoplemodules.databinding.AgendaQuestionOpenBinding
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.setScrollable

class RegisterQuestionAdapter(var questionAnswerList: MutableList<AgendaAnswer>) : RecyclerView.Adapter<RegisterQuestionAdapter.ViewHolder>() {

    /**
     * The ordinals serve as the integer view types.
     */
    enum class questionType { OPEN, CHOICE }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ViewHolderQuestionOpen) {
            holder.bind(questionAnswerList[position])
        } else if (holder is ViewHolder.ViewHolderQuestionChoice) {
            holder.bind(questionAnswerList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than OPEN gets the choice layout.
        return if (viewType == questionType.OPEN.ordinal) {
            val binding = AgendaQuestionOpenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ViewHolder.ViewHolderQuestionOpen(binding)
        } else {
            val binding = AgendaQuestionChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder.ViewHolderQuestionChoice(binding)
        }
    }

    override fun getItemCount(): Int {
        return questionAnswerList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact, case-sensitive string "open" selects the text field. Any other value,
        // including an empty one, falls to the choice layout.
        return if (questionAnswerList[position].answerType == "open") {
            questionType.OPEN.ordinal
        } else {
            questionType.CHOICE.ordinal
        }
    }

    sealed class ViewHolder private constructor(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        class ViewHolderQuestionOpen(private val questionOpenBinding: AgendaQuestionOpenBinding) :
            ViewHolder(questionOpenBinding) {

            /**
             * The watcher is kept so the next bind of this recycled holder can detach it.
             */
            private var answerWatcher: TextWatcher? = null

            fun bind(item: AgendaAnswer) {
                questionOpenBinding.label.text = item.question
                // The watcher of an earlier bind goes first, so filling in this answer is not
                // written into the question this holder showed before.
                questionOpenBinding.input.removeTextChangedListener(answerWatcher)
                // The old text is set before the new watcher is attached. Restoring the stored
                // answer therefore writes nothing back.
                questionOpenBinding.input.setText(item.answer)
                questionOpenBinding.input.setScrollable()
                // doOnTextChanged returns the watcher it adds. Every edit copies the whole current
                // text into this item.
                answerWatcher = questionOpenBinding.input.doOnTextChanged { _, _, _, _ ->
                    item.answer = questionOpenBinding.input.text.toString()
                }
            }

        }

        class ViewHolderQuestionChoice(private val questionChoiceBinding: AgendaQuestionChoiceBinding) :
            ViewHolder(questionChoiceBinding) {

            fun bind(item: AgendaAnswer) {
                questionChoiceBinding.label.text = item.question
                // The field shows the stored label. It stays unchanged until an option is picked.
                questionChoiceBinding.input.setText(item.answer)

                // setOnClickListener replaces the previous listener, so a recycled holder only
                // edits the item it was last bound to.
                questionChoiceBinding.input.setOnClickListener {
                    // The result is an index into answerOptions. It lines up because the labels
                    // are passed to the dialog in that same order.
                    DialogHelper.showChoiceDialog(item.answerOptions.map { it.label }.toMutableList(), { _, result ->
                        questionChoiceBinding.input.setText(item.answerOptions[result].label)
                        item.answer = item.answerOptions[result].label
                        item.answerID = item.answerOptions[result].id
                    })
                }
            }

        }
    }


}
