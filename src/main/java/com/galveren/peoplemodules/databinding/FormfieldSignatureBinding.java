/*
 * Holds direct references to the signature form field's root LinearLayout, its clear-signature
 * text, label and signature pad, using view binding with no dirty tracking or binding expressions.
 * Both inflate overloads inflate formfield_signature detached, add it to the parent themselves
 * when asked, then hand the root to bind. bind finds each required child by id and builds the
 * holder, or throws if one is absent.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galveren.peoplemodules.R;

public final class FormfieldSignatureBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final nl.alverex.view.TranslatableTextView clearSignature;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final com.github.gcacace.signaturepad.views.SignaturePad signatureField;

  private FormfieldSignatureBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull nl.alverex.view.TranslatableTextView clearSignature,
      @NonNull android.widget.TextView label,
      @NonNull com.github.gcacace.signaturepad.views.SignaturePad signatureField) {
    this.rootView = rootView;
    this.clearSignature = clearSignature;
    this.label = label;
    this.signatureField = signatureField;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormfieldSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormfieldSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.formfield_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormfieldSignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first view not found; a layout lacking the label, for example, stops at
    // R.id.label.
    missingId: {
      id = R.id.clear_signature;
      nl.alverex.view.TranslatableTextView clearSignature = ViewBindings.findChildViewById(rootView, id);
      if (clearSignature == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.signature_field;
      com.github.gcacace.signaturepad.views.SignaturePad signatureField = ViewBindings.findChildViewById(rootView, id);
      if (signatureField == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FormfieldSignatureBinding((android.widget.LinearLayout) rootView, clearSignature,
          label, signatureField);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
