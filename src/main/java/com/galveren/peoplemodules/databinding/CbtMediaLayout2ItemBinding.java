/*
 * Wraps one inflated cbt_media_layout2_item tree and exposes typed references to its views.
 * inflate builds the tree and passes it to bind, which looks up each required child by id and
 * creates the binding only when all of them are found. The root is also stored as mediaLayout, so
 * those two references are the same FrameLayout.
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
 * View binding for cbt_media_layout2_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class CbtMediaLayout2ItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView deleteBtn;

  @NonNull
  public final androidx.cardview.widget.CardView deleteBtnView;

  @NonNull
  public final android.widget.ImageView field;

  @NonNull
  public final android.widget.ImageView fieldImage;

  @NonNull
  public final android.widget.FrameLayout mediaLayout;

  private CbtMediaLayout2ItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView deleteBtn, @NonNull androidx.cardview.widget.CardView deleteBtnView, @NonNull android.widget.ImageView field, @NonNull android.widget.ImageView fieldImage, @NonNull android.widget.FrameLayout mediaLayout) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deleteBtnView = deleteBtnView;
    this.field = field;
    this.fieldImage = fieldImage;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbtMediaLayout2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbtMediaLayout2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so parent only
    // supplies layout params here. If attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.cbt_media_layout2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbtMediaLayout2ItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still naming that
    // view. Example: if delete_btn is found but delete_btn_view is not, id holds
    // R.id.delete_btn_view and the message ends with that resource name.
    missingId: {
      id = R.id.delete_btn;
      android.widget.ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn_view;
      androidx.cardview.widget.CardView deleteBtnView = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnView == null) {
        break missingId;
      }

      id = R.id.field;
      android.widget.ImageView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.field_image;
      android.widget.ImageView fieldImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldImage == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws a ClassCastException instead of the
      // missing-view error.
      android.widget.FrameLayout mediaLayout = (android.widget.FrameLayout) rootView;

      return new CbtMediaLayout2ItemBinding((android.widget.FrameLayout) rootView, deleteBtn, deleteBtnView, field, fieldImage, mediaLayout);
    }
    // Converts the numeric id to its package:type/entry resource name so the message can say which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
