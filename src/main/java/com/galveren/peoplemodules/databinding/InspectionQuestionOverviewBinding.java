/*
 * Exposes the three views of inspection_question_overview: a next-button text view, the question
 * RecyclerView and the nested ToolbarBinding. Static factories either inflate the layout or bind
 * to an inflated root. Overloads without a component pass DataBindingUtil's default component.
 * Inflate then ends in inflateInternal with R.layout.inspection_question_overview, and bind ends
 * in the static ViewDataBinding.bind with that id.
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
 * Data-binding base for inspection_question_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class InspectionQuestionOverviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView questionList;

  /**
   * Held as a binding over the included toolbar's views, not as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameter order is alphabetical by field name: nextBtn, questionList, toolbar; the subclass
   * must pass them in that order.
   */
  protected InspectionQuestionOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nextBtn,
      androidx.recyclerview.widget.RecyclerView questionList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.questionList = questionList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InspectionQuestionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionQuestionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters; if true, the inflated view
    // becomes a child of root.
    return ViewDataBinding.<InspectionQuestionOverviewBinding>inflateInternal(inflater, R.layout.inspection_question_overview, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionQuestionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionQuestionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<InspectionQuestionOverviewBinding>inflateInternal(inflater, R.layout.inspection_question_overview, null, false, component);
  }

  public static InspectionQuestionOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionQuestionOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated inspection_question_overview.
    return (InspectionQuestionOverviewBinding)bind(component, view, R.layout.inspection_question_overview);
  }
}
