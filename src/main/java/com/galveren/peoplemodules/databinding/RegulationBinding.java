/*
 * Gives typed access to the views with an id in the regulation layout: a search EditText, a
 * RecyclerView, a placeholder TextView and the included toolbar. Static inflate methods create
 * these views from R.layout.regulation, and bind wraps a view that already exists; both return a
 * concrete subclass that passes the views to the protected constructor. The layout has no
 * variables, so no getter or setter is declared.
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
 * Data-binding base for regulation. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class RegulationBinding extends ViewDataBinding {

  /**
   * A plain TextView field, separate from the list; this class gives it no link to regulationList,
   * so any switching between the two is done by callers.
   */
  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView regulationList;

  /**
   * The search field is an EditText; text-change listeners are attached by callers, as nothing
   * here reacts to input.
   */
  @NonNull
  public final android.widget.EditText searchBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical field order placeholder, regulationList, searchBar,
   * toolbar, which each constructing subclass must repeat.
   */
  protected RegulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView placeholder,
      androidx.recyclerview.widget.RecyclerView regulationList,
      android.widget.EditText searchBar,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.regulationList = regulationList;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static RegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant, both with R.layout.regulation.
   */
  @NonNull
  @Deprecated
  public static RegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegulationBinding>inflateInternal(inflater, R.layout.regulation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes wait until the view is added to one.
   */
  @NonNull
  public static RegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegulationBinding>inflateInternal(inflater, R.layout.regulation, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the layout id below picks the binding class
   * the cast relies on.
   */
  public static RegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegulationBinding)bind(component, view, R.layout.regulation);
  }
}
