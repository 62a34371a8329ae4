/*
 * Declares the typed view references for the feed_detail layout and the static ways to obtain
 * them. Every inflate overload ends in inflateInternal with R.layout.feed_detail, and both bind
 * overloads bind a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil's default component and call the deprecated ones. The protected
 * constructor stores each view once, so the final fields are set before any caller sees the
 * binding.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

/**
 * Data-binding base for feed_detail. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FeedDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView comments;

  @NonNull
  public final android.widget.TextView employeeName;

  @NonNull
  public final android.widget.ImageView imageView10;

  @NonNull
  public final android.widget.ImageView imageView7;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.TextView likes;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.TextView postDate;

  @NonNull
  public final android.widget.TextView postDesc;

  @NonNull
  public final android.widget.TextView reactionBtn;

  @NonNull
  public final android.widget.EditText reactionInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reactionList;

  @NonNull
  public final com.glide.slider.library.SliderLayout slider;

  /**
   * A nested binding for the toolbar layout, not a raw view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observables the subclass watches; each remaining argument
   * lands unchanged in the field with the same name.
   */
  protected FeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView comments,
      android.widget.TextView employeeName,
      android.widget.ImageView imageView10,
      android.widget.ImageView imageView7,
      android.widget.ImageView imageView8,
      android.widget.ImageView likeIcon,
      android.widget.TextView likes,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.TextView postDate,
      android.widget.TextView postDesc,
      android.widget.TextView reactionBtn,
      android.widget.EditText reactionInput,
      androidx.recyclerview.widget.RecyclerView reactionList,
      com.glide.slider.library.SliderLayout slider,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.employeeName = employeeName;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.likeIcon = likeIcon;
    this.likes = likes;
    this.nestedScrollView = nestedScrollView;
    this.postDate = postDate;
    this.postDesc = postDesc;
    this.reactionBtn = reactionBtn;
    this.reactionInput = reactionInput;
    this.reactionList = reactionList;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true the new view is added to root.
    return ViewDataBinding.<FeedDetailBinding>inflateInternal(inflater, R.layout.feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component: no parent and nothing
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root view gets no parent layout parameters and comes
    // back detached.
    return ViewDataBinding.<FeedDetailBinding>inflateInternal(inflater, R.layout.feed_detail, null, false, component);
  }

  public static FeedDetailBinding bind(@NonNull View view) {
    // The view must be the root of a feed_detail layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by R.layout.feed_detail.
    return (FeedDetailBinding)bind(component, view, R.layout.feed_detail);
  }
}
