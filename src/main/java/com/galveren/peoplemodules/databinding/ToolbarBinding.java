/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar, to fields for its title, logo,
 * logout text and plus and settings buttons. inflate loads R.layout.toolbar and hands the root to
 * bind, which looks up each of the five child ids in turn and builds the binding only when all are
 * found. The data-binding screens in this package call bind directly on the toolbar view they find
 * in their own layouts.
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
 * View binding for toolbar. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final android.widget.TextView customTitle;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView logoutTxt;

  @NonNull
  public final android.widget.ImageView plusBtn;

  @NonNull
  public final android.widget.ImageView settingsBtn;

  private ToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView, @NonNull android.widget.TextView customTitle, @NonNull android.widget.ImageView logo, @NonNull android.widget.TextView logoutTxt, @NonNull android.widget.ImageView plusBtn, @NonNull android.widget.ImageView settingsBtn) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.logo = logo;
    this.logoutTxt = logoutTxt;
    this.plusBtn = plusBtn;
    this.settingsBtn = settingsBtn;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout parameters from parent; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the missing id. If both logo and plus_btn are missing, logo is reported because it is
    // checked first.
    missingId: {
      id = R.id.custom_title;
      android.widget.TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      android.widget.TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      android.widget.ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      android.widget.ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not an appcompat Toolbar, even
      // though every child was found.
      return new ToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, customTitle, logo, logoutTxt, plusBtn, settingsBtn);
    }
    // getResourceName turns the id into its full package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
