/*
 * Binds the news_overview_header layout, a RelativeLayout root with a date, an image, an overlay
 * view and a title. Inflating routes through bind, which looks up the four children in a fixed
 * order and throws on the first one missing, so a returned instance always holds all four.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galveren.peoplemodules.R;

public final class NewsOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so only general View properties are reachable through it.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView title;

  private NewsOverviewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView imageView, @NonNull View overlay, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.imageView = imageView;
    this.overlay = overlay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view by hand so the binding root is the inflated view rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsOverviewHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The id resource is title_ with a trailing underscore while the field is title, so a rename
      // in the layout must match this id and not the field name.
      id = R.id.title_;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a RelativeLayout.
      return new NewsOverviewHeaderBinding((RelativeLayout) rootView, date, imageView, overlay,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
