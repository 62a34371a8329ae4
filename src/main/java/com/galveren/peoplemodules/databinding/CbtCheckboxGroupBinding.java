/*
 * Gives typed access to four views of the cbt_checkbox_group layout: a LinearLayout named field, a
 * label text view, and info and required image views. Static methods produce an instance either by
 * inflating the layout or by binding to a view tree already inflated from it. All overloads end in
 * one library call keyed by the cbt_checkbox_group layout id, with the default binding component
 * filled in when none is given. The fields are final and set only in the protected constructor.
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
 * Data-binding base for cbt_checkbox_group. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtCheckboxGroupBinding extends ViewDataBinding {

  /**
   * Unlike the text-view field members of sibling bindings, this one is a LinearLayout container,
   * so callers treat it as a view group.
   */
  @NonNull
  public final android.widget.LinearLayout field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  /**
   * The text view the layout tags with the label id.
   */
  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.ImageView required;

  /**
   * Parameters follow name order, field, infoBtn, label, required, not the order the views appear
   * in the layout. The count argument sets how many observable fields the base class tracks.
   */
  protected CbtCheckboxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout field,
      android.widget.ImageView infoBtn,
      android.widget.TextView label,
      android.widget.ImageView required) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.infoBtn = infoBtn;
    this.label = label;
    this.required = required;
  }

  /**
   * Passing attachToRoot true adds the new tree under root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static CbtCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller replace the default binding component; a null component is allowed by the
   * annotation.
   */
  @NonNull
  @Deprecated
  public static CbtCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtCheckboxGroupBinding>inflateInternal(inflater, R.layout.cbt_checkbox_group, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent layout parameters.
   */
  @NonNull
  public static CbtCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CbtCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CbtCheckboxGroupBinding>inflateInternal(inflater, R.layout.cbt_checkbox_group, null, false, component);
  }

  /**
   * Wraps an existing cbt_checkbox_group view with the default component.
   */
  public static CbtCheckboxGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for the binding of the view under the cbt_checkbox_group id and casts it to
   * this type.
   */
  @Deprecated
  public static CbtCheckboxGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CbtCheckboxGroupBinding)bind(component, view, R.layout.cbt_checkbox_group);
  }
}
