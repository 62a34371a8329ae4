/*
 * View binding for one chat channel item whose root is a ConstraintLayout. It exposes the badge,
 * group, image, name, last-message and time views, plus the layout's Barrier and Guideline
 * helpers. The inflate overloads inflate R.layout.chat_channel_item and pass the root to bind,
 * which looks up all eight views by id in a fixed order. The first missing view ends the labeled
 * block with id left on that view, and a NullPointerException naming its resource is thrown.
 * Otherwise the binding is built from the views that were found.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galveren.peoplemodules.R;

public final class ChatChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelBadge;

  @NonNull
  public final TextView channelGroup;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final Barrier channelImageBarrier;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView timeLastmessage;

  private ChatChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelBadge, @NonNull TextView channelGroup,
      @NonNull ImageView channelImage, @NonNull Barrier channelImageBarrier,
      @NonNull TextView channelName, @NonNull Guideline guideline, @NonNull TextView lastMessage,
      @NonNull TextView timeLastmessage) {
    this.rootView = rootView;
    this.channelBadge = channelBadge;
    this.channelGroup = channelGroup;
    this.channelImage = channelImage;
    this.channelImageBarrier = channelImageBarrier;
    this.channelName = channelName;
    this.guideline = guideline;
    this.lastMessage = lastMessage;
    this.timeLastmessage = timeLastmessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path without nested ifs.
    missingId: {
      id = R.id.channel_badge;
      TextView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.channel_group;
      TextView channelGroup = ViewBindings.findChildViewById(rootView, id);
      if (channelGroup == null) {
        break missingId;
      }

      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_image_barrier;
      Barrier channelImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (channelImageBarrier == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Barrier and Guideline are constraint helpers, but they are required too: a layout without
      // them fails here like any missing view.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.time_lastmessage;
      TextView timeLastmessage = ViewBindings.findChildViewById(rootView, id);
      if (timeLastmessage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ChatChannelItemBinding((ConstraintLayout) rootView, channelBadge, channelGroup,
          channelImage, channelImageBarrier, channelName, guideline, lastMessage, timeLastmessage);
    }
    // Reachable only by break. For example, if time_lastmessage is missing, id equals
    // R.id.time_lastmessage and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
