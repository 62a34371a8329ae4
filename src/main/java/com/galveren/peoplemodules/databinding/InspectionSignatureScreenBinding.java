/*
 * Declares the views of the inspection_signature_screen layout (next, reset and label text views,
 * a signature pad and an included toolbar) and offers inflate and bind factories for them. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * into ViewDataBinding with R.layout.inspection_signature_screen. Concrete view references arrive
 * from the subclass through the protected constructor.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public abstract class InspectionSignatureScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nextBtn;
  @NonNull
  public final android.widget.TextView resetBtn;
  @NonNull
  public final android.widget.TextView signatureLabel;
  @NonNull
  public final com.github.gcacace.signaturepad.views.SignaturePad signaturePad;
  /**
   * Nullable, unlike the other fields: it is a nested binding for the included toolbar and is null
   * when the subclass finds no toolbar view to wrap.
   */
  @Nullable
  public final com.galveren.peoplemodules.databinding.ToolbarBinding toolbar;

  /**
   * Stores each reference as given; the superclass keeps the root and the count of observed
   * fields.
   */
  protected InspectionSignatureScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView nextBtn, android.widget.TextView resetBtn,
      android.widget.TextView signatureLabel,
      com.github.gcacace.signaturepad.views.SignaturePad signaturePad,
      com.galveren.peoplemodules.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.resetBtn = resetBtn;
    this.signatureLabel = signatureLabel;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
  }

  /**
   * Use this when a parent is known so the root gets that parent's layout parameters; attachToRoot
   * decides whether it is also added.
   */
  @NonNull
  public static InspectionSignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InspectionSignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<InspectionSignatureScreenBinding>inflateInternal(inflater, R.layout.inspection_signature_screen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InspectionSignatureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InspectionSignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<InspectionSignatureScreenBinding>inflateInternal(inflater, R.layout.inspection_signature_screen, null, false, bindingComponent);
  }
  /**
   * Binds an existing view tree inflated from inspection_signature_screen, using the default
   * component.
   */
  public static InspectionSignatureScreenBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InspectionSignatureScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up against R.layout.inspection_signature_screen and casts it to this type.
    return (InspectionSignatureScreenBinding)bind(bindingComponent, view, R.layout.inspection_signature_screen);
  }
}
