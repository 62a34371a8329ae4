/*
 * Binds the dashboard layout, a LinearLayout holding a fragment container and a bottom navigation
 * bar, to a typed holder. inflate builds the tree and passes it to bind. bind looks up both views
 * by id in order and throws, naming the first one it cannot find.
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
 * View binding for dashboard. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragment;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

  private DashboardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView mainFragment, @NonNull com.google.android.material.bottomnavigation.BottomNavigationView navigation) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. When attachToParent is
    // set, addView attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainFragment;
      androidx.fragment.app.FragmentContainerView mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the exception name the failing view. If
      // mainFragment is found but navigation is not, id still holds R.id.navigation.
      id = R.id.navigation;
      com.google.android.material.bottomnavigation.BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new DashboardBinding((android.widget.LinearLayout) rootView, mainFragment, navigation);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
