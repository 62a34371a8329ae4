/*
 * Gives typed access to the views of the select_screen layout: an image, a placeholder text, an
 * EditText search bar, a RecyclerView list, and the toolbar's own binding. The inflate overloads
 * inflate that layout and bind it in one step, while bind wraps a view already inflated from it.
 * Both routes end in ViewDataBinding, keyed by R.layout.select_screen. Overloads without a
 * component argument fill in DataBindingUtil's default component and pass the call to the
 * deprecated overloads that take one.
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
 * Data-binding base for select_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SelectScreenBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView6;

  @NonNull
  public final android.widget.TextView placeholder;

  /**
   * The binding only holds this EditText, so reading its text or listening for typing is left to
   * the caller.
   */
  @NonNull
  public final android.widget.EditText searchBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectList;

  /**
   * The toolbar has a binding of its own, so its child views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes in the views it found, and _localFieldCount tells ViewDataBinding how many
   * observable slots to keep.
   */
  protected SelectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView6,
      android.widget.TextView placeholder,
      android.widget.EditText searchBar,
      androidx.recyclerview.widget.RecyclerView selectList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.placeholder = placeholder;
    this.searchBar = searchBar;
    this.selectList = selectList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.select_screen into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<SelectScreenBinding>inflateInternal(inflater, R.layout.select_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<SelectScreenBinding>inflateInternal(inflater, R.layout.select_screen, null, false, component);
  }

  public static SelectScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a select_screen layout, because the layout id decides
    // which binding is built.
    return (SelectScreenBinding)bind(component, view, R.layout.select_screen);
  }
}
