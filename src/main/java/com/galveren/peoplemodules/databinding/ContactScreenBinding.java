/*
 * Declares the contact screen's four view fields and the static entry points that inflate
 * contact_screen or attach a binding to an existing view of it. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component and delegates to the deprecated
 * overload, which calls ViewDataBinding with the layout id. The protected constructor is the only
 * place the final fields are set, so a subclass must pass every view in its parameter order.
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
 * Data-binding base for contact_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ContactScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText message;

  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.EditText type;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass will track.
   */
  protected ContactScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText message,
      android.widget.TextView sendBtn,
      ToolbarBinding toolbar,
      android.widget.EditText type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
    this.type = type;
  }

  @NonNull
  public static ContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactScreenBinding>inflateInternal(inflater, R.layout.contact_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ContactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ContactScreenBinding>inflateInternal(inflater, R.layout.contact_screen, null, false, component);
  }

  public static ContactScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from contact_screen, so that the lookup returns
    // this binding type.
    return (ContactScreenBinding)bind(component, view, R.layout.contact_screen);
  }
}
