/*
 * Gives typed access to the views with an id in profile_document_upload_screen: a RecyclerView, a
 * label, a send button and the included toolbar. Static inflate methods inflate that layout, and
 * bind wraps an existing view; each returns a concrete subclass that passes the views to the
 * protected constructor. With no layout variables, the class holds only these four final fields.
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
 * Data-binding base for profile_document_upload_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ProfileDocumentUploadScreenBinding extends ViewDataBinding {

  /**
   * formList is the only RecyclerView here; its adapter and layout manager are set by callers
   * through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView formList;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView sendBtn;

  /**
   * Typed as ToolbarBinding, not as a view, so the toolbar's own views are reached through this
   * nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical field order; label and sendBtn share the TextView type, so
   * swapping them compiles and binds each to the other's field.
   */
  protected ProfileDocumentUploadScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView formList,
      android.widget.TextView label,
      android.widget.TextView sendBtn,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formList = formList;
    this.label = label;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters and
   * the caller must add the returned root.
   */
  @NonNull
  public static ProfileDocumentUploadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant, both passing
   * R.layout.profile_document_upload_screen to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ProfileDocumentUploadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentUploadScreenBinding>inflateInternal(inflater, R.layout.profile_document_upload_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root only apply once the view is
   * added to a parent.
   */
  @NonNull
  public static ProfileDocumentUploadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDocumentUploadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentUploadScreenBinding>inflateInternal(inflater, R.layout.profile_document_upload_screen, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, with the default component; the layout id passed below
   * selects the binding class the cast expects.
   */
  public static ProfileDocumentUploadScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDocumentUploadScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileDocumentUploadScreenBinding)bind(component, view, R.layout.profile_document_upload_screen);
  }
}
