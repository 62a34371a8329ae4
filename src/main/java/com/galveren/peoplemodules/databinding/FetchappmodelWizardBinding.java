/*
 * Gives typed access to the views of the fetchappmodel_wizard layout: a RecyclerView list, a
 * label, previous and next text buttons and an included toolbar binding. Callers get an instance
 * only through the static inflate and bind methods, which pass the layout resource to
 * ViewDataBinding. The library then creates the concrete subclass, which fills these final fields
 * once, in its constructor. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one.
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
 * Data-binding base for fetchappmodel_wizard. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FetchappmodelWizardBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView formList;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final android.widget.TextView previousBtn;

  /**
   * Holds the binding of an included layout rather than a View, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected FetchappmodelWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView formList,
      android.widget.TextView label,
      android.widget.TextView nextBtn,
      android.widget.TextView previousBtn,
      ToolbarBinding toolbar) {
    // The super call must come first in Java; the local field count from the subclass tells the
    // base how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.formList = formList;
    this.label = label;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FetchappmodelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for layout parameters, and the inflated view is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FetchappmodelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FetchappmodelWizardBinding>inflateInternal(inflater, R.layout.fetchappmodel_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static FetchappmodelWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FetchappmodelWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FetchappmodelWizardBinding>inflateInternal(inflater, R.layout.fetchappmodel_wizard, null, false, component);
  }

  public static FetchappmodelWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fetchappmodel_wizard; the cast assumes the library
   * returns a binding for this layout.
   */
  @Deprecated
  public static FetchappmodelWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FetchappmodelWizardBinding)bind(component, view, R.layout.fetchappmodel_wizard);
  }
}
