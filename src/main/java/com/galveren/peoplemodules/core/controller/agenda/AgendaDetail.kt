/*
 * Shows one agenda item held by AgendaDetailViewModel: its date and time, title, location, costs,
 * description, images, and a registration button whose actions depend on the item's registration
 * state. onResume first checks that the item's _id is in CoreDataStorage.agendaItems and fetches
 * the list through CoreApi when it is not, then has the view model refresh the item and fills the
 * views with setupDetail. setupDetail also runs again after a successful sign-out, so it must be
 * safe to call repeatedly on the same view. Sign-up and adjust actions put the item in
 * CoreDataStorage.passedIntentData before navigating to the register screen, while sign-out posts
 * a declined registration directly.
 */
package com.galveren.peoplemodules.core.controller.agenda

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.helper.showYesNoDialog
import com.galveren.peoplemodules.core.helper.toReadableDateML
import com.galveren.peoplemodules.core.model.AgendaRegistrationToSend
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.AgendaDetailBinding
import nl.alverex.api.Router
import nl.alverex.view.CustomSlider
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.DynamicContentAdapter
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.getHours
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.openFullScreen
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

class AgendaDetail : ApplicationFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the asynchronous callbacks below check it
     * for null to tell whether the view still exists.
     */
    private var _binding: AgendaDetailBinding? = null
    /**
     * Non-null accessor for use while the view exists; reading it after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes but not the
     * fragment itself.
     */
    internal val viewModel: AgendaDetailViewModel by viewModels();

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AgendaDetailBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar shows the item's start date as its title in place of the logo.
        binding.toolbar.logo.visibility = View.GONE;
        binding.toolbar.customTitle.visibility = View.VISIBLE;
        binding.toolbar.customTitle.text = viewModel.agendaItem.start_datetime.string.toReadableDateML();

        globalContext.setupToolbar(binding.toolbar.root);
        globalContext.showBackButton();
    }

    override fun onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    override fun onResume() {
        super.onResume();

        // A network fetch happens only when the item's _id is missing from the cached list;
        // otherwise just the view model refresh runs.
        if (!CoreDataStorage.agendaItems.map { it._id }.contains(viewModel.agendaItem._id)) {
            DialogHelper.showProgressDialog();
            CoreApi.getAgendaItems({
                // The dialog is hidden before the binding check, so it closes even when the view
                // is already gone.
                DialogHelper.hideProgressDialog();
                // The response can arrive after onDestroyView, and returning here avoids touching
                // a released binding.
                if (_binding == null) return@getAgendaItems;
                viewModel.refreshAgendaItem();
                setupDetail();
            });
        }
        else {
            viewModel.refreshAgendaItem();
        }

        // This runs at once with the current item, so while a fetch is pending the screen is drawn
        // twice: now, and again in the callback above.
        setupDetail();
    }

    private fun setupDetail() {
        // A multi-day item shows both ends: start date, at-label, start hours and till-label, then
        // a line break and the end date, at-label and end hours.
        if (viewModel.agendaItem.multiple_days) {
            binding.date.text = viewModel.agendaItem.start_datetime.string.toReadableDateML() + " " +
                Translation.calendar_at_label + " " + viewModel.agendaItem.start_datetime.string.replace(".", "-").getHours() +
                " " + Translation.calendar_till_label + "\n" + viewModel.agendaItem.end_datetime.string.toReadableDateML() +
                " " + Translation.calendar_at_label + " " + viewModel.agendaItem.end_datetime.string.replace(".", "-").replace("/", "-").getHours();
        }
        else {
            binding.date.text = viewModel.agendaItem.start_datetime.string.toReadableDateML();
            // A single-day item puts the date on its own line; the time line shows start hours,
            // adding the till-label and end hours only when end_datetime is non-empty.
            if (viewModel.agendaItem.end_datetime.string.isNotEmpty()) {
                binding.time.text = viewModel.agendaItem.start_datetime.string.replace(".", "-").replace("/", "-").getHours() + " " + Translation.calendar_till_label + " " + viewModel.agendaItem.end_datetime.string.replace(".", "-").replace("/", "-").getHours();
            }
            else {
                binding.time.text = viewModel.agendaItem.start_datetime.string.replace(".", "-").replace("/", "-").getHours();
            }
        }

        binding.agendaTitle.text = viewModel.agendaItem.name.string;

        binding.location.text = viewModel.agendaItem.location.string;

        // Without extra costs the whole costs row is hidden.
        if (viewModel.agendaItem.has_extra_costs.boolean) {
            if (viewModel.agendaItem.registration_guest_allowed.boolean) {
                // With guests allowed and guest_costs "5", this reads as the priced employee cost,
                // the per-person label, then in parentheses the priced 5 and the per-guest label;
                // an empty guest_costs drops the parenthesised part.
                binding.costs.text = "${viewModel.agendaItem.employee_costs.string.toPrice()} ${
                    Translation.calendar_per_person_label
                }${
                    if (viewModel.agendaItem.guest_costs.string != "") {
                        " (" + viewModel.agendaItem.guest_costs.string.toPrice() + " ${
                            Translation.calendar_per_guest_label
                        })"
                    } else {
                        ""
                    }
                }"
            } else {
                // When guests are not allowed, only the employee cost and the per-person label are
                // shown.
                binding.costs.text = viewModel.agendaItem.employee_costs.string.toPrice() + " " + Translation.calendar_per_person_label;
            }
        }
        else {
            binding.costsLayout.visibility = View.GONE;
        }

        // Each call sets a fresh layout manager and adapter, so a rerun replaces the description
        // content instead of adding to it.
        binding.description.layoutManager = LinearLayoutManager(requireContext());
        binding.description.adapter = DynamicContentAdapter(viewModel.agendaItem.dynamic_content.content);

        binding.location.setOnClickListener {
            // A geo URI at 0,0 with a query asks the maps app to search for map_location, encoded
            // so that characters such as & and # stay part of the place. setPackage limits
            // resolution to that one package; without it installed, a snackbar says so.
            val uri = "geo:0,0?q=" + Uri.encode(viewModel.agendaItem.map_location.string);
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage("com.google.android.apps.maps");
            try {
                startActivity(intent);
            } catch (e: ActivityNotFoundException) {
                showCustomSnackbar(Translation.core_maps_navigation_failed_snackbar, INFO);
            }
        }

        // An empty image array leaves the image and slider views as they are.
        if (viewModel.agendaItem.overview_image.stringarray.isNotEmpty()) {
            // Load image in image.
            if (viewModel.agendaItem.overview_image.stringarray.size == 1) {
                binding.slider.visibility = View.GONE;
                binding.image.visibility = View.VISIBLE;
                binding.image.loadImage(Router.getMediaUrl(viewModel.agendaItem.overview_image.stringarray[0]));
                binding.image.setOnClickListener {
                    // Tapping opens the whole array full screen, which here holds just the one
                    // entry.
                    binding.image.openFullScreen(viewModel.agendaItem.overview_image.stringarray);
                }
            }
            // check if there is more images in the list.
            else {
                // Two or more images go in the slider, replacing the slides of an earlier draw;
                // every slide opens the full array.
                binding.slider.visibility = View.VISIBLE;
                binding.slider.removeAllSliders();
                for (image in viewModel.agendaItem.overview_image.stringarray) {
                    binding.slider.addSlider(
                        CustomSlider()
                            .image(Router.getMediaUrl(image))
                            .setOnSliderClickListener {
                                binding.slider.openFullScreen(viewModel.agendaItem.overview_image.stringarray);
                            }
                    )
                }
            }
        }

        // The label comes from the registration when one exists: "accepted" gives the registered
        // label and any other state the unregistered label; with no registration the item's own
        // button label is used.
        if (viewModel.agendaItem.registration_required.boolean) {
            viewModel.agendaItem.registration?.let { registration ->
                if (registration.state == "accepted") {
                    binding.registerBtn.text = Translation.calendar_registered_label;
                }
                else {
                    binding.registerBtn.text = Translation.calendar_unregistered_label;
                }
            } ?: run {
                binding.registerBtn.text = viewModel.agendaItem.registration_button_label;
            }
            binding.registerBtn.visibility = View.VISIBLE;
            // The handler reads registration at click time, so a registration refreshed after
            // setup is respected.
            binding.registerBtn.setOnClickListener {
                viewModel.agendaItem.registration?.let {
                    if (it.state == "accepted") {
                        // For an accepted registration, choice 0 opens the register screen to
                        // adjust the sign-up and choice 1 signs out.
                        DialogHelper.showChoiceDialog(mutableListOf(
                            Translation.calendar_adjust_signup_button, Translation.calendar_signout_button),
                        { _, index ->
                            if (index == 0) {
                                // The register screen gets the item through shared storage, not
                                // navigation arguments, so this must be set before navigate.
                                CoreDataStorage.passedIntentData = viewModel.agendaItem
                                navController.navigate(AgendaDetailDirections.actionAgendaDetailToRegisterScreen())
                            }
                            else {
                                // A sign-out is a registration for this event and the logged-in
                                // employee with state "declined".
                                val agendaToSend = AgendaRegistrationToSend();
                                agendaToSend.event_id = viewModel.agendaItem._id;
                                agendaToSend.state = "declined";
                                agendaToSend.employee_id = CoreDataStorage.loggedUser.employee._id;

                                DialogHelper.showProgressDialog();
                                CoreApi.registerForAgenda(agendaToSend, {
                                    DialogHelper.hideProgressDialog();
                                    // If the view was destroyed while the request ran, nothing
                                    // more is done.
                                    if (_binding == null) return@registerForAgenda;
                                    // After success the item is refreshed, handed on again and the
                                    // whole screen redrawn, so the button label is recomputed from
                                    // the refreshed item.
                                    viewModel.refreshAgendaItem();
                                    CoreDataStorage.passedIntentData = viewModel.agendaItem;
                                    showCustomSnackbar(Translation.calendar_signout_successful_snackbar, SUCCESS);
                                    setupDetail();
                                });
                            }

                        })
                    }
                    else {
                        // Any state other than "accepted" asks for confirmation, and the confirm
                        // action hands the item on and opens the register screen.
                        showYesNoDialog(Translation.calendar_signup_dialog_title, { _, _ ->
                            CoreDataStorage.passedIntentData = viewModel.agendaItem;
                            navController.navigate(AgendaDetailDirections.actionAgendaDetailToRegisterScreen());

                        }, null)
                    }
                } ?: run {
                    // With no registration the choices are sign up or sign out, and sign-out sends
                    // the same declined registration as above.
                    DialogHelper.showChoiceDialog(
                        mutableListOf(Translation.calendar_signup_button, Translation.calendar_signout_button), { _, index ->
                        if (index == 0) {
                            CoreDataStorage.passedIntentData = viewModel.agendaItem
                            navController.navigate(AgendaDetailDirections.actionAgendaDetailToRegisterScreen())
                        } else {
                            val agendaToSend = AgendaRegistrationToSend();
                            agendaToSend.event_id = viewModel.agendaItem._id;
                            agendaToSend.state = "declined";
                            agendaToSend.employee_id = CoreDataStorage.loggedUser.employee._id;

                            DialogHelper.showProgressDialog();
                            CoreApi.registerForAgenda(agendaToSend, {
                                DialogHelper.hideProgressDialog();
                                if (_binding == null) return@registerForAgenda;
                                viewModel.refreshAgendaItem();
                                CoreDataStorage.passedIntentData = viewModel.agendaItem;
                                showCustomSnackbar(Translation.calendar_signout_successful_snackbar, SUCCESS);
                                setupDetail();
                            });
                        }
                    })
                }
            }
        }
    }



}
