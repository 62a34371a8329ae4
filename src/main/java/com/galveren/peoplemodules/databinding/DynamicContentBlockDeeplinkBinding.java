/*
 * Binds the deeplink content block layout, a FrameLayout holding one link TextView, to a typed
 * holder. Both inflate overloads go through bind, which finds the link view by id. It then returns
 * the binding or throws, naming the missing id.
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
 * View binding for dynamic_content_block_deeplink. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class DynamicContentBlockDeeplinkBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView contentBlockLink;

  private DynamicContentBlockDeeplinkBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView contentBlockLink) {
    this.rootView = rootView;
    this.contentBlockLink = contentBlockLink;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicContentBlockDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicContentBlockDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is attached afterwards by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_content_block_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicContentBlockDeeplinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the exception can name it.
      id = R.id.content_block_link;
      android.widget.TextView contentBlockLink = ViewBindings.findChildViewById(rootView, id);
      if (contentBlockLink == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new DynamicContentBlockDeeplinkBinding((android.widget.FrameLayout) rootView, contentBlockLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
