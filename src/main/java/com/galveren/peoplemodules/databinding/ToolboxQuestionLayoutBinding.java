/*
 * Wraps the toolbox_question_layout view tree in a holder that exposes its root LinearLayout and
 * three child views. inflate builds the tree and hands it to bind, and bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. The references are final, so a
 * binding stays tied to the one view tree it was made from.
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
 * View binding for toolbox_question_layout. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class ToolboxQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView infoBtn;

  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  private ToolboxQuestionLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView infoBtn, @NonNull android.widget.TextView question, @NonNull android.widget.RadioGroup radioGroup) {
    this.rootView = rootView;
    this.infoBtn = infoBtn;
    this.question = question;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolboxQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolboxQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because then it would return the parent instead of the
    // layout's own root. Passing the parent still gives the root its layout params. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.toolbox_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolboxQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being looked for. For example, a tree with info_btn and question but no
    // radio_group reports radio_group.
    missingId: {
      id = R.id.info_btn;
      android.widget.ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.question;
      android.widget.TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.radio_group;
      android.widget.RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ToolboxQuestionLayoutBinding((android.widget.LinearLayout) rootView, infoBtn, question, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
