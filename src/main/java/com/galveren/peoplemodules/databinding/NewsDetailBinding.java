/*
 * Gives typed access to the views of news_detail. inflate builds the tree and passes the root to
 * bind, which finds each of seven required children, wraps the toolbar view in its own binding and
 * constructs the instance. Lookups run in a fixed order and stop at the first miss, which becomes
 * an exception naming that id. A returned binding therefore means every lookup succeeded.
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
 * View binding for news_detail. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class NewsDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView content;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView newsTitle;

  @NonNull
  public final android.view.View overlay;

  @NonNull
  public final com.glide.slider.library.SliderLayout slider;

  @NonNull
  public final ToolbarBinding toolbar;

  private NewsDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView content, @NonNull android.widget.TextView date, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView newsTitle, @NonNull android.view.View overlay, @NonNull com.glide.slider.library.SliderLayout slider, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.image = image;
    this.newsTitle = newsTitle;
    this.overlay = overlay;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can name the missing view. For
    // example, if image is absent while content and date exist, id is R.id.image when the break
    // jumps out.
    missingId: {
      id = R.id.content;
      androidx.recyclerview.widget.RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      android.widget.TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.news_title;
      android.widget.TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.overlay;
      android.view.View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.slider;
      com.glide.slider.library.SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and only then wrapped, so a missing toolbar is
      // reported like the other views before ToolbarBinding.bind is reached.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // The root cast fails with ClassCastException unless rootView is a LinearLayout.
      return new NewsDetailBinding((android.widget.LinearLayout) rootView, content, date, image, newsTitle, overlay, slider, toolbar);
    }
    // Only reached through a break. getResourceName converts the last searched id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
