/*
 * Binds the absence_overview_item layout and exposes its eight text views as final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind maps a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Data-binding base for absence_overview_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class AbsenceOverviewItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView dateLabel;

  @NonNull
  public final android.widget.TextView end;

  @NonNull
  public final android.widget.TextView endLabel;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView start;

  @NonNull
  public final android.widget.TextView startLabel;

  @NonNull
  public final android.widget.TextView type;

  /**
   * Each view parameter goes straight into the field of the same name. The base constructor gets
   * the binding component, the root view and the count of local fields to observe.
   */
  protected AbsenceOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date,
      android.widget.TextView dateLabel,
      android.widget.TextView end,
      android.widget.TextView endLabel,
      android.widget.TextView name,
      android.widget.TextView start,
      android.widget.TextView startLabel,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLabel = dateLabel;
    this.end = end;
    this.endLabel = endLabel;
    this.name = name;
    this.start = start;
    this.startLabel = startLabel;
    this.type = type;
  }

  @NonNull
  public static AbsenceOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsenceOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; root may be null.
    return ViewDataBinding.<AbsenceOverviewItemBinding>inflateInternal(inflater, R.layout.absence_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbsenceOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsenceOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<AbsenceOverviewItemBinding>inflateInternal(inflater, R.layout.absence_overview_item, null, false, component);
  }

  public static AbsenceOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbsenceOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, looked up with this layout id, to this binding type.
    return (AbsenceOverviewItemBinding)bind(component, view, R.layout.absence_overview_item);
  }
}
