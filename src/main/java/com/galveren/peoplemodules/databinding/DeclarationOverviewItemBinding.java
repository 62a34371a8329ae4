/*
 * Declares the three text views of a declaration overview list item and the static factories that
 * inflate declaration_overview_item or bind an existing view to it. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding with the layout id. The protected constructor sets the final fields amount, date
 * and title from whatever the subclass passes.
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
 * Data-binding base for declaration_overview_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class DeclarationOverviewItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView title;

  protected DeclarationOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amount,
      android.widget.TextView date,
      android.widget.TextView title) {
    // The root and local field count go to ViewDataBinding first, then the three views are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.title = title;
  }

  @NonNull
  public static DeclarationOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclarationOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeclarationOverviewItemBinding>inflateInternal(inflater, R.layout.declaration_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeclarationOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclarationOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeclarationOverviewItemBinding>inflateInternal(inflater, R.layout.declaration_overview_item, null, false, component);
  }

  public static DeclarationOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclarationOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding is for declaration_overview_item.
    return (DeclarationOverviewItemBinding)bind(component, view, R.layout.declaration_overview_item);
  }
}
