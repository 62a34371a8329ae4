/*
 * Gives typed access to the select form field's views without data binding: a LinearLayout root
 * holding a label, an info button image and an EditText. inflate creates the view tree and passes
 * its root to bind, which looks up each id-bearing view and builds the immutable binding. bind
 * succeeds only when all three views are present and the root is a LinearLayout. The first missing
 * id stops the lookup and is named in a NullPointerException.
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

/**
 * View binding for formfield_select. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class FormfieldSelectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText field;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView label;

  private FormfieldSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText field, @NonNull android.widget.ImageView infoBtn, @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.field = field;
    this.infoBtn = infoBtn;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormfieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the second inflate overload never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormfieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so it gets the
    // parent's layout parameters; the view is added in a separate step below.
    View root = inflater.inflate(R.layout.formfield_select, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormfieldSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.field;
      // findChildViewById searches rootView's children for the id, so a view with that id outside
      // this tree is not found.
      android.widget.EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        // Jumps past the return to the throw below; for example, if info_btn is absent, id is
        // R.id.info_btn and the message names that id.
        break missingId;
      }

      id = R.id.info_btn;
      android.widget.ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view tree is not a
      // LinearLayout.
      return new FormfieldSelectBinding((android.widget.LinearLayout) rootView, field, infoBtn, label);
    }
    // getResourceName converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
