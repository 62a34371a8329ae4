/*
 * Exposes the two text views of sickness_overview_item, date and state, plus static ways to create
 * or attach a binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.sickness_overview_item, and bind wraps a tree
 * inflated elsewhere. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). SicknessOverviewItemBindingImpl looks up the views and
 * hands them to the protected constructor.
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
 * Data-binding base for sickness_overview_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SicknessOverviewItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView state;

  protected SicknessOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date,
      android.widget.TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.state = state;
  }

  @NonNull
  public static SicknessOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SicknessOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SicknessOverviewItemBinding>inflateInternal(inflater, R.layout.sickness_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static SicknessOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SicknessOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SicknessOverviewItemBinding>inflateInternal(inflater, R.layout.sickness_overview_item, null, false, component);
  }

  public static SicknessOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SicknessOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from sickness_overview_item, whose layout id
    // is passed so the base builds the matching binding.
    return (SicknessOverviewItemBinding)bind(component, view, R.layout.sickness_overview_item);
  }
}
