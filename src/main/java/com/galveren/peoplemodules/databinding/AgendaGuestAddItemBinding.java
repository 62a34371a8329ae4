/*
 * Wraps the agenda_guest_add_item layout, whose root is itself a TextView, so the binding holds
 * only that one view and returns it from getRoot.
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
 * View binding for agenda_guest_add_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class AgendaGuestAddItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  private AgendaGuestAddItemBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaGuestAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaGuestAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent size the layout params. The view is
    // added by hand only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.agenda_guest_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaGuestAddItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here. The root is cast straight to TextView, which throws
    // ClassCastException for any other view type.
    return new AgendaGuestAddItemBinding((android.widget.TextView) rootView);
  }
}
