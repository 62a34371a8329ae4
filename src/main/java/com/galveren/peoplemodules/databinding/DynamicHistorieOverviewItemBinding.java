/*
 * Declares the badge, subtitle and title text views of the dynamic_historie_overview_item layout
 * and the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind. The short forms fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take a component. A subclass constructor supplies the located views, which
 * are then kept in final fields.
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
 * Data-binding base for dynamic_historie_overview_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class DynamicHistorieOverviewItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView badge;

  @NonNull
  public final android.widget.TextView historieSubtitle;

  @NonNull
  public final android.widget.TextView historieTitle;

  protected DynamicHistorieOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badge,
      android.widget.TextView historieSubtitle,
      android.widget.TextView historieTitle) {
    // The local field count goes straight to the base class; the three views are stored as given,
    // with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.historieSubtitle = historieSubtitle;
    this.historieTitle = historieTitle;
  }

  @NonNull
  public static DynamicHistorieOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHistorieOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicHistorieOverviewItemBinding>inflateInternal(inflater, R.layout.dynamic_historie_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicHistorieOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicHistorieOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the inflater
    // builds no layout params for it from a parent.
    return ViewDataBinding.<DynamicHistorieOverviewItemBinding>inflateInternal(inflater, R.layout.dynamic_historie_overview_item, null, false, component);
  }

  public static DynamicHistorieOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHistorieOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dynamic_historie_overview_item.
    return (DynamicHistorieOverviewItemBinding)bind(component, view, R.layout.dynamic_historie_overview_item);
  }
}
