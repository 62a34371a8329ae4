/*
 * Abstract data-binding base for the absence request screen. It holds final references to the
 * screen's views, including a nested ToolbarBinding for the included toolbar, and the protected
 * constructor sets them once. The inflate overloads inflate R.layout.absence_request_screen
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 * AbsenceRequestScreenBindingImpl supplies the constructor arguments and the text bindings.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public abstract class AbsenceRequestScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText duration;

  @NonNull
  public final EditText from;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final EditText till;

  @NonNull
  public final TextView tillLabel;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText type;

  /**
   * _localFieldCount goes straight to ViewDataBinding; AbsenceRequestScreenBindingImpl passes 0,
   * which matches its onFieldChange that never reacts to a field.
   */
  protected AbsenceRequestScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText date, TextView dateLabel, EditText description, EditText duration, EditText from,
      TextView fromLabel, ConstraintLayout parentView, TextView sendBtn, EditText till,
      TextView tillLabel, ToolbarBinding toolbar, EditText type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLabel = dateLabel;
    this.description = description;
    this.duration = duration;
    this.from = from;
    this.fromLabel = fromLabel;
    this.parentView = parentView;
    this.sendBtn = sendBtn;
    this.till = till;
    this.tillLabel = tillLabel;
    this.toolbar = toolbar;
    this.type = type;
  }

  @NonNull
  public static AbsenceRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AbsenceRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbsenceRequestScreenBinding>inflateInternal(inflater, R.layout.absence_request_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AbsenceRequestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AbsenceRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<AbsenceRequestScreenBinding>inflateInternal(inflater, R.layout.absence_request_screen, null, false, component);
  }

  public static AbsenceRequestScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AbsenceRequestScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from absence_request_screen.
    return (AbsenceRequestScreenBinding)bind(component, view, R.layout.absence_request_screen);
  }
}
