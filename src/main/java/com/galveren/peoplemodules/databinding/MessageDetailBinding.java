/*
 * Holds direct references to the views of the message_detail layout, whose root is a
 * RelativeLayout, so callers avoid repeated id lookups. Each inflate overload inflates the layout
 * and passes the new root to bind. bind finds the eight required children, wraps the included
 * toolbar in its own ToolbarBinding and builds the instance through the private constructor. Only
 * a complete set of views produces an instance, because bind throws at the first missing one, so
 * every public field is non-null.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.galveren.peoplemodules.R;

public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button deepLink;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Button pdfLink;

  @NonNull
  public final SliderLayout slider;

  /**
   * The toolbar is an included layout, so its views are reached through a nested binding rather
   * than a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private MessageDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull Button deepLink, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView notificationTitle, @NonNull Button pdfLink, @NonNull SliderLayout slider,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.date = date;
    this.deepLink = deepLink;
    this.description = description;
    this.image = image;
    this.notificationTitle = notificationTitle;
    this.pdfLink = pdfLink;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout's own root rather
    // than the parent, while the parent still shapes the root's layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The lookups run in a fixed order and id is set before each one, so the first missing view
    // names the error. For example, if description and image are both absent, the message names
    // description.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deep_link;
      Button deepLink = ViewBindings.findChildViewById(rootView, id);
      if (deepLink == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.pdf_link;
      Button pdfLink = ViewBindings.findChildViewById(rootView, id);
      if (pdfLink == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root handed to bind to be a RelativeLayout, checked only after every
      // lookup succeeded.
      return new MessageDetailBinding((RelativeLayout) rootView, date, deepLink, description,
          image, notificationTitle, pdfLink, slider, binding_toolbar);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
