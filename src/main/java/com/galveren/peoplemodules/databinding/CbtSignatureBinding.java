/*
 * Abstract data-binding base for the signature layout. It holds final references to its container,
 * the SignaturePad field, and the label, clear, info and required views, all set once by the
 * protected constructor. The inflate overloads inflate R.layout.cbt_signature through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The forms without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, and
 * CbtSignatureBindingImpl supplies the views.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galveren.peoplemodules.R;

public abstract class CbtSignatureBinding extends ViewDataBinding {
  /**
   * The field has the same name as the ConstraintLayout class; where a value is expected, Java
   * reads the name as this field, while in type positions it still names the class.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final TextView clearSignature;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final SignaturePad field;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView required;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; CbtSignatureBindingImpl passes 0.
   */
  protected CbtSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayout, TextView clearSignature, TextView dummy,
      SignaturePad field, ImageView infoBtn, TextView label, ImageView required,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.clearSignature = clearSignature;
    this.dummy = dummy;
    this.field = field;
    this.infoBtn = infoBtn;
    this.label = label;
    this.required = required;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CbtSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CbtSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CbtSignatureBinding>inflateInternal(inflater, R.layout.cbt_signature, root, attachToRoot, component);
  }

  @NonNull
  public static CbtSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CbtSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<CbtSignatureBinding>inflateInternal(inflater, R.layout.cbt_signature, null, false, component);
  }

  public static CbtSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CbtSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cbt_signature.
    return (CbtSignatureBinding)bind(component, view, R.layout.cbt_signature);
  }
}
