/*
 * Exposes the field text view and the infoBtn and required image views of the cbt_button layout as
 * final, non-null fields. Callers get an instance either by inflating cbt_button through one of
 * the inflate overloads or by wrapping an existing view with bind. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the matching
 * overload that takes one, and that overload calls the library with the cbt_button layout id.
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
 * Data-binding base for cbt_button. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtButtonBinding extends ViewDataBinding {

  /**
   * The text view the layout tags with the field id; the other two fields hold image views.
   */
  @NonNull
  public final android.widget.TextView field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.ImageView required;

  /**
   * Views arrive in name order, field, infoBtn and required, which differs from their slot order
   * in the subclass. The count argument is how many observable fields the base class tracks.
   */
  protected CbtButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView field,
      android.widget.ImageView infoBtn,
      android.widget.ImageView required) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.infoBtn = infoBtn;
    this.required = required;
  }

  /**
   * If attachToRoot is true, the inflated tree becomes a child of root; if false, root only shapes
   * the layout parameters. A null root gives no parent parameters either way.
   */
  @NonNull
  public static CbtButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component, or none if null, in place of the default one.
   */
  @NonNull
  @Deprecated
  public static CbtButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtButtonBinding>inflateInternal(inflater, R.layout.cbt_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must add the returned root to a view
   * tree.
   */
  @NonNull
  public static CbtButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the call above with a null root and attachToRoot false, but with a caller-chosen
   * component.
   */
  @NonNull
  @Deprecated
  public static CbtButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CbtButtonBinding>inflateInternal(inflater, R.layout.cbt_button, null, false, component);
  }

  /**
   * For a view tree inflated from cbt_button by other means; returns the binding for it using the
   * default component.
   */
  public static CbtButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library's bind returns for the cbt_button layout id to this type.
   */
  @Deprecated
  public static CbtButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CbtButtonBinding)bind(component, view, R.layout.cbt_button);
  }
}
