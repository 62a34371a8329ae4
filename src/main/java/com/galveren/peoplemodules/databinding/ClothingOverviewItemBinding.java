/*
 * Gives typed access to the seven TextViews of the clothing_overview_item layout, one for each
 * value and one for each of its labels. The inflate and bind overloads without a component
 * argument get DataBindingUtil.getDefaultComponent() and pass through to deprecated twins. Those
 * twins give R.layout.clothing_overview_item to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The views arrive once through the protected constructor and the fields are
 * final, so a caller sets text on them but cannot swap them.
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
 * Data-binding base for clothing_overview_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ClothingOverviewItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.TextView countLabel;

  @NonNull
  public final android.widget.TextView measure;

  @NonNull
  public final android.widget.TextView measureLabel;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView priceLabel;

  /**
   * Parameters run count, countLabel, measure, measureLabel, name, price, priceLabel. A subclass
   * must pass its views in exactly this order, since all seven share the type TextView and a swap
   * would not fail to compile.
   */
  protected ClothingOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView count,
      android.widget.TextView countLabel,
      android.widget.TextView measure,
      android.widget.TextView measureLabel,
      android.widget.TextView name,
      android.widget.TextView price,
      android.widget.TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countLabel = countLabel;
    this.measure = measure;
    this.measureLabel = measureLabel;
    this.name = name;
    this.price = price;
    this.priceLabel = priceLabel;
  }

  @NonNull
  public static ClothingOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the default component so the caller does not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClothingOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout parameters only; the item view is not
    // added to it.
    return ViewDataBinding.<ClothingOverviewItemBinding>inflateInternal(inflater, R.layout.clothing_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClothingOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClothingOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ClothingOverviewItemBinding>inflateInternal(inflater, R.layout.clothing_overview_item, null, false, component);
  }

  public static ClothingOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClothingOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses this layout id to choose the binding for the view, and the result
    // is cast to this type.
    return (ClothingOverviewItemBinding)bind(component, view, R.layout.clothing_overview_item);
  }
}
