/*
 * Declares the login_screen layout's views as non-null public fields. These are the login and
 * password inputs, a TextInputLayout for the password, the login and forgot-password buttons, four
 * labels, two images and a guideline. The static factories either inflate R.layout.login_screen or
 * bind an existing view, defaulting the binding component through
 * DataBindingUtil.getDefaultComponent(). The subclass passes the located views in through the
 * protected constructor.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public abstract class LoginScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView forgotPass;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;
  @NonNull
  public final android.widget.ImageView imageView2;
  @NonNull
  public final android.widget.ImageView imageView3;
  @NonNull
  public final android.widget.EditText login;
  @NonNull
  public final android.widget.TextView loginBtn;
  /**
   * The editable password field; passwordLayout below is a separate TextInputLayout reference.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;
  @NonNull
  public final android.widget.TextView textView13;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView textView3;
  @NonNull
  public final android.widget.TextView textView4;

  /**
   * Twelve views arrive in field order and are stored unchanged; the subclass decides which mapped
   * slot feeds each parameter.
   */
  protected LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView forgotPass, androidx.constraintlayout.widget.Guideline guideline2,
      android.widget.ImageView imageView2, android.widget.ImageView imageView3,
      android.widget.EditText login, android.widget.TextView loginBtn,
      com.google.android.material.textfield.TextInputEditText password,
      com.google.android.material.textfield.TextInputLayout passwordLayout,
      android.widget.TextView textView13, android.widget.TextView textView2,
      android.widget.TextView textView3, android.widget.TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPass = forgotPass;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.login = login;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Entry point when inflating into a known parent; forwards with the default component.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.login_screen and returns its binding; with attachToRoot
    // false the root is left unattached.
    return androidx.databinding.ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the result is detached and has no parent layout parameters.
    return androidx.databinding.ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, null, false, bindingComponent);
  }
  /**
   * For a view tree already inflated from login_screen; the returned binding wraps that tree.
   */
  public static LoginScreenBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LoginScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result of ViewDataBinding.bind for R.layout.login_screen is cast to this type.
    return (LoginScreenBinding)bind(bindingComponent, view, R.layout.login_screen);
  }
}
