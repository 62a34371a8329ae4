/*
 * Binds the settings_screen layout without data binding: a LinearLayout root that holds an options
 * RecyclerView and a toolbar with its own binding. inflate inflates the layout and hands the root
 * to bind. bind looks up each required view by id and either builds the binding or throws, naming
 * the first id it could not find. The private constructor only stores what it is given, so bind is
 * the one place that checks the views.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galveren.peoplemodules.R;

/**
 * View binding for settings_screen. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionsList;

  @NonNull
  public final ToolbarBinding toolbar;

  private SettingsScreenBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView optionsList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so the root still goes into the parent when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.options_list;
      androidx.recyclerview.widget.RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own checks on the toolbar's children.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // The cast needs rootView to be the LinearLayout at the top of settings_screen.
      return new SettingsScreenBinding((android.widget.LinearLayout) rootView, optionsList, toolbar);
    }
    // getResourceName gives the full package:id/name form, so if options_list is found but toolbar
    // is not, the message ends in that form for toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
