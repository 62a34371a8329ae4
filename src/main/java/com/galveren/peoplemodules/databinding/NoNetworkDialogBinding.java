/*
 * Declares the typed view fields of the no_network_dialog layout for the data binding framework; a
 * concrete subclass finds the views and passes them in. Every factory hands the layout id to
 * ViewDataBinding, which inflates or wraps the view and returns that subclass. The overloads
 * without a component use DataBindingUtil's default component, so callers normally need none.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public abstract class NoNetworkDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView closeApp;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views after locating them; _localFieldCount tells the base class how
   * many observable fields this binding watches.
   */
  protected NoNetworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeApp, TextView confirmText, LinearLayout mainView, TextView retry,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeApp = closeApp;
    this.confirmText = confirmText;
    this.mainView = mainView;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attachment and creation of the concrete binding all happen inside
    // inflateInternal; root may be null only when attachToRoot is false.
    return ViewDataBinding.<NoNetworkDialogBinding>inflateInternal(inflater, R.layout.no_network_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root receives no container layout params.
    return ViewDataBinding.<NoNetworkDialogBinding>inflateInternal(inflater, R.layout.no_network_dialog, null, false, component);
  }

  public static NoNetworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the view must
    // come from the no_network_dialog layout for the result to be this type.
    return (NoNetworkDialogBinding)bind(component, view, R.layout.no_network_dialog);
  }
}
