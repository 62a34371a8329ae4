/*
 * Wraps the chat_groupchannel_member_item layout, a LinearLayout with one required TextView, in a
 * ViewBinding. Both inflate overloads end in bind, which looks up that view under the root before
 * building the object. A layout without the view therefore fails at inflate time rather than at
 * first use.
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
 * View binding for chat_groupchannel_member_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class ChatGroupchannelMemberItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView name;

  private ChatGroupchannelMemberItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupchannelMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupchannelMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters, and attaches
    // below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_groupchannel_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupchannelMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still naming the missing view, and
    // the message below reports that id.
    missingId: {
      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here.
      return new ChatGroupchannelMemberItemBinding((android.widget.LinearLayout) rootView, name);
    }
    // getResourceName turns the id into its full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
