/*
 * Holds the toolbar binding and the web view of fetchappmodel_view_pdf, together with the static
 * inflate and bind entry points for that layout. Overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those reach
 * inflateInternal or the base bind with R.layout.fetchappmodel_view_pdf.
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
 * Data-binding base for fetchappmodel_view_pdf. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class FetchappmodelViewPdfBinding extends ViewDataBinding {

  /**
   * A nested ToolbarBinding rather than a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Stores both arguments unchanged; _localFieldCount goes to the base class as the number of
   * watched observables.
   */
  protected FetchappmodelViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FetchappmodelViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FetchappmodelViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true the view is added to
    // it.
    return ViewDataBinding.<FetchappmodelViewPdfBinding>inflateInternal(inflater, R.layout.fetchappmodel_view_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FetchappmodelViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FetchappmodelViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<FetchappmodelViewPdfBinding>inflateInternal(inflater, R.layout.fetchappmodel_view_pdf, null, false, component);
  }

  public static FetchappmodelViewPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FetchappmodelViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fetchappmodel_view_pdf for this cast to hold.
    return (FetchappmodelViewPdfBinding)bind(component, view, R.layout.fetchappmodel_view_pdf);
  }
}
