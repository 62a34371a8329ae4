/*
 * Gives typed access to the views of the settings_overview layout: a send text, a RecyclerView of
 * settings, and the toolbar's own binding. The inflate overloads inflate that layout and bind it
 * in one step, while bind wraps a view already inflated from it. Both routes end in
 * ViewDataBinding, keyed by R.layout.settings_overview. Overloads without a component argument
 * fill in DataBindingUtil's default component and pass the call to the deprecated overloads that
 * take one.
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
 * Data-binding base for settings_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SettingsOverviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView sendBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingsList;

  /**
   * The toolbar has a binding of its own, so its child views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected SettingsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView sendBtn,
      androidx.recyclerview.widget.RecyclerView settingsList,
      ToolbarBinding toolbar) {
    // The subclass passes in the views it found, and _localFieldCount tells ViewDataBinding how
    // many observable slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendBtn = sendBtn;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_overview into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<SettingsOverviewBinding>inflateInternal(inflater, R.layout.settings_overview, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<SettingsOverviewBinding>inflateInternal(inflater, R.layout.settings_overview, null, false, component);
  }

  public static SettingsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a settings_overview layout, because the layout id
    // decides which binding is built.
    return (SettingsOverviewBinding)bind(component, view, R.layout.settings_overview);
  }
}
