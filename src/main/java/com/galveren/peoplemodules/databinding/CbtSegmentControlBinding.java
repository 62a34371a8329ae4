/*
 * Abstract binding for the cbt_segment_control layout, holding final references to its radio
 * group, info button, label and required marker. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the concrete
 * subclass fills the fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for cbt_segment_control. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtSegmentControlBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RadioGroup field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.ImageView required;

  /**
   * Only subclasses call this constructor. _localFieldCount sets how many observable fields the
   * base class tracks.
   */
  protected CbtSegmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup field,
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
  public static CbtSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding machinery, so the result is the concrete binding for this
    // layout id and not a bare view tree.
    return ViewDataBinding.<CbtSegmentControlBinding>inflateInternal(inflater, R.layout.cbt_segment_control, root, attachToRoot, component);
  }

  @NonNull
  public static CbtSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and has no container layout params.
    return ViewDataBinding.<CbtSegmentControlBinding>inflateInternal(inflater, R.layout.cbt_segment_control, null, false, component);
  }

  public static CbtSegmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CbtSegmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from cbt_segment_control, because bind
    // picks the binding class from the layout id.
    return (CbtSegmentControlBinding)bind(component, view, R.layout.cbt_segment_control);
  }
}
