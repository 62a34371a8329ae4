/*
 * Abstract binding for the cbt_text layout, with final references to its EditText, info button,
 * label and required marker. The inflate and bind overloads all pass the cbt_text layout id to
 * ViewDataBinding, which returns the concrete subclass that supplies these views. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for cbt_text. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtTextBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.ImageView required;

  /**
   * Called only by subclasses. The view arguments come already cast and are stored unchanged.
   */
  protected CbtTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText field,
      android.widget.ImageView infoBtn,
      android.widget.TextView label,
      android.widget.ImageView required) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.infoBtn = infoBtn;
    this.label = label;
    this.required = required;
  }

  @NonNull
  public static CbtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the returned object already holds the views of the new
    // tree.
    return ViewDataBinding.<CbtTextBinding>inflateInternal(inflater, R.layout.cbt_text, root, attachToRoot, component);
  }

  @NonNull
  public static CbtTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<CbtTextBinding>inflateInternal(inflater, R.layout.cbt_text, null, false, component);
  }

  public static CbtTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CbtTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cbt_text, because the binding class is chosen
    // from that layout id.
    return (CbtTextBinding)bind(component, view, R.layout.cbt_text);
  }
}
