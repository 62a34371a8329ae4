/*
 * Gives typed access to the address form field's views: a label, an info button image and four
 * EditTexts for street, number, zip code and place. The constructor is protected, so instances
 * come only from the library-built subclass, reached through the static inflate and bind methods.
 * Each method without a component argument looks up DataBindingUtil's default component and hands
 * it to the deprecated variant, which passes R.layout.formfield_address to ViewDataBinding.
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
 * Data-binding base for formfield_address. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FormfieldAddressBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  /**
   * The street, number, zipcode and place fields are separate EditTexts, so any code that reads a
   * full address has to combine all four itself.
   */
  @NonNull
  public final android.widget.EditText number;

  @NonNull
  public final android.widget.EditText place;

  @NonNull
  public final android.widget.EditText street;

  @NonNull
  public final android.widget.EditText zipcode;

  /**
   * Constructor parameters are ordered alphabetically by field name, which is also the order the
   * subclass must pass its mapped views in.
   */
  protected FormfieldAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView infoBtn,
      android.widget.TextView label,
      android.widget.EditText number,
      android.widget.EditText place,
      android.widget.EditText street,
      android.widget.EditText zipcode) {
    // The base constructor runs first and records the binding component, the root and the count of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBtn = infoBtn;
    this.label = label;
    this.number = number;
    this.place = place;
    this.street = street;
    this.zipcode = zipcode;
  }

  @NonNull
  public static FormfieldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate and bind path in this class, so each of them
    // yields a formfield_address binding.
    return ViewDataBinding.<FormfieldAddressBinding>inflateInternal(inflater, R.layout.formfield_address, root, attachToRoot, component);
  }

  @NonNull
  public static FormfieldAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormfieldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and the caller decides where to add it.
    return ViewDataBinding.<FormfieldAddressBinding>inflateInternal(inflater, R.layout.formfield_address, null, false, component);
  }

  public static FormfieldAddressBinding bind(@NonNull View view) {
    // A convenience overload that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormfieldAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from formfield_address; the result of the library bind is cast to
    // this type.
    return (FormfieldAddressBinding)bind(component, view, R.layout.formfield_address);
  }
}
