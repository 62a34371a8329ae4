/*
 * Gives typed access to the eleven views of inspection_multiple_choice_screen. These are an answer
 * RecyclerView, an EditText, two ImageViews, two LinearLayouts, three TextViews, a SliderLayout
 * and the nested ToolbarBinding. Static factories either inflate the layout or attach to an
 * already inflated root. Overloads without a component forward with DataBindingUtil's default
 * component. Inflate ends in inflateInternal and bind in the static ViewDataBinding.bind, both
 * with R.layout.inspection_multiple_choice_screen. The fields are final and set once, when the
 * subclass constructor runs.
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
 * Data-binding base for inspection_multiple_choice_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class InspectionMultipleChoiceScreenBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView answerList;

  @NonNull
  public final android.widget.EditText comment;

  @NonNull
  public final android.widget.ImageView deleteBtn;

  @NonNull
  public final android.widget.LinearLayout imageBtn;

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final android.widget.LinearLayout parentView;

  @NonNull
  public final android.widget.TextView questionLabel;

  /**
   * The view with the slider id must be a SliderLayout from the com.glide.slider library, or the
   * subclass's cast fails at construction.
   */
  @NonNull
  public final com.glide.slider.library.SliderLayout slider;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * A binding for the included toolbar rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.ImageView tooltipBtn;

  /**
   * Parameters are in alphabetical field order, answerList through tooltipBtn; several share a
   * type (three TextViews, two ImageViews, two LinearLayouts), so a swapped argument would compile
   * and bind the wrong view.
   */
  protected InspectionMultipleChoiceScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView answerList,
      android.widget.EditText comment,
      android.widget.ImageView deleteBtn,
      android.widget.LinearLayout imageBtn,
      android.widget.TextView nextBtn,
      android.widget.LinearLayout parentView,
      android.widget.TextView questionLabel,
      com.glide.slider.library.SliderLayout slider,
      android.widget.TextView textView,
      ToolbarBinding toolbar,
      android.widget.ImageView tooltipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.comment = comment;
    this.deleteBtn = deleteBtn;
    this.imageBtn = imageBtn;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.questionLabel = questionLabel;
    this.slider = slider;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tooltipBtn = tooltipBtn;
  }

  @NonNull
  public static InspectionMultipleChoiceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionMultipleChoiceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added under root; with false root only provides layout
    // parameters.
    return ViewDataBinding.<InspectionMultipleChoiceScreenBinding>inflateInternal(inflater, R.layout.inspection_multiple_choice_screen, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionMultipleChoiceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionMultipleChoiceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout parameters.
    return ViewDataBinding.<InspectionMultipleChoiceScreenBinding>inflateInternal(inflater, R.layout.inspection_multiple_choice_screen, null, false, component);
  }

  public static InspectionMultipleChoiceScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionMultipleChoiceScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an inflated inspection_multiple_choice_screen.
    return (InspectionMultipleChoiceScreenBinding)bind(component, view, R.layout.inspection_multiple_choice_screen);
  }
}
