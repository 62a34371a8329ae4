/*
 * Finds the four views of feed_reaction_item by id and keeps them with the root. inflate builds
 * the tree and hands it to bind. bind searches for each id in turn and builds the binding only
 * when all four are found; otherwise it throws, naming the first missing id. It uses plain view
 * binding, with no dirty flags or rebind pass.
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
 * View binding for feed_reaction_item. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class FeedReactionItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView reaction;

  @NonNull
  public final android.widget.TextView userName;

  private FeedReactionItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView date, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView reaction, @NonNull android.widget.TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.reaction = reaction;
    this.userName = userName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedReactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedReactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_reaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedReactionItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any break leaves the block and falls through to the throw; only a full set of views reaches
    // the return.
    missingId: {
      id = R.id.date;
      android.widget.TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reaction;
      android.widget.TextView reaction = ViewBindings.findChildViewById(rootView, id);
      if (reaction == null) {
        break missingId;
      }

      id = R.id.user_name;
      android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new FeedReactionItemBinding((android.widget.LinearLayout) rootView, date, icon, reaction, userName);
    }
    // Example: if icon is missing, id is still R.id.icon here and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
