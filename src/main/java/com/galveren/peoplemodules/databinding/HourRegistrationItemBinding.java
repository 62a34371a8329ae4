/*
 * Gives typed access to the three text views of hour_registration_item, through factories that
 * either inflate that layout or attach to a view already inflated from it. The inflate overloads
 * without a component forward to the ones that take DataBindingUtil's default component. Those
 * call inflateInternal with R.layout.hour_registration_item. The bind overloads take the same
 * route to the static ViewDataBinding.bind with the same layout id. The data-binding library, not
 * this class, picks the concrete subclass that comes back.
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
 * Data-binding base for hour_registration_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class HourRegistrationItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView hours;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Parameters follow the field order, which is alphabetical by field name, so the subclass must
   * pass each view in that position; _localFieldCount is how many observable fields the subclass
   * tracks.
   */
  protected HourRegistrationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.TextView hours,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.hours = hours;
    this.time = time;
  }

  @NonNull
  public static HourRegistrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourRegistrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the inflated hierarchy becomes a child of root.
    return ViewDataBinding.<HourRegistrationItemBinding>inflateInternal(inflater, R.layout.hour_registration_item, root, attachToRoot, component);
  }

  @NonNull
  public static HourRegistrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourRegistrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<HourRegistrationItemBinding>inflateInternal(inflater, R.layout.hour_registration_item, null, false, component);
  }

  public static HourRegistrationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourRegistrationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an hour_registration_item inflation, so that bind
    // yields a binding made for this layout id.
    return (HourRegistrationItemBinding)bind(component, view, R.layout.hour_registration_item);
  }
}
