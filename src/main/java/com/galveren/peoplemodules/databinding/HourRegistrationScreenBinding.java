/*
 * Exposes the seven views of hour_registration_screen: two RecyclerViews, three text views, the
 * send LinearLayout and the nested ToolbarBinding for the included toolbar. It also offers static
 * factories that inflate the layout or attach to an existing view. The overloads without a
 * component forward to the ones with DataBindingUtil's default component. Inflate then ends in
 * inflateInternal with R.layout.hour_registration_screen, and bind ends in the static
 * ViewDataBinding.bind. Callers reach the views only through these final fields once a factory
 * returns.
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
 * Data-binding base for hour_registration_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class HourRegistrationScreenBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dayList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hourRegistrationList;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final android.widget.LinearLayout sendBtn;

  @NonNull
  public final android.widget.TextView sendBtnText;

  /**
   * This field is itself a binding, built by the subclass from the included toolbar's root view
   * rather than held as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView totalValue;

  /**
   * Parameters are in alphabetical field order, dayList through totalValue; the subclass must line
   * its casts up with these positions, since all of the plain views are subtypes of View and a
   * swap would only fail at the cast.
   */
  protected HourRegistrationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dayList,
      androidx.recyclerview.widget.RecyclerView hourRegistrationList,
      android.widget.TextView placeholder,
      android.widget.LinearLayout sendBtn,
      android.widget.TextView sendBtnText,
      ToolbarBinding toolbar,
      android.widget.TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayList = dayList;
    this.hourRegistrationList = hourRegistrationList;
    this.placeholder = placeholder;
    this.sendBtn = sendBtn;
    this.sendBtnText = sendBtnText;
    this.toolbar = toolbar;
    this.totalValue = totalValue;
  }

  @NonNull
  public static HourRegistrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourRegistrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated screen
    // is added under root.
    return ViewDataBinding.<HourRegistrationScreenBinding>inflateInternal(inflater, R.layout.hour_registration_screen, root, attachToRoot, component);
  }

  @NonNull
  public static HourRegistrationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourRegistrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no parent layout parameters.
    return ViewDataBinding.<HourRegistrationScreenBinding>inflateInternal(inflater, R.layout.hour_registration_screen, null, false, component);
  }

  public static HourRegistrationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourRegistrationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated hour_registration_screen, so that bind
    // returns a binding for this layout id.
    return (HourRegistrationScreenBinding)bind(component, view, R.layout.hour_registration_screen);
  }
}
