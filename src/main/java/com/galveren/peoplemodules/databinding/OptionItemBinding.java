/*
 * Holds typed references to the four required views of option_item. inflate creates the tree and
 * hands its root to bind. bind searches for the badge count, badge card, image and title in that
 * order, and it either constructs the binding or throws for the first id it cannot find. The final
 * fields are assigned once, in the private constructor.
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
 * View binding for option_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView badgeCount;

  @NonNull
  public final androidx.cardview.widget.CardView badgeView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  private OptionItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView badgeCount, @NonNull androidx.cardview.widget.CardView badgeView, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.badgeView = badgeView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to generate layout parameters, since attachToRoot is false. If
    // attachToParent is true, addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id, so a break leaves the missing view's
    // id there. For example, if badge_view is absent, the exception names R.id.badge_view even
    // when image and title are also missing.
    missingId: {
      id = R.id.badge_count;
      android.widget.TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.badge_view;
      androidx.cardview.widget.CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new OptionItemBinding((android.widget.LinearLayout) rootView, badgeCount, badgeView, image, title);
    }
    // Only reached after a break, where getResourceName converts id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
