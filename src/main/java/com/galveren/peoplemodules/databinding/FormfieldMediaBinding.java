/*
 * Exposes the views of the formfield_media layout (image buttons, a label, a spacer view and an
 * image slider) as public final fields and creates instances through the data binding library. The
 * inflate overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(), which call inflateInternal with R.layout.formfield_media.
 * The bind pair does the same for an already inflated view. The subclass supplies the concrete
 * view references through the protected constructor.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public abstract class FormfieldMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImg;
  @NonNull
  public final android.widget.ImageView deleteBtn;
  @NonNull
  public final android.widget.LinearLayout imageBtn;
  @NonNull
  public final android.widget.ImageView infoBtn;
  @NonNull
  public final android.widget.TextView label;
  @NonNull
  public final android.view.View margin;
  @NonNull
  public final com.glide.slider.library.SliderLayout slider;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the superclass's table
   * of observed fields, and the implementation passes 0.
   */
  protected FormfieldMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backImg
      , android.widget.ImageView deleteBtn
      , android.widget.LinearLayout imageBtn
      , android.widget.ImageView infoBtn
      , android.widget.TextView label
      , android.view.View margin
      , com.glide.slider.library.SliderLayout slider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.deleteBtn = deleteBtn;
    this.imageBtn = imageBtn;
    this.infoBtn = infoBtn;
    this.label = label;
    this.margin = margin;
    this.slider = slider;
  }

  @NonNull
  public static FormfieldMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FormfieldMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters and the inflated view is
    // not added to it.
    return androidx.databinding.ViewDataBinding.<FormfieldMediaBinding>inflateInternal(inflater, R.layout.formfield_media, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FormfieldMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FormfieldMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes no parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<FormfieldMediaBinding>inflateInternal(inflater, R.layout.formfield_media, null, false, bindingComponent);
  }
  public static FormfieldMediaBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from formfield_media.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FormfieldMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the view against R.layout.formfield_media and casts the result to
    // this type.
    return (FormfieldMediaBinding)bind(bindingComponent, view, R.layout.formfield_media);
  }
}
