/*
 * Holds the working state of the multiple-choice screen: the question handed over through
 * CoreDataStorage.passedIntentData, a fresh answer filled from it, and images for that answer's
 * attachments taken from InspectionHelper.filesForInspection. If the passed data is not an
 * InspectionLocalQuestion, an empty question and an empty answer are used, and no images load.
 */
package com.galveren.peoplemodules.core.controller.inspection

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.InspectionHelper
import com.galveren.peoplemodules.core.model.InspectionLocalQuestion
import nl.alverex.model.LocalFile

class MultipleChoiceScreenViewModel : ViewModel() {

    /**
     * The passed object itself is kept, not a copy, so changes made through question reach every
     * other holder of that object.
     */
    private val _question: InspectionLocalQuestion = if (CoreDataStorage.passedIntentData is InspectionLocalQuestion) {
        CoreDataStorage.passedIntentData as InspectionLocalQuestion
    } else {
        InspectionLocalQuestion()
    }

    private val _images = hashMapOf<String, LocalFile>()
    private val _answer = InspectionLocalQuestion.Answer()

    val question get() = _question
    val images get() = _images
    val answer get() = _answer

    init {
        (CoreDataStorage.passedIntentData as? InspectionLocalQuestion)?.let { passedQuestion ->
            _question.apply {
            // Inside apply, question refers to the passed question's own question field, and
            // passedQuestion is the passed data.
            _answer.apply {
                    categoryLabel = question.categoryLabel
                    questionID = question.id
                    questionLabel = question.question
                    type = question.type
                    answerID = passedQuestion.answer.answerID
                    answerLabel = passedQuestion.answer.answerLabel
                    attachment = passedQuestion.answer.attachment
                    comment = passedQuestion.answer.comment
                }
            }

            // Names with no stored file are skipped, so the images map can hold fewer entries than
            // the attachment list.
            _answer.attachment.forEach {
                InspectionHelper.filesForInspection[it]?.let { image ->
                    _images[it] = image
                }
            }
        }
    }

    /**
     * Delete image and remove from the response
     * @param position position of the slider
     */
    fun deleteImage(position: Int) {
        // The slider position indexes the attachments in sorted order, e.g. position 1 of [5_2,
        // 5_0, 5_1] is 5_1, and that name is removed from the image map, the inspection file map
        // and the attachment list.
        _images.remove(_answer.attachment.toSortedSet().elementAt(position))
        InspectionHelper.filesForInspection.remove(_answer.attachment.toSortedSet().elementAt(position))
        _answer.attachment.remove(_answer.attachment.toSortedSet().elementAt(position))
    }
}
