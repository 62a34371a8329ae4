/*
 * Gives typed access to the views of a text form field: a label, an info button image and an
 * EditText. The protected constructor is called only by the library-built subclass, and callers
 * use the static inflate and bind methods. Each overload without a component takes
 * DataBindingUtil's default component and passes it to the deprecated overload, which hands
 * R.layout.formfield_text to ViewDataBinding.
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
 * Data-binding base for formfield_text. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FormfieldTextBinding extends ViewDataBinding {

  /**
   * The input the user edits; unlike the other fields, this one is an EditText.
   */
  @NonNull
  public final android.widget.EditText field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  /**
   * Parameter order matches the field order: field, infoBtn, label.
   */
  protected FormfieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText field,
      android.widget.ImageView infoBtn,
      android.widget.TextView label) {
    // Runs before the assignments, so the base holds the root and the observable-field count
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.infoBtn = infoBtn;
    this.label = label;
  }

  @NonNull
  public static FormfieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true; root still provides layout
    // parameters either way.
    return ViewDataBinding.<FormfieldTextBinding>inflateInternal(inflater, R.layout.formfield_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormfieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root.
    return ViewDataBinding.<FormfieldTextBinding>inflateInternal(inflater, R.layout.formfield_text, null, false, component);
  }

  public static FormfieldTextBinding bind(@NonNull View view) {
    // Uses the default component, as the two-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormfieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from formfield_text; the cast narrows the library's result.
    return (FormfieldTextBinding)bind(component, view, R.layout.formfield_text);
  }
}
