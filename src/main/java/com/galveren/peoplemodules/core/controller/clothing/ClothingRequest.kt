/*
 * Drives a clothing request form in which the user picks a clothing type, size, quantity and, for
 * priced types, a payment method, then sends the request. Each choice is made in a
 * SelectCollectionScreen picker. Its completion handler writes into ClothingRequestViewModel and
 * then calls a refresh method that copies the view model's state back into the form fields.
 * Choosing a type resets the type-dependent values in the view model, so refreshType also re-runs
 * the other three refresh methods. The send button validates the fields and builds a Clothing
 * object for CoreApi from the view model and the comment text.
 */
package com.galveren.peoplemodules.core.controller.clothing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.DynamicContentScreen
import com.galveren.peoplemodules.core.controller.SelectCollectionScreen
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.isNotEmpty
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Clothing
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.ClothingRequestScreenBinding
import java.text.SimpleDateFormat
import java.util.Date
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.setScrollable
import nl.alverex.wemalibrary.toPrice

class ClothingRequest : ApplicationFragment() {
    private var _binding: ClothingRequestScreenBinding? = null

    /**
     * Non-null access to _binding; reading it before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so selections survive configuration changes while
     * the view is rebuilt.
     */
    internal val viewModel: ClothingRequestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ClothingRequestScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.clothing_detail_nav_label

        globalContext.run {
            setupToolbar(binding.toolbar.root)
            showBackButton()
        }

        binding.comment.setScrollable(3)

        // Clothing data is loaded only when no types are cached, and the progress dialog stays up
        // until CoreApi's callback runs.
        if (CoreDataStorage.clothing.types.isEmpty()) {
            DialogHelper.showProgressDialog()

            CoreApi.getAllClothingRequests {
                // Skips hiding the dialog when the fragment is no longer attached by the time the
                // response arrives.
                if (!isAdded) return@getAllClothingRequests

                DialogHelper.hideProgressDialog()
            }
        }

        setupListeners()

        // Fills the form from the view model, which may still hold earlier selections after a
        // configuration change.
        refreshType()
    }

    private fun setupListeners() {
        binding.infoBtn.setOnClickListener {
            // The info screen needs a chosen type; it receives that type's dynamic content as
            // JSON, together with the type name.
            viewModel.selectedType?.let { selectedType ->
                startActivity(
                    Intent(globalContext, DynamicContentScreen::class.java)
                        .putExtra("content", Gson().toJson(selectedType.dynamic_content))
                        .putExtra("title", selectedType.name.string)
                )
            } ?: run {
                showCustomSnackbar(Translation.clothing_size_error_snackbar, INFO)
            }
        }

        binding.type.setOnClickListener {
            // Maps each type's _id to its display name; the handler uses the second completion
            // argument, the selected ids, to set the type.
            val typeOptions = CoreDataStorage.clothing.types.associate { it._id to it.name.string }

            SelectCollectionScreen(
                typeOptions,
                ids = viewModel.selectedTypeId?.let { listOf(it) } ?: listOf(),
                multiSelect = false,
                title = Translation.clothing_type_of_clothing_label,
                completionHandler = { _, selectedIds ->
                    viewModel.setSelectedType(selectedIds)

                    refreshType()
                }
            ).show()
        }

        binding.measure.setOnClickListener {
            viewModel.selectedType?.let { selectedType ->
                val measureOptions = selectedType.sizes.stringarray.withIndex().associate { (idx, size) -> idx.toString() to size }
                // Wraps the current size in a list and drops it when empty, so nothing is
                // preselected before a size is chosen.
                val selectedValueList = listOf(viewModel.selectedMeasureValue).filter { it.isNotEmpty() }
                SelectCollectionScreen(
                    measureOptions,
                    selectedValueList,
                    multiSelect = false,
                    title = Translation.clothing_size_label,
                    completionHandler = { selectedValues, _ ->
                        viewModel.setSelectedMeasure(selectedValues)

                        refreshMeasure()
                    }
                ).show()
            } ?: run {
                showCustomSnackbar(Translation.clothing_size_error_snackbar, INFO)
            }
        }

        binding.count.setOnClickListener {
            // Quantity is offered only after a type is chosen, because the total is derived from
            // that type's unit price.
            viewModel.selectedType?.let {

                val selectedIdList = listOf(viewModel.selectedQuantityId).filter { it.isNotEmpty() }

                SelectCollectionScreen(
                    viewModel.quantityOptions,
                    ids = selectedIdList,
                    multiSelect = false,
                    title = Translation.clothing_amount_label,
                    completionHandler = { _, selectedIds ->
                        viewModel.setSelectedQuantity(selectedIds)

                        refreshCount()
                    }
                ).show()
            } ?: run {
                showCustomSnackbar(Translation.clothing_size_error_snackbar, INFO)
            }
        }

        binding.paymentMethod.setOnClickListener {
            // Payment methods are keyed by index in the same way as sizes, and the handler also
            // stores the first completion argument.
            val paymentOptions = CoreDataStorage.clothing.payment_method.mapIndexed { idx, method -> idx.toString() to method }.toMap()
            val selectedValueList = listOf(viewModel.selectedPayment).filter { it.isNotEmpty() }

            SelectCollectionScreen(
                paymentOptions,
                selectedValueList,
                multiSelect = false,
                title = Translation.clothing_payment_method_label,
                completionHandler = { selectedPaymentMethods, _ ->
                    viewModel.setSelectedPayment(selectedPaymentMethods)

                    refreshPaymentMethod()
                }
            ).show()
        }

        binding.sendBtn.setOnClickListener {
            // A missing type is reported both as a snackbar and as an inline error on the type
            // field; refreshType clears that error once a type is chosen.
            if (viewModel.selectedType == null) {
                showCustomSnackbar(Translation.clothing_size_error_snackbar, INFO)
                binding.type.error = Translation.clothing_size_error_snackbar
            }
            else if (!binding.measure.isNotEmpty() || !binding.count.isNotEmpty() || (viewModel.unitPrice != 0.0 && !binding.paymentMethod.isNotEmpty())) {
                showCustomSnackbar(Translation.core_fill_all_missing_fields_label, INFO)
            }
            else {
                DialogHelper.showProgressDialog()

                // Timestamp with hours and minutes first, then day, month and year, formatted in
                // the device's default time zone and locale.
                val date = SimpleDateFormat("HH:mm dd-MM-yyyy").format(Date())

                CoreApi.sendClothingRequest(
                    Clothing().apply {
                        request_date = DefaultData("", date)
                        type = DefaultData("", viewModel.selectedType!!._id)
                        size = DefaultData("", viewModel.selectedMeasureValue)
                        quantity = DefaultData("", viewModel.selectedQuantityId)
                        unit_price = DefaultData("", viewModel.unitPrice.toString())
                        total = DefaultData("", viewModel.totalPrice.toString())
                        payment_method = DefaultData("", viewModel.selectedPayment)
                        comment = DefaultData("", binding.comment.text.toString())
                    }
                ) {
                    // Only the progress dialog is closed when the call completes; the form fields
                    // keep their values.
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

    internal fun refreshType() {
        // Shows an empty string when no type is selected.
        binding.type.setText(viewModel.selectedType?.name?.string ?: "")
        binding.type.error = null
        binding.priceStk.text = toPrice(viewModel.unitPrice)

        // The info button appears only when the type's dynamic_content.data is an ArrayList with
        // at least one element. A null type, another data type or an empty list hides it.
        if ((viewModel.selectedType?.dynamic_content?.data as? ArrayList<*>)?.size ?: 0 > 0) {
            binding.infoBtn.visibility = View.VISIBLE
        } else {
            binding.infoBtn.visibility = View.GONE
        }

        // The dependent fields are refreshed because setSelectedType clears size, quantity and
        // total, and the payment row's visibility follows the new unit price.
        refreshPaymentMethod()
        refreshMeasure()
        refreshCount()
    }

    internal fun refreshMeasure() {
        binding.measure.setText(viewModel.selectedMeasureValue)
        binding.measure.error = null
    }

    internal fun refreshCount() {
        // Shows the quantity id itself, since ids equal their labels "1" to "10", or "0" after an
        // empty selection.
        binding.count.setText(viewModel.selectedQuantityId)
        binding.count.error = null
        binding.priceTotal.text = toPrice(viewModel.totalPrice)
    }

    internal fun refreshPaymentMethod() {
        // The payment row is hidden when the unit price is exactly 0.0; the send button then skips
        // the payment check.
        if (viewModel.unitPrice == 0.0) binding.paymentItem.visibility = View.GONE else binding.paymentItem.visibility = View.VISIBLE
        binding.paymentMethod.setText(viewModel.selectedPayment)
        binding.paymentMethod.error = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }
}
