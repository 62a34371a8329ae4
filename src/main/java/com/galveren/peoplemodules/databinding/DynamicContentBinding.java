/*
 * Binds the dynamic content layout, a LinearLayout with a RecyclerView, a TextView and a toolbar,
 * to a typed holder. inflate builds the tree and hands it to bind. bind finds content, text and
 * toolbar by id in that order and throws, naming the first id not found. The toolbar is found as a
 * plain view and wrapped by ToolbarBinding.bind.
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
 * View binding for dynamic_content. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class DynamicContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView content;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final ToolbarBinding toolbar;

  private DynamicContentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView content, @NonNull android.widget.TextView text, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      androidx.recyclerview.widget.RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.text;
      android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its ToolbarBinding wrapper is stored.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      return new DynamicContentBinding((android.widget.LinearLayout) rootView, content, text, toolbar);
    }
    // id holds the last id tried, so the message names the missing view; for example, R.id.text
    // when content exists but text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
