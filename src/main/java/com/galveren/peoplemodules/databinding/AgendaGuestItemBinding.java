/*
 * Wraps the agenda_guest_item row. inflate builds the view tree and hands its root to bind. bind
 * looks up the delete ImageView and the guest TextView and keeps them, with the root LinearLayout,
 * in one object whose public final fields give callers the views.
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
 * View binding for agenda_guest_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class AgendaGuestItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView deleteBtn;

  @NonNull
  public final android.widget.TextView guestBtn;

  private AgendaGuestItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView deleteBtn, @NonNull android.widget.TextView guestBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.guestBtn = guestBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agenda_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaGuestItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it naming the first missing view.
    // For example, if delete_btn is found but guest_btn is not, the exception names guest_btn.
    missingId: {
      id = R.id.delete_btn;
      android.widget.ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.guest_btn;
      android.widget.TextView guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }

      // Both views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new AgendaGuestItemBinding((android.widget.LinearLayout) rootView, deleteBtn, guestBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
