/*
 * Wraps the splashscreen layout, whose root is a FrameLayout with no child fields, in a
 * ViewBinding; inflate loads the layout and bind only casts the root.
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
 * View binding for splashscreen. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private SplashscreenBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching; the attaching
    // is done below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // No view is looked up, so any root is accepted as long as it is a FrameLayout; otherwise the
    // cast throws.
    return new SplashscreenBinding((android.widget.FrameLayout) rootView);
  }
}
