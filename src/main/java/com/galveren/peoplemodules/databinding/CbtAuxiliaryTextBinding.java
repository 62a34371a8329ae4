/*
 * Gives typed access to the label and field text views of the cbt_auxiliary_text layout. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in the library's inflateInternal or bind with the
 * same layout id, using the default binding component unless the caller passes one. The view
 * fields are set once, in the constructor, and stay fixed for the binding's life.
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
 * Data-binding base for cbt_auxiliary_text. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtAuxiliaryTextBinding extends ViewDataBinding {

  /**
   * Final and marked non-null, so it must be handed a real view at construction and cannot be
   * repointed later.
   */
  @NonNull
  public final android.widget.TextView field;

  @NonNull
  public final android.widget.TextView label;

  /**
   * The local field count tells the base class how many observable fields it must track; the
   * subclass in this package passes 0.
   */
  protected CbtAuxiliaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView field,
      android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.label = label;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater treats these arguments.
   */
  @NonNull
  public static CbtAuxiliaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one; the three-argument overload
   * reaches inflateInternal through here.
   */
  @NonNull
  @Deprecated
  public static CbtAuxiliaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtAuxiliaryTextBinding>inflateInternal(inflater, R.layout.cbt_auxiliary_text, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the result is detached and has no parent layout parameters until someone
   * adds it.
   */
  @NonNull
  public static CbtAuxiliaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtAuxiliaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CbtAuxiliaryTextBinding>inflateInternal(inflater, R.layout.cbt_auxiliary_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from cbt_auxiliary_text, using the default component; the cast
   * in the overload below expects a binding for this layout.
   */
  public static CbtAuxiliaryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CbtAuxiliaryTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CbtAuxiliaryTextBinding)bind(component, view, R.layout.cbt_auxiliary_text);
  }
}
