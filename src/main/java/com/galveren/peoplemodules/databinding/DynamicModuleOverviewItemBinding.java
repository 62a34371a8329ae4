/*
 * Declares the title and subtitle text views of the dynamic_module_overview_item layout and static
 * factories that return a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base
 * bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for dynamic_module_overview_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class DynamicModuleOverviewItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subtitle comes before title here, so a subclass must pass the views in that order even if its
   * slots number them the other way.
   */
  protected DynamicModuleOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DynamicModuleOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicModuleOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root. A list adapter would normally pass false
    // and let the list attach the item.
    return ViewDataBinding.<DynamicModuleOverviewItemBinding>inflateInternal(inflater, R.layout.dynamic_module_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicModuleOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicModuleOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied at inflate time.
    return ViewDataBinding.<DynamicModuleOverviewItemBinding>inflateInternal(inflater, R.layout.dynamic_module_overview_item, null, false, component);
  }

  public static DynamicModuleOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicModuleOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dynamic_module_overview_item.
    return (DynamicModuleOverviewItemBinding)bind(component, view, R.layout.dynamic_module_overview_item);
  }
}
