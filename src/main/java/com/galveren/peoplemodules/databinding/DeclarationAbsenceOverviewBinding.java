/*
 * Holds typed references to the views of the declaration_absence_overview layout and supplies
 * static factories that inflate it or attach to an existing view built from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.declaration_absence_overview, and
 * the overloads lacking a component use DataBindingUtil.getDefaultComponent(). The fields are
 * final and assigned once in the constructor, so after inflation the caller reaches the refresh
 * container, the request list, the status labels and the included toolbar through them.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galveren.peoplemodules.R;

/**
 * Abstract; DeclarationAbsenceOverviewBindingImpl is a subclass that locates these views and
 * writes the status label texts.
 */
public abstract class DeclarationAbsenceOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView absenceAmount;

  @NonNull
  public final TextView approved;

  @NonNull
  public final TextView hourTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView rejected;

  /**
   * Request list; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView requestList;

  /**
   * Refresh container; any pull-to-refresh listener has to be attached by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included toolbar layout, so the toolbar's own views are reached through this
   * object rather than as plain fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes to ViewDataBinding for its
   * tracking of observable fields and is 0 from DeclarationAbsenceOverviewBindingImpl.
   */
  protected DeclarationAbsenceOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView absenceAmount, TextView approved, TextView hourTitle,
      LinearLayout linearLayout2, TextView open, TextView placeholder, TextView rejected,
      RecyclerView requestList, SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenceAmount = absenceAmount;
    this.approved = approved;
    this.hourTitle = hourTitle;
    this.linearLayout2 = linearLayout2;
    this.open = open;
    this.placeholder = placeholder;
    this.rejected = rejected;
    this.requestList = requestList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DeclarationAbsenceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so a component set through DataBindingUtil.setDefaultComponent
    // also applies to this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.declaration_absence_overview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeclarationAbsenceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DeclarationAbsenceOverviewBinding>inflateInternal(inflater, R.layout.declaration_absence_overview, root, attachToRoot, _bindingComponent);
  }

  /**
   * No parent and no attaching, so the root receives no parent layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static DeclarationAbsenceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.declaration_absence_overview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeclarationAbsenceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DeclarationAbsenceOverviewBinding>inflateInternal(inflater, R.layout.declaration_absence_overview, null, false, _bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static DeclarationAbsenceOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeclarationAbsenceOverviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DeclarationAbsenceOverviewBinding)bind(_bindingComponent, view, R.layout.declaration_absence_overview);
  }
}
