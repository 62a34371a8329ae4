/*
 * Gives typed access to the eleven views of inspection_screen through final fields. These are
 * seven EditTexts for the inspection details, three TextViews and the nested ToolbarBinding for
 * the included toolbar. Static factories either inflate the layout or attach to an inflated root.
 * Overloads without a component forward with DataBindingUtil's default component. Inflate ends in
 * inflateInternal and bind in the static ViewDataBinding.bind, both with
 * R.layout.inspection_screen, and the library picks the concrete subclass for that layout.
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
 * Data-binding base for inspection_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class InspectionScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView changeBtn;

  @NonNull
  public final android.widget.EditText date;

  @NonNull
  public final android.widget.EditText employees;

  @NonNull
  public final android.widget.EditText externalAttendees;

  @NonNull
  public final android.widget.EditText form;

  @NonNull
  public final android.widget.TextView formLabel;

  @NonNull
  public final android.widget.EditText project;

  @NonNull
  public final android.widget.EditText projectLeader;

  @NonNull
  public final android.widget.EditText projectNo;

  @NonNull
  public final android.widget.TextView saveBtn;

  /**
   * This is a binding over the included toolbar, so its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters are in alphabetical field order, changeBtn through toolbar; seven share the
   * EditText type and three the TextView type, so a subclass passing them out of position would
   * compile yet bind the wrong field.
   */
  protected InspectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeBtn,
      android.widget.EditText date,
      android.widget.EditText employees,
      android.widget.EditText externalAttendees,
      android.widget.EditText form,
      android.widget.TextView formLabel,
      android.widget.EditText project,
      android.widget.EditText projectLeader,
      android.widget.EditText projectNo,
      android.widget.TextView saveBtn,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.date = date;
    this.employees = employees;
    this.externalAttendees = externalAttendees;
    this.form = form;
    this.formLabel = formLabel;
    this.project = project;
    this.projectLeader = projectLeader;
    this.projectNo = projectNo;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InspectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated screen is added under root; with false root only
    // provides layout parameters.
    return ViewDataBinding.<InspectionScreenBinding>inflateInternal(inflater, R.layout.inspection_screen, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<InspectionScreenBinding>inflateInternal(inflater, R.layout.inspection_screen, null, false, component);
  }

  public static InspectionScreenBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated inspection_screen, so that bind returns
    // a binding made for this layout id.
    return (InspectionScreenBinding)bind(component, view, R.layout.inspection_screen);
  }
}
