/*
 * Gives typed access to the eight views of the cbt_media_layout1 layout. These are a label and
 * required marker, an info button, a SliderLayout named slider, a delete button, and a CardView
 * imageBtn holding an image and a text. Callers get an instance either by inflating
 * cbt_media_layout1 or by binding to a view tree already inflated from it. Every static overload
 * leads to one library call with that layout id, and the ones without a component use
 * DataBindingUtil's default. The fields are final and set only by the protected constructor.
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
 * Data-binding base for cbt_media_layout1. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtMediaLayout1Binding extends ViewDataBinding {

  /**
   * The image view under the btn_image id, with btnText as its text partner.
   */
  @NonNull
  public final android.widget.ImageView btnImage;

  @NonNull
  public final android.widget.TextView btnText;

  @NonNull
  public final android.widget.ImageView deleteBtn;

  /**
   * A CardView from the androidx cardview library, tagged image_btn in the layout.
   */
  @NonNull
  public final androidx.cardview.widget.CardView imageBtn;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.ImageView required;

  /**
   * A SliderLayout from the com.glide.slider.library package; the cast in the subclass needs that
   * library on the classpath.
   */
  @NonNull
  public final com.glide.slider.library.SliderLayout slider;

  /**
   * The eight views arrive in name order, btnImage through slider, which does not match their slot
   * numbers in the subclass. The count argument is how many observable fields the base class
   * tracks.
   */
  protected CbtMediaLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnImage,
      android.widget.TextView btnText,
      android.widget.ImageView deleteBtn,
      androidx.cardview.widget.CardView imageBtn,
      android.widget.ImageView infoBtn,
      android.widget.TextView label,
      android.widget.ImageView required,
      com.glide.slider.library.SliderLayout slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImage = btnImage;
    this.btnText = btnText;
    this.deleteBtn = deleteBtn;
    this.imageBtn = imageBtn;
    this.infoBtn = infoBtn;
    this.label = label;
    this.required = required;
    this.slider = slider;
  }

  /**
   * With attachToRoot true the tree is added under root; with false, root only supplies layout
   * parameters. A null root gives no parent either way.
   */
  @NonNull
  public static CbtMediaLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Replaces the default component with the one given, which may be null.
   */
  @NonNull
  @Deprecated
  public static CbtMediaLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtMediaLayout1Binding>inflateInternal(inflater, R.layout.cbt_media_layout1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the detached root.
   */
  @NonNull
  public static CbtMediaLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the four-argument inflate called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CbtMediaLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CbtMediaLayout1Binding>inflateInternal(inflater, R.layout.cbt_media_layout1, null, false, component);
  }

  /**
   * Wraps an already inflated cbt_media_layout1 view with the default component.
   */
  public static CbtMediaLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for the cbt_media_layout1 id to this type.
   */
  @Deprecated
  public static CbtMediaLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (CbtMediaLayout1Binding)bind(component, view, R.layout.cbt_media_layout1);
  }
}
