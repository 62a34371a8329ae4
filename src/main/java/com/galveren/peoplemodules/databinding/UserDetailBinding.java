/*
 * Declares the view references of the user_detail layout and the static entry points that create
 * or attach a binding for it. Every inflate and bind path ends in ViewDataBinding. It either
 * inflates R.layout.user_detail or takes an existing view for that layout, and returns an instance
 * of the concrete subclass cast to this type. The fields are final and set once in the
 * constructor, so a binding always points at the view tree it was made for.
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
 * Data-binding base for user_detail. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class UserDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView callBtn;

  @NonNull
  public final android.widget.TextView chatBtn;

  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final android.widget.TextView function;

  @NonNull
  public final android.widget.TextView mailBtn;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView privatePhone;

  @NonNull
  public final android.widget.ImageView profileImg;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its own child
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView whatsappBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is passed
   * straight on to ViewDataBinding, together with the component and root.
   */
  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView callBtn,
      android.widget.TextView chatBtn,
      android.widget.TextView email,
      android.widget.TextView function,
      android.widget.TextView mailBtn,
      android.widget.TextView name,
      android.widget.TextView privatePhone,
      android.widget.ImageView profileImg,
      ToolbarBinding toolbar,
      android.widget.TextView whatsappBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.chatBtn = chatBtn;
    this.email = email;
    this.function = function;
    this.mailBtn = mailBtn;
    this.name = name;
    this.privatePhone = privatePhone;
    this.profileImg = profileImg;
    this.toolbar = toolbar;
    this.whatsappBtn = whatsappBtn;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, so root must then be given.
    return ViewDataBinding.<UserDetailBinding>inflateInternal(inflater, R.layout.user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<UserDetailBinding>inflateInternal(inflater, R.layout.user_detail, null, false, component);
  }

  public static UserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this base type.
    return (UserDetailBinding)bind(component, view, R.layout.user_detail);
  }
}
