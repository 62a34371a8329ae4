/*
 * Gives typed access to the views of the forgot_password layout: an email EditText, a send text
 * button, a ConstraintLayout Guideline, two ImageViews and three TextViews. The fields are final
 * and set once, by the library-created subclass, through the protected constructor. Callers obtain
 * an instance only through inflate or bind, which pass R.layout.forgot_password to
 * ViewDataBinding. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one explicitly.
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
 * Data-binding base for forgot_password. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText email;

  /**
   * A Guideline only positions sibling views in a ConstraintLayout and draws nothing, yet it is
   * exposed like any other view with an id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  /**
   * Parameters arrive in the same order as the field declarations, and each one is stored
   * unchanged.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText email,
      androidx.constraintlayout.widget.Guideline guideline2,
      android.widget.ImageView imageView2,
      android.widget.ImageView imageView3,
      android.widget.TextView sendBtn,
      android.widget.TextView textView13,
      android.widget.TextView textView2,
      android.widget.TextView textView3) {
    // Must run before the field assignments. The local field count tells the base class how many
    // observable fields a subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.sendBtn = sendBtn;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when the app never
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root
    // still supplies the layout parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    // Goes through the same default-component lookup as inflate, so inflating and binding with no
    // component argument behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from forgot_password; the library call is keyed by that layout
    // id, and the cast narrows its result to this type.
    return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
  }
}
