/*
 * Holds typed references to the sickness_overview views and the static entry points that create or
 * attach a binding for that layout. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with R.layout.sickness_overview, while bind wraps a tree that
 * already exists. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling. SicknessOverviewBindingImpl
 * finds the views and passes them into the protected constructor, which stores them in the public
 * final fields.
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
 * Data-binding base for sickness_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SicknessOverviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sicknessList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Wraps the toolbar view in its own ToolbarBinding; SicknessOverviewBindingImpl stores null here
   * when no view with the toolbar id exists.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected SicknessOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView placeholder,
      androidx.recyclerview.widget.RecyclerView sicknessList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.sicknessList = sicknessList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SicknessOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SicknessOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // shapes the layout parameters.
    return ViewDataBinding.<SicknessOverviewBinding>inflateInternal(inflater, R.layout.sickness_overview, root, attachToRoot, component);
  }

  @NonNull
  public static SicknessOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SicknessOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SicknessOverviewBinding>inflateInternal(inflater, R.layout.sickness_overview, null, false, component);
  }

  public static SicknessOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SicknessOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the binding class for this view, and the cast relies on the
    // view coming from sickness_overview.
    return (SicknessOverviewBinding)bind(component, view, R.layout.sickness_overview);
  }
}
