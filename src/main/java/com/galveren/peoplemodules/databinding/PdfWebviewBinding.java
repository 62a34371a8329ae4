/*
 * Holds typed references to the toolbar and web view of pdf_webview. inflate creates the tree and
 * passes the root to bind. bind finds the toolbar view first and wraps it in a ToolbarBinding,
 * then finds the web view. If either lookup misses, it throws an exception naming that id.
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
 * View binding for pdf_webview. Every view with an id is required, and a missing one makes bind
 * throw.
 */
public final class PdfWebviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.webkit.WebView webview;

  private PdfWebviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull android.webkit.WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; attaching with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pdf_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup is in progress, so a missing toolbar is reported before the web
    // view is ever searched.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.webview;
      android.webkit.WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new PdfWebviewBinding((android.widget.LinearLayout) rootView, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
