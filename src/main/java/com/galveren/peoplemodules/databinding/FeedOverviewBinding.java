/*
 * Holds typed references to the feed_overview views, toolbar binding included, and offers inflate
 * and bind entry points for that layout. Overloads without a component fetch DataBindingUtil's
 * default one and call the deprecated overloads. Those reach inflateInternal or the base bind with
 * R.layout.feed_overview. The protected constructor sets the final fields once.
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
 * Data-binding base for feed_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FeedOverviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView addPostBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feedList;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A ToolbarBinding, so the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the arguments as given; _localFieldCount goes to the base class as the number of
   * watched observables.
   */
  protected FeedOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addPostBtn,
      androidx.recyclerview.widget.RecyclerView feedList,
      android.widget.TextView placeholder,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostBtn = addPostBtn;
    this.feedList = feedList;
    this.placeholder = placeholder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeedOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FeedOverviewBinding>inflateInternal(inflater, R.layout.feed_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FeedOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<FeedOverviewBinding>inflateInternal(inflater, R.layout.feed_overview, null, false, component);
  }

  public static FeedOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feed_overview for this cast to hold.
    return (FeedOverviewBinding)bind(component, view, R.layout.feed_overview);
  }
}
