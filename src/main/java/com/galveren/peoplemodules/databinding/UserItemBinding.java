/*
 * Wraps the user_item view tree in a holder for its root LinearLayout and four child views, plus
 * layoutUserItem, which is the root itself. inflate builds the tree and passes it to bind. bind
 * looks up each child by id in a fixed order and stops at the first missing one. The references
 * are final, so each binding stays tied to the tree it was made from.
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
 * View binding for user_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final android.widget.TextView function;

  @NonNull
  public final android.widget.LinearLayout layoutUserItem;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView profileImage;

  private UserItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView arrowImage, @NonNull android.widget.TextView function, @NonNull android.widget.LinearLayout layoutUserItem, @NonNull android.widget.TextView name, @NonNull android.widget.ImageView profileImage) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.function = function;
    this.layoutUserItem = layoutUserItem;
    this.name = name;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params. The caller must add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because an attaching inflate returns the parent rather
    // than this layout's root. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.arrow_image;
      android.widget.ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.function;
      android.widget.TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      // layoutUserItem is the root view itself, so it is never searched for and can never be
      // reported missing. Like the return below, this cast throws ClassCastException when the root
      // is not a LinearLayout.
      android.widget.LinearLayout layoutUserItem = (android.widget.LinearLayout) rootView;

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      android.widget.ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new UserItemBinding((android.widget.LinearLayout) rootView, arrowImage, function, layoutUserItem, name, profileImage);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // it names profile_image when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
