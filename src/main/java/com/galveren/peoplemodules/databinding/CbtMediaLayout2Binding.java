/*
 * Gives typed access to four views of the cbt_media_layout2 layout: a label, a required marker, an
 * info button and a RecyclerView named mediafieldsList. Static inflate methods create the tree
 * with or without a parent. Static bind methods wrap a tree already inflated from that layout. The
 * overloads without a component supply DataBindingUtil's default one and delegate, so every path
 * ends in one library call with the cbt_media_layout2 layout id. The constructor sets each final
 * field once.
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
 * Data-binding base for cbt_media_layout2. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtMediaLayout2Binding extends ViewDataBinding {

  /**
   * The image view under the info_btn id.
   */
  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  /**
   * A RecyclerView from the androidx recyclerview library; the binding only exposes it, and any
   * adapter must be set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mediafieldsList;

  @NonNull
  public final android.widget.ImageView required;

  /**
   * Views come in name order, infoBtn, label, mediafieldsList, required, which differs from their
   * slot order in the subclass. The count argument sets how many observable fields the base class
   * tracks.
   */
  protected CbtMediaLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView infoBtn,
      android.widget.TextView label,
      androidx.recyclerview.widget.RecyclerView mediafieldsList,
      android.widget.ImageView required) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBtn = infoBtn;
    this.label = label;
    this.mediafieldsList = mediafieldsList;
    this.required = required;
  }

  /**
   * attachToRoot true adds the tree under root; false keeps it detached and uses root for layout
   * parameters only.
   */
  @NonNull
  public static CbtMediaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component in place of the default; null is permitted by the annotation.
   */
  @NonNull
  @Deprecated
  public static CbtMediaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtMediaLayout2Binding>inflateInternal(inflater, R.layout.cbt_media_layout2, root, attachToRoot, component);
  }

  /**
   * No parent, so the tree is detached and has no parent layout parameters.
   */
  @NonNull
  public static CbtMediaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument call with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CbtMediaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CbtMediaLayout2Binding>inflateInternal(inflater, R.layout.cbt_media_layout2, null, false, component);
  }

  /**
   * Wraps a view already inflated from cbt_media_layout2, using the default component.
   */
  public static CbtMediaLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for the cbt_media_layout2 id to this type.
   */
  @Deprecated
  public static CbtMediaLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CbtMediaLayout2Binding)bind(component, view, R.layout.cbt_media_layout2);
  }
}
