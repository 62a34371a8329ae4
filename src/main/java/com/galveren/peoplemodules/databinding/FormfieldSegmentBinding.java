/*
 * Gives typed access to a segmented form field's views: a label, an info button image and a
 * RadioGroup. Instances come only from the static inflate and bind methods. These pass
 * R.layout.formfield_segment to ViewDataBinding, and the library constructs the subclass, which
 * sets the final fields through the protected constructor. Overloads without a component fetch the
 * default one from DataBindingUtil and call the deprecated variants.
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
 * Data-binding base for formfield_segment. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FormfieldSegmentBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  /**
   * The RadioGroup keeps at most one of its RadioButton children checked.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * Parameters are in the order of the field declarations; a subclass must pass its views in this
   * order.
   */
  protected FormfieldSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView infoBtn,
      android.widget.TextView label,
      android.widget.RadioGroup radioGroup) {
    // Has to come first; it stores the component and root, and the field count sizes the base's
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBtn = infoBtn;
    this.label = label;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static FormfieldSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just provides
    // layout parameters.
    return ViewDataBinding.<FormfieldSegmentBinding>inflateInternal(inflater, R.layout.formfield_segment, root, attachToRoot, component);
  }

  @NonNull
  public static FormfieldSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FormfieldSegmentBinding>inflateInternal(inflater, R.layout.formfield_segment, null, false, component);
  }

  public static FormfieldSegmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormfieldSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from formfield_segment; the cast narrows the library's result.
    return (FormfieldSegmentBinding)bind(component, view, R.layout.formfield_segment);
  }
}
