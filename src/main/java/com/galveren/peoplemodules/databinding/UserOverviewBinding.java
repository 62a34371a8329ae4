/*
 * Declares the view references of the user_overview layout, with two lists, a search field, a
 * pull-to-refresh container and an included toolbar, plus the static entry points that make a
 * binding for it. All inflate and bind overloads end in ViewDataBinding, which inflates
 * R.layout.user_overview or takes an existing view for it, then returns the concrete subclass as
 * this type. The fields are final and assigned once in the constructor.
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
 * Data-binding base for user_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class UserOverviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView membersList;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final android.widget.TextView placeholderMermbers;

  @NonNull
  public final android.widget.EditText searchBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the binding of the included toolbar layout, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView usersList;

  /**
   * _localFieldCount is the number of observable fields watched by the subclass, handed on
   * unchanged to ViewDataBinding.
   */
  protected UserOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView membersList,
      android.widget.TextView placeholder,
      android.widget.TextView placeholderMermbers,
      android.widget.EditText searchBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar,
      androidx.recyclerview.widget.RecyclerView usersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membersList = membersList;
    this.placeholder = placeholder;
    this.placeholderMermbers = placeholderMermbers;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.usersList = usersList;
  }

  @NonNull
  public static UserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, so root must be given in that
    // case.
    return ViewDataBinding.<UserOverviewBinding>inflateInternal(inflater, R.layout.user_overview, root, attachToRoot, component);
  }

  @NonNull
  public static UserOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root stays unattached and has no container layout params.
    return ViewDataBinding.<UserOverviewBinding>inflateInternal(inflater, R.layout.user_overview, null, false, component);
  }

  public static UserOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding what to build for the view, and the result is cast to
    // this base type.
    return (UserOverviewBinding)bind(component, view, R.layout.user_overview);
  }
}
