/*
 * Exposes the three views of info_overview, namely a RecyclerView, a placeholder text view and the
 * nested ToolbarBinding, and offers static factories to inflate that layout or bind to an inflated
 * root. Inflate overloads without a component supply DataBindingUtil's default component and end
 * in inflateInternal with R.layout.info_overview. The bind overloads end in the static
 * ViewDataBinding.bind with that id. The concrete subclass comes from the library's lookup for
 * this layout.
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
 * Data-binding base for info_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class InfoOverviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView infoList;

  @NonNull
  public final android.widget.TextView placeholder;

  /**
   * Held as a binding for the included toolbar layout, so its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameter order is alphabetical by field name; the subclass passes infoList, placeholder and
   * toolbar in exactly this order.
   */
  protected InfoOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView infoList,
      android.widget.TextView placeholder,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoList = infoList;
    this.placeholder = placeholder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added under root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<InfoOverviewBinding>inflateInternal(inflater, R.layout.info_overview, root, attachToRoot, component);
  }

  @NonNull
  public static InfoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<InfoOverviewBinding>inflateInternal(inflater, R.layout.info_overview, null, false, component);
  }

  public static InfoOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an inflated info_overview.
    return (InfoOverviewBinding)bind(component, view, R.layout.info_overview);
  }
}
