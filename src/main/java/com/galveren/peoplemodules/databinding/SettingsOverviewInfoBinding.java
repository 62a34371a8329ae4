/*
 * Gives typed access to the two text views of the settings_overview_info layout: a version value
 * and its label. The inflate overloads inflate that layout and bind it in one step, while bind
 * wraps a view already inflated from it. Both routes end in ViewDataBinding, keyed by
 * R.layout.settings_overview_info. Overloads without a component argument fill in
 * DataBindingUtil's default component and pass the call to the deprecated overloads that take one.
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
 * Data-binding base for settings_overview_info. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SettingsOverviewInfoBinding extends ViewDataBinding {

  /**
   * The binding sets no text here; filling in the version string is left to the caller.
   */
  @NonNull
  public final android.widget.TextView version;

  @NonNull
  public final android.widget.TextView versionLabel;

  /**
   * The subclass passes in the views it found, and _localFieldCount tells ViewDataBinding how many
   * observable slots to keep.
   */
  protected SettingsOverviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView version,
      android.widget.TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.version = version;
    this.versionLabel = versionLabel;
  }

  @NonNull
  public static SettingsOverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_overview_info into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<SettingsOverviewInfoBinding>inflateInternal(inflater, R.layout.settings_overview_info, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsOverviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<SettingsOverviewInfoBinding>inflateInternal(inflater, R.layout.settings_overview_info, null, false, component);
  }

  public static SettingsOverviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsOverviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a settings_overview_info layout, because the layout id
    // decides which binding is built.
    return (SettingsOverviewInfoBinding)bind(component, view, R.layout.settings_overview_info);
  }
}
