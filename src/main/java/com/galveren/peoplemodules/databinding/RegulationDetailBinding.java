/*
 * Gives typed access to the views of the regulation_detail layout: a placeholder text, a
 * RecyclerView list, a title, and the toolbar's own binding. The inflate overloads inflate that
 * layout and bind it in one step, while bind wraps a view already inflated from it. Both routes
 * end in ViewDataBinding, keyed by R.layout.regulation_detail. Overloads without a component
 * argument fill in DataBindingUtil's default component and pass the call to the deprecated
 * overloads that take one.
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
 * Data-binding base for regulation_detail. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class RegulationDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView regulationList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The toolbar has a binding of its own, so its child views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes in the views it found, and _localFieldCount tells ViewDataBinding how many
   * observable slots to keep.
   */
  protected RegulationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView placeholder,
      androidx.recyclerview.widget.RecyclerView regulationList,
      android.widget.TextView title,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.regulationList = regulationList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RegulationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegulationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegulationDetailBinding>inflateInternal(inflater, R.layout.regulation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RegulationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegulationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<RegulationDetailBinding>inflateInternal(inflater, R.layout.regulation_detail, null, false, component);
  }

  public static RegulationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegulationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a regulation_detail layout, because the layout id
    // decides which binding ViewDataBinding builds.
    return (RegulationDetailBinding)bind(component, view, R.layout.regulation_detail);
  }
}
