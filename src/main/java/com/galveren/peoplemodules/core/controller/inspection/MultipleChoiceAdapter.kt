/*
 * Renders each answer of one inspection question as a radio button built in code and styled with
 * R.style.RadioButton. The checked state is not stored here. Every bind asks the host screen for
 * its current answer id, and a tap stores the new answer on the host and then rebinds all rows, so
 * only the matching button stays checked.
 */
package com.galveren.peoplemodules.core.controller.inspection

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.helper.setStyle
import com.galveren.peoplemodules.core.model.InspectionQuestion

/** The answers of a question as radio buttons; the one the screen holds is checked, a tap picks it. */
class MultipleChoiceAdapter(
    private val answers: List<InspectionQuestion.Answer>,
    private val host: MultipleChoiceScreen
) : RecyclerView.Adapter<MultipleChoiceAdapter.ViewHolder>() {

    class ViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(RadioButton(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setStyle(R.style.RadioButton)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = answers[position]
        holder.button.text = answer.text
        holder.button.isChecked = answer.id == host.getCurrentAnswer()
        holder.button.setOnClickListener {
            host.setAnswer(answer)
            // Rebinding every row clears the check on the button picked before. RadioButtons
            // outside a RadioGroup do not uncheck each other on their own.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = answers.size
}
