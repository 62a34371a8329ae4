/*
 * Wraps the chat_message_item layout, a LinearLayout holding three required TextViews, in a
 * ViewBinding. Both inflate overloads inflate the layout and then call bind. bind looks up each
 * view under the root and only builds the object once all three are found.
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
 * View binding for chat_message_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class ChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView userName;

  private ChatMessageItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView message, @NonNull android.widget.TextView time, @NonNull android.widget.TextView userName) {
    this.rootView = rootView;
    this.message = message;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and attaching is done by hand below. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order message, time, user_name, and the first one that fails breaks
    // out with id set to it. For example, if time is absent, the error names time and user_name is
    // never checked.
    missingId: {
      id = R.id.message;
      android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      android.widget.TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new ChatMessageItemBinding((android.widget.LinearLayout) rootView, message, time, userName);
    }
    // Resolves the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
