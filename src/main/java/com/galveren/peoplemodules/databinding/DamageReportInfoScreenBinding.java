/*
 * Declares the damage report info screen's view fields and the static factories that inflate
 * damage_report_info_screen or bind an existing view to it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms. Those call
 * ViewDataBinding with the layout id and cast the result. The fields are final and set only by the
 * protected constructor, in the order callBtn, damageBtn, description, toolbar.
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
 * Data-binding base for damage_report_info_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class DamageReportInfoScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView callBtn;

  @NonNull
  public final android.widget.TextView damageBtn;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final ToolbarBinding toolbar;

  protected DamageReportInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView callBtn,
      android.widget.TextView damageBtn,
      android.widget.TextView description,
      ToolbarBinding toolbar) {
    // ViewDataBinding gets the root and local field count first; the four views are then stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.damageBtn = damageBtn;
    this.description = description;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DamageReportInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageReportInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DamageReportInfoScreenBinding>inflateInternal(inflater, R.layout.damage_report_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DamageReportInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageReportInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<DamageReportInfoScreenBinding>inflateInternal(inflater, R.layout.damage_report_info_screen, null, false, component);
  }

  public static DamageReportInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageReportInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from damage_report_info_screen.
    return (DamageReportInfoScreenBinding)bind(component, view, R.layout.damage_report_info_screen);
  }
}
