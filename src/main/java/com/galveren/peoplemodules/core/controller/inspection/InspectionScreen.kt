/*
 * Collects the header data for an inspection and hands it to InspectionHelper to start the
 * inspection. When the view is created it shows a progress dialog and loads the forms through
 * CoreApi.getInspectionForms. The screen is wired up only in that callback, because every listener
 * reads CoreDataStorage.inspectionForms. The form, project and employee choices come from
 * SelectCollectionScreen pickers and are kept in the view model, while the date field's hint
 * carries the date value. On save, the fields are copied into a fresh InspectionToSend before
 * setupAndStartStructure runs with the chosen form's category.
 */
package com.galveren.peoplemodules.core.controller.inspection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.SelectCollectionScreen
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.InspectionHelper
import com.galveren.peoplemodules.core.helper.isNotEmpty
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.InspectionToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.InspectionScreenBinding
import java.util.Date
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.setScrollable

class InspectionScreen : ApplicationFragment() {

    /**
     * Keeps the chosen form, project, employees and date value, which the picker callbacks write
     * and the save handler reads.
     */
    private val viewModel: InspectionScreenViewModel by viewModels()

    private var _binding: InspectionScreenBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = InspectionScreenBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.inspection_nav_label
        globalContext.setupToolbar(binding.toolbar.root)
        globalContext.showBackButton()

        // The dialog stays up until the forms arrive, and setupScreen runs only after the callback
        // fires.
        DialogHelper.showProgressDialog()
        CoreApi.getInspectionForms {
            DialogHelper.hideProgressDialog()
            setupScreen()
        }
    }

    private fun setupScreen() {
        // If inspectionForms is null, the count is null, so null == 1 is false and the picker
        // branch is taken.
        val isSingleForm = CoreDataStorage.inspectionForms?.form?.count() == 1
        if (isSingleForm) {
            binding.form.visibility = View.GONE
            binding.formLabel.visibility = View.GONE

            // With exactly one form, it is selected automatically and the picker is hidden, but
            // its name is still written into the hidden field so the save handler's form check
            // passes.
            viewModel.setSelectedForm(listOf(CoreDataStorage.inspectionForms!!.form.first()._id))
            binding.form.setText(viewModel.selectedForm!!.name.string)
        } else {
            binding.form.visibility = View.VISIBLE
            binding.formLabel.visibility = View.VISIBLE

            // The picker preselects the current form; takeIf with listOfNotNull turns a null or
            // empty id into an empty list, so nothing is preselected.
            binding.form.setOnClickListener {
                SelectCollectionScreen(
                    CoreDataStorage.inspectionForms!!.form.associate { Pair(it._id, it.name.string) },
                    ids = listOfNotNull(viewModel.selectedFormId.takeIf { !it.isNullOrEmpty() }),
                    multiSelect = false,
                    completionHandler = { _, selectedIds ->
                        viewModel.setSelectedForm(selectedIds)
                        binding.form.setText(viewModel.selectedForm?.name?.string)
                    }
                ).show()
            }
        }

        // After a project is picked, setupProject copies its name, number and manager into the
        // three project fields.
        binding.project.setOnClickListener {
            SelectCollectionScreen(
                    CoreDataStorage.inspectionForms!!.project.associate { Pair(it._id, it.name.string) },
                    ids = listOfNotNull(viewModel.selectedProjectId.takeIf { !it.isNullOrEmpty() }),
                    multiSelect = false,
                    completionHandler = { _, selectedIds ->
                        viewModel.setSelectedProject(selectedIds)
                        setupProject()
                    }
            ).show()
        }

        binding.date.setOnClickListener {
            // The picker allows dates from epoch time 0 up to the current moment, so future dates
            // cannot be chosen.
            DialogHelper.showMinMaxDatePickerView(binding.date, 0L, Date().time)
        }

        binding.date.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // If the hint is null, the early return keeps the previously stored date value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field's hint holds the date value that is sent
                viewModel.dateDataValue = binding.date.hint?.toString() ?: return

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Multi-select: all selected ids are stored, and the field shows the matching full names
        // joined with ", ".
        binding.employees.setOnClickListener {
            SelectCollectionScreen(
                CoreDataStorage.employees.associate { Pair(it._id, it.fullName) },
                ids = viewModel.selectedEmployeeIds,
                multiSelect = true,
                completionHandler = { _, selectedIds ->
                    viewModel.selectedEmployeeIds = selectedIds
                    binding.employees.setText(
                        CoreDataStorage.employees.filter { it._id in selectedIds }.joinToString { it.fullName }
                    )
                }
            ).show()
        }

        binding.externalAttendees.setScrollable()

        binding.saveBtn.setOnClickListener {
            // With no forms available a snackbar explains why; with forms present but any of
            // employees, date, project or form empty, the tap does nothing.
            if (CoreDataStorage.inspectionForms!!.form.isNotEmpty()) {
                if (binding.employees.isNotEmpty() && binding.date.isNotEmpty() && binding.project.isNotEmpty() && binding.form.isNotEmpty()) {
                    // A new object replaces the previous one, so no values from an earlier
                    // inspection carry over.
                    InspectionHelper.inspectionToSend = InspectionToSend()

                    InspectionHelper.inspectionToSend.inspection_form = viewModel.selectedForm!!._id
                    InspectionHelper.inspectionToSend.employee = viewModel.selectedEmployeeIds
                    // The project values come from the text fields rather than the view model, so
                    // both picked and manually typed projects are sent.
                    InspectionHelper.inspectionToSend.project_name = binding.project.text.toString()
                    InspectionHelper.inspectionToSend.project_no = binding.projectNo.text.toString()
                    InspectionHelper.inspectionToSend.project_manager = binding.projectLeader.text.toString()
                    InspectionHelper.inspectionToSend.external_attendees = binding.externalAttendees.text.toString()
                    InspectionHelper.inspectionToSend.date = viewModel.dateDataValue

                    // This call comes last, after every field of inspectionToSend has been set.
                    InspectionHelper.setupAndStartStructure(viewModel.selectedForm!!.category)
                }
            } else {
                showCustomSnackbar(Translation.inspection_no_form_available_snackbar, INFO)
            }
        }

        binding.changeBtn.setOnClickListener {
            // The project field's focusability serves as the mode flag: not focusable means picker
            // mode, and this branch switches to manual entry by removing the arrow, making the
            // field editable, clearing all three fields and disabling the picker listener.
            if (!binding.project.isFocusable) {
                binding.project.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.project.isFocusable = true
                binding.project.isFocusableInTouchMode = true
                binding.project.setText("")
                binding.project.hint = Translation.inspection_project_name_label

                binding.projectNo.isEnabled = true
                binding.projectNo.setText("")
                binding.projectNo.hint = Translation.inspection_project_id_label

                binding.projectLeader.isEnabled = true
                binding.projectLeader.setText("")
                binding.projectLeader.hint = Translation.inspection_project_manager_label

                binding.project.setOnClickListener { }
                binding.changeBtn.text = Translation.inspection_make_a_choice_label
            } else {
                // This branch returns to picker mode: it restores the arrow, makes the field
                // read-only and reinstalls the same picker listener that setupScreen sets.
                binding.project.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0)
                binding.project.isFocusable = false
                binding.project.isFocusableInTouchMode = false
                binding.project.setOnClickListener {
                    SelectCollectionScreen(
                            CoreDataStorage.inspectionForms!!.project.associate { Pair(it._id, it.name.string) },
                            ids = listOfNotNull(viewModel.selectedProjectId.takeIf { !it.isNullOrEmpty() }),
                            multiSelect = false,
                            completionHandler = { _, selectedIds ->
                                viewModel.setSelectedProject(selectedIds)
                                setupProject()
                            }
                    ).show()
                }
                // An empty id list clears the selected project, so setupProject then blanks the
                // name, number and manager that were typed by hand.
                viewModel.setSelectedProject(emptyList())
                setupProject()

                binding.project.hint = ""

                binding.projectNo.isEnabled = false
                binding.projectNo.hint = ""

                binding.projectLeader.isEnabled = false
                binding.projectLeader.hint = ""

                binding.changeBtn.text = Translation.inspection_manual_input_label
            }
        }
    }

    /**
     * Fills the three project fields from the selected project, or empties them when no project is
     * selected; the picker and the mode toggle both call it after changing the selection.
     */
    fun setupProject() {
        if (viewModel.selectedProject != null) {
            binding.project.setText(viewModel.selectedProject!!.name.string)
            binding.projectNo.setText(viewModel.selectedProject!!.project_no.string)
            binding.projectLeader.setText(viewModel.selectedProject!!.project_manager.string)
        } else {
            binding.project.setText("")
            binding.projectNo.setText("")
            binding.projectLeader.setText("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views that belong to the
        // destroyed view hierarchy.
        _binding = null
    }
}
