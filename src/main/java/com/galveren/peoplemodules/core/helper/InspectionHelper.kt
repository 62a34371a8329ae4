/*
 * Flattens inspection sections into one numbered question list and moves the user through it one
 * question at a time. setupAndStartStructure resets the shared state, numbers the questions of all
 * sections in order and opens position 0; later positions are passed to startNewActivity. Each
 * question is handed to its screen through CoreDataStorage.passedIntentData before navigating, and
 * the route is chosen from navController's current destination. Once the position passes the end
 * of the list, the user is sent to the question overview.
 */
package com.galveren.peoplemodules.core.helper

import androidx.navigation.NavDestination

import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.inspection.InspectionScreenDirections
import com.galveren.peoplemodules.core.controller.inspection.MultipleChoiceScreenDirections
import com.galveren.peoplemodules.core.controller.inspection.overview.InspectionQuestionOverviewDirections
import com.galveren.peoplemodules.core.model.InspectionLocalQuestion
import com.galveren.peoplemodules.core.model.InspectionQuestion
import com.galveren.peoplemodules.core.model.InspectionSection
import com.galveren.peoplemodules.core.model.InspectionToSend

import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.ApplicationActivity

internal object InspectionHelper {

    private var wizardActivities = mutableListOf<ApplicationActivity>()
    var inspectionToSend = InspectionToSend()
    var formStructure = mutableListOf<InspectionLocalQuestion>()
    var filesForInspection = hashMapOf<String, LocalFile>()
    var fromSections = listOf<InspectionSection>()

    /**
     * Positions run across section borders: with sections of 3 and 2 questions, the second
     * section's first question gets position 3.
     */
    fun setupAndStartStructure(sections: List<InspectionSection>) {
        fromSections = sections
        // Cleared first, so a repeated setup replaces the earlier structure instead of appending
        // to it.
        formStructure.clear()
        filesForInspection.clear()

        val tmpQuestions = mutableListOf<InspectionQuestion>()
        sections.forEachIndexed { index, section ->
            tmpQuestions.addAll(section.question)
        }
        tmpQuestions.forEachIndexed { index, question ->
            val newQuestion = InspectionLocalQuestion()
            newQuestion.position = index
            newQuestion.question = question
            formStructure.add(newQuestion)
        }
        startNewActivity(0)
    }

    // Question types 0, 1 and 3 are shown on the multiple choice screen

    fun startNewActivity(currentQuestion: Int) {
        // With 5 questions, positions 0 to 4 open a question and 5 falls through to the overview
        // branch.
        if (formStructure.size > currentQuestion) {
            val questionItem = formStructure[currentQuestion]
            if (questionItem.question.type == "0" || questionItem.question.type == "1" || questionItem.question.type == "3") {
                // Set before navigating so the destination screen can read the question when it
                // opens.
                CoreDataStorage.passedIntentData = questionItem
                when (navController.currentDestination?.id) {
                    // Already on the multiple choice screen, it navigates to itself to show the
                    // next question.
                    R.id.multipleChoiceScreen -> {
                        navController.navigate(
                            MultipleChoiceScreenDirections.actionMultipleChoiceScreenSelf()
                        )
                    }
                    R.id.inspectionScreen -> {
                        navController.navigate(
                            InspectionScreenDirections.actionInspectionScreenToMultipleChoiceScreen()
                        )
                    }
                    R.id.inspectionQuestionOverview -> {
                        navController.navigate(
                            InspectionQuestionOverviewDirections.actionInspectionQuestionOverviewToMultipleChoiceScreen()
                        )
                    }
                }
            }
        } else {
            // No questions left: go to the question overview
            when (navController.currentDestination?.id) {
                // Only these two screens have a route to the overview here; from any other
                // destination nothing happens.
                R.id.multipleChoiceScreen -> {
                    navController.navigate(
                        MultipleChoiceScreenDirections.actionMultipleChoiceScreenToInspectionQuestionOverview()
                    )
                }
                R.id.inspectionScreen -> {
                    navController.navigate(
                        InspectionScreenDirections.actionInspectionScreenToInspectionQuestionOverview()
                    )
                }
            }
        }
    }

}
