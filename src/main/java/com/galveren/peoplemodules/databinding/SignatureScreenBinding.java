/*
 * Gives typed access to the signature_screen views, among them a SignaturePad view and a nested
 * ToolbarBinding, and offers static factories for the layout. inflate builds the tree through
 * ViewDataBinding.inflateInternal with R.layout.signature_screen, and bind wraps an existing tree.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * ones with it. SignatureScreenBindingImpl supplies the views through the protected constructor.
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
 * Data-binding base for signature_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SignatureScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView finishBtn;

  @NonNull
  public final android.widget.TextView resetBtn;

  @NonNull
  public final com.github.gcacace.signaturepad.views.SignaturePad signaturePad;

  /**
   * SignatureScreenBindingImpl stores null here when the layout has no view with the toolbar id,
   * otherwise a ToolbarBinding over that view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected SignatureScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView finishBtn,
      android.widget.TextView resetBtn,
      com.github.gcacace.signaturepad.views.SignaturePad signaturePad,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.resetBtn = resetBtn;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureScreenBinding>inflateInternal(inflater, R.layout.signature_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignatureScreenBinding>inflateInternal(inflater, R.layout.signature_screen, null, false, component);
  }

  public static SignatureScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base's result; the layout id lets the base choose which binding class to create
    // for the view.
    return (SignatureScreenBinding)bind(component, view, R.layout.signature_screen);
  }
}
