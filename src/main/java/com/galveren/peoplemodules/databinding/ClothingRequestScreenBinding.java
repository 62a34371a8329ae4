/*
 * Gives typed access to the views of the clothing_request_screen layout: five EditTexts, an
 * ImageView, a LinearLayout, three TextViews and a ToolbarBinding for the included toolbar. Static
 * inflate and bind overloads without a component get DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins. Those twins pass R.layout.clothing_request_screen to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. All eleven fields are final and are
 * filled once by the protected constructor.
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
 * Data-binding base for clothing_request_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ClothingRequestScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText comment;

  @NonNull
  public final android.widget.EditText count;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.EditText measure;

  /**
   * Typed as a LinearLayout container, not a text view, so it exposes group behavior such as click
   * handling or child access.
   */
  @NonNull
  public final android.widget.LinearLayout paymentItem;

  @NonNull
  public final android.widget.EditText paymentMethod;

  @NonNull
  public final android.widget.TextView priceStk;

  @NonNull
  public final android.widget.TextView priceTotal;

  @NonNull
  public final android.widget.TextView sendBtn;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.EditText type;

  /**
   * A subclass must pass the arguments in this order: comment, count, infoBtn, measure,
   * paymentItem, paymentMethod, priceStk, priceTotal, sendBtn, toolbar, type. Several neighbors
   * share a type (EditText, TextView), so a misordered call still compiles and fills the wrong
   * field.
   */
  protected ClothingRequestScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText comment,
      android.widget.EditText count,
      android.widget.ImageView infoBtn,
      android.widget.EditText measure,
      android.widget.LinearLayout paymentItem,
      android.widget.EditText paymentMethod,
      android.widget.TextView priceStk,
      android.widget.TextView priceTotal,
      android.widget.TextView sendBtn,
      ToolbarBinding toolbar,
      android.widget.EditText type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.count = count;
    this.infoBtn = infoBtn;
    this.measure = measure;
    this.paymentItem = paymentItem;
    this.paymentMethod = paymentMethod;
    this.priceStk = priceStk;
    this.priceTotal = priceTotal;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
    this.type = type;
  }

  @NonNull
  public static ClothingRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClothingRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root only supplies layout parameters, and the
    // inflated screen is not added to it.
    return ViewDataBinding.<ClothingRequestScreenBinding>inflateInternal(inflater, R.layout.clothing_request_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ClothingRequestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClothingRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the screen root is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ClothingRequestScreenBinding>inflateInternal(inflater, R.layout.clothing_request_screen, null, false, component);
  }

  public static ClothingRequestScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClothingRequestScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by this layout id, and the result is cast to this
    // type.
    return (ClothingRequestScreenBinding)bind(component, view, R.layout.clothing_request_screen);
  }
}
