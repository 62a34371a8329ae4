/*
 * Declares the six parts of the dynamic_report layout and static factories that produce its
 * binding. These parts are a form list, a label, a clickable send container with its text, a
 * full-screen container and a toolbar binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dynamic_report, and each bind overload ends in the
 * base bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * constructor supplies the views, which are kept in final fields.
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
 * Data-binding base for dynamic_report. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class DynamicReportBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView formList;

  /**
   * A FrameLayout kept as its own field so other views can be placed in it at run time.
   */
  @NonNull
  public final android.widget.FrameLayout fullScreenViewContainer;

  @NonNull
  public final android.widget.TextView label;

  /**
   * The send button is a FrameLayout container, while sendBtnText is the text view inside the
   * button area.
   */
  @NonNull
  public final android.widget.FrameLayout sendBtn;

  @NonNull
  public final android.widget.TextView sendBtnText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameters are in alphabetical order of the field names; a subclass must match this order,
   * not the order the views appear in the layout.
   */
  protected DynamicReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView formList,
      android.widget.FrameLayout fullScreenViewContainer,
      android.widget.TextView label,
      android.widget.FrameLayout sendBtn,
      android.widget.TextView sendBtnText,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formList = formList;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.label = label;
    this.sendBtn = sendBtn;
    this.sendBtnText = sendBtnText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicReportBinding>inflateInternal(inflater, R.layout.dynamic_report, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DynamicReportBinding>inflateInternal(inflater, R.layout.dynamic_report, null, false, component);
  }

  public static DynamicReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dynamic_report.
    return (DynamicReportBinding)bind(component, view, R.layout.dynamic_report);
  }
}
