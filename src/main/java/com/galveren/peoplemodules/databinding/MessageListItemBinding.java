/*
 * Holds typed references to the views of the message_list_item layout. inflate creates the view
 * tree and passes its root to bind, which looks up each required child and either builds the
 * instance or throws. The fields are final and set once in the private constructor, so an instance
 * exists only when all three lookups succeeded.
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
 * View binding for message_list_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View badge;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView notification;

  private MessageListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View badge, @NonNull android.widget.TextView date, @NonNull android.widget.TextView notification) {
    this.rootView = rootView;
    this.badge = badge;
    this.date = date;
    this.notification = notification;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent so the layout parameters come from
    // it. Attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched. After a break, the error therefore names the first
    // missing view, checked in the order badge, date, notification.
    missingId: {
      id = R.id.badge;
      android.view.View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.date;
      android.widget.TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notification;
      android.widget.TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new MessageListItemBinding((android.widget.LinearLayout) rootView, badge, date, notification);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
