/*
 * Declares the typed view fields of the news_overview layout and the static factories that create
 * a binding for it. Each inflate and bind overload ends in the ViewDataBinding runtime with
 * R.layout.news_overview. The non-deprecated overloads add DataBindingUtil.getDefaultComponent()
 * as the component. The runtime builds the object and it is cast to this type, while the view
 * fields are filled only by the protected constructor a subclass calls.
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
 * Data-binding base for news_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class NewsOverviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount tells the runtime how many observed fields the subclass tracks;
   * NewsOverviewBindingImpl passes 0. The views are stored exactly as given, so a null argument
   * leaves the matching field null despite its annotation.
   */
  protected NewsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView newsList,
      android.widget.TextView placeholder,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.placeholder = placeholder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the inflation and the creation of the binding happen inside inflateInternal, keyed by
    // the layout id.
    return ViewDataBinding.<NewsOverviewBinding>inflateInternal(inflater, R.layout.news_overview, root, attachToRoot, component);
  }

  @NonNull
  public static NewsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and has no container layout
    // parameters.
    return ViewDataBinding.<NewsOverviewBinding>inflateInternal(inflater, R.layout.news_overview, null, false, component);
  }

  public static NewsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from news_overview; the runtime result is cast to this type.
    return (NewsOverviewBinding)bind(component, view, R.layout.news_overview);
  }
}
