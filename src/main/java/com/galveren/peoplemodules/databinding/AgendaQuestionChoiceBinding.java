/*
 * Wraps agenda_question_choice, a LinearLayout holding a label TextView and an input EditText.
 * inflate builds the tree and passes its root to bind. bind finds both children by id and returns
 * them with the root in one object, or throws naming the child that is absent.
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
 * View binding for agenda_question_choice. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class AgendaQuestionChoiceBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText input;

  @NonNull
  public final android.widget.TextView label;

  private AgendaQuestionChoiceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText input, @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the params to parent and leaves the add to the check
    // below. That check needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.agenda_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaQuestionChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // input is looked up first, so when both ids are absent the message names input.
      id = R.id.input;
      android.widget.EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new AgendaQuestionChoiceBinding((android.widget.LinearLayout) rootView, input, label);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // spells it out as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
