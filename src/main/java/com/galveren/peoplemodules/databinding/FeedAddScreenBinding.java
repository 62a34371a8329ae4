/*
 * Holds typed references to the views of the feed_add_screen layout and supplies static factories
 * that inflate it or attach to a view built from it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.feed_add_screen, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The fields are final and set once
 * in the constructor, so after inflation the caller reaches the image slider, the description
 * field, the buttons and the included toolbar through them.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.slider.library.SliderLayout;
import com.galveren.peoplemodules.R;

/**
 * Abstract, so the factories hand back a subclass instance that fills these fields.
 */
public abstract class FeedAddScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText descriptionField;

  @NonNull
  public final LinearLayout imageBtn;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView sendBtn;

  /**
   * Image slider view from com.glide.slider.library; this class adds no slides to it.
   */
  @NonNull
  public final SliderLayout slider;

  /**
   * Binding of the included toolbar layout, through which the toolbar's own views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes to ViewDataBinding to size
   * its tracking of observable fields.
   */
  protected FeedAddScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView deleteBtn, EditText descriptionField, LinearLayout imageBtn,
      TextView label, TextView sendBtn, SliderLayout slider, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.deleteBtn = deleteBtn;
    this.descriptionField = descriptionField;
    this.imageBtn = imageBtn;
    this.label = label;
    this.sendBtn = sendBtn;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeedAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so one set through DataBindingUtil.setDefaultComponent also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.feed_add_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FeedAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FeedAddScreenBinding>inflateInternal(inflater, R.layout.feed_add_screen, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FeedAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.feed_add_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FeedAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FeedAddScreenBinding>inflateInternal(inflater, R.layout.feed_add_screen, null, false, _bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from feed_add_screen instead of inflating a new one.
   */
  public static FeedAddScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FeedAddScreenBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FeedAddScreenBinding)bind(_bindingComponent, view, R.layout.feed_add_screen);
  }
}
