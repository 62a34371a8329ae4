/*
 * Gives typed access to the closeBtn, content and title text views of the cbt_info_dialog layout.
 * Static inflate methods build the layout, with or without a parent. Static bind methods wrap a
 * view that already came from it. The overloads without a component pass DataBindingUtil's default
 * component on to the ones that take it, and those make the one library call with the
 * cbt_info_dialog layout id. The three view fields are final and filled only by the protected
 * constructor.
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
 * Data-binding base for cbt_info_dialog. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtInfoDialogBinding extends ViewDataBinding {

  /**
   * The text view under the close_btn id in the layout.
   */
  @NonNull
  public final android.widget.TextView closeBtn;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Takes the views in name order, closeBtn, content, title, which reverses their slot order in
   * the subclass. The count argument is the number of observable fields the base class tracks.
   */
  protected CbtInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeBtn,
      android.widget.TextView content,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.title = title;
  }

  /**
   * attachToRoot true makes root the parent of the new tree; false uses root only for layout
   * parameters, and a null root means neither.
   */
  @NonNull
  public static CbtInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument version, but with the given component in place of the default.
   */
  @NonNull
  @Deprecated
  public static CbtInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtInfoDialogBinding>inflateInternal(inflater, R.layout.cbt_info_dialog, root, attachToRoot, component);
  }

  /**
   * Returns the tree with no parent; the caller must place it, for example as a dialog's content
   * view.
   */
  @NonNull
  public static CbtInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and attachToRoot false with the given component.
   */
  @NonNull
  @Deprecated
  public static CbtInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CbtInfoDialogBinding>inflateInternal(inflater, R.layout.cbt_info_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated cbt_info_dialog view using the default component.
   */
  public static CbtInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for the cbt_info_dialog id to this type.
   */
  @Deprecated
  public static CbtInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CbtInfoDialogBinding)bind(component, view, R.layout.cbt_info_dialog);
  }
}
