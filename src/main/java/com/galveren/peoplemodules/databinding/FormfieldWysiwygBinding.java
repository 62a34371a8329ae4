/*
 * Gives typed access to the views of a rich-text form field: a label, an info button image and an
 * EditText. Instances come only from the static inflate and bind methods, which hand
 * R.layout.formfield_wysiwyg to ViewDataBinding, and the library's subclass sets the final fields
 * through the protected constructor. The overloads without a component obtain the default from
 * DataBindingUtil and call the deprecated overloads.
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
 * Data-binding base for formfield_wysiwyg. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FormfieldWysiwygBinding extends ViewDataBinding {

  /**
   * The field is typed as a plain EditText, so callers get only what that class exposes.
   */
  @NonNull
  public final android.widget.EditText field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  /**
   * The field, infoBtn and label views must be passed in this order, which matches the field
   * declarations.
   */
  protected FormfieldWysiwygBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText field,
      android.widget.ImageView infoBtn,
      android.widget.TextView label) {
    // Called first, before any field is set, with the root and the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.infoBtn = infoBtn;
    this.label = label;
  }

  @NonNull
  public static FormfieldWysiwygBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldWysiwygBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FormfieldWysiwygBinding>inflateInternal(inflater, R.layout.formfield_wysiwyg, root, attachToRoot, component);
  }

  @NonNull
  public static FormfieldWysiwygBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldWysiwygBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<FormfieldWysiwygBinding>inflateInternal(inflater, R.layout.formfield_wysiwyg, null, false, component);
  }

  public static FormfieldWysiwygBinding bind(@NonNull View view) {
    // The default component makes this behave like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormfieldWysiwygBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from formfield_wysiwyg; the library's result is cast to this type.
    return (FormfieldWysiwygBinding)bind(component, view, R.layout.formfield_wysiwyg);
  }
}
