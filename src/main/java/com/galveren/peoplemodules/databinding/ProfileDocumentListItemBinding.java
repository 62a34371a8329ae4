/*
 * Gives typed access to the two views with an id in profile_document_list_item, a badge and a
 * title, through static inflate and bind methods that return the concrete binding for that layout.
 * The layout declares no variables, so there is no getter or setter here and callers work on the
 * two view fields directly.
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
 * Data-binding base for profile_document_list_item. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ProfileDocumentListItemBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers get the base View API and nothing specific to a widget
   * subclass.
   */
  @NonNull
  public final android.view.View badge;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameters are badge then title, in field order.
   */
  protected ProfileDocumentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View badge,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.title = title;
  }

  /**
   * Suits a RecyclerView parent, which adds its item views itself and so needs attachToRoot false.
   */
  @NonNull
  public static ProfileDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant, both passing
   * R.layout.profile_document_list_item.
   */
  @NonNull
  @Deprecated
  public static ProfileDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentListItemBinding>inflateInternal(inflater, R.layout.profile_document_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentListItemBinding>inflateInternal(inflater, R.layout.profile_document_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated item view, with the default component, instead of inflating a new
   * one.
   */
  public static ProfileDocumentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDocumentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileDocumentListItemBinding)bind(component, view, R.layout.profile_document_list_item);
  }
}
