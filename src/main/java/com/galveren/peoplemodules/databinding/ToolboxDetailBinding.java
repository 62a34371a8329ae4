/*
 * Gives typed access to the toolbox_detail views: three image views, three text views, two linear
 * layouts and a nested ToolbarBinding. Static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with R.layout.toolbox_detail, and bind wraps an existing tree.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent().
 * ToolboxDetailBindingImpl locates the nine views and passes them to the protected constructor.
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
 * Data-binding base for toolbox_detail. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ToolboxDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView arrowRight;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout pdfBtn;

  @NonNull
  public final android.widget.ImageView playArrow;

  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final android.widget.TextView surveyDesc;

  @NonNull
  public final android.widget.TextView surveyTitle;

  /**
   * Holds null when ToolboxDetailBindingImpl finds no view with the toolbar id; otherwise
   * ToolbarBinding.bind has already checked all five toolbar children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout toolboxSurveyLayout;

  /**
   * The parameters are in alphabetical field order, which differs from the slot order
   * ToolboxDetailBindingImpl reads them from, so a new view must be added to both lists in
   * matching positions.
   */
  protected ToolboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowRight,
      android.widget.ImageView image,
      android.widget.LinearLayout pdfBtn,
      android.widget.ImageView playArrow,
      android.widget.TextView sendBtn,
      android.widget.TextView surveyDesc,
      android.widget.TextView surveyTitle,
      ToolbarBinding toolbar,
      android.widget.LinearLayout toolboxSurveyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.image = image;
    this.pdfBtn = pdfBtn;
    this.playArrow = playArrow;
    this.sendBtn = sendBtn;
    this.surveyDesc = surveyDesc;
    this.surveyTitle = surveyTitle;
    this.toolbar = toolbar;
    this.toolboxSurveyLayout = toolboxSurveyLayout;
  }

  @NonNull
  public static ToolboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<ToolboxDetailBinding>inflateInternal(inflater, R.layout.toolbox_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolboxDetailBinding>inflateInternal(inflater, R.layout.toolbox_detail, null, false, component);
  }

  public static ToolboxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolboxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from toolbox_detail; the layout id tells the base which
    // binding class to make.
    return (ToolboxDetailBinding)bind(component, view, R.layout.toolbox_detail);
  }
}
