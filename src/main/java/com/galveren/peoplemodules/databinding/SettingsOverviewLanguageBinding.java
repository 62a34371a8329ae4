/*
 * Gives typed access to the two text views of the settings_overview_language layout: a language
 * value and a title. The inflate overloads inflate that layout and bind it in one step, while bind
 * wraps a view already inflated from it. Both routes end in ViewDataBinding, keyed by
 * R.layout.settings_overview_language. Overloads without a component argument fill in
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
 * Data-binding base for settings_overview_language. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SettingsOverviewLanguageBinding extends ViewDataBinding {

  /**
   * The binding sets no text here; showing the chosen language is left to the caller.
   */
  @NonNull
  public final android.widget.TextView language;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass passes in the views it found, and _localFieldCount tells ViewDataBinding how many
   * observable slots to keep.
   */
  protected SettingsOverviewLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView language,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.language = language;
    this.title = title;
  }

  @NonNull
  public static SettingsOverviewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOverviewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_overview_language into root, attaching it only
    // when attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<SettingsOverviewLanguageBinding>inflateInternal(inflater, R.layout.settings_overview_language, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsOverviewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsOverviewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<SettingsOverviewLanguageBinding>inflateInternal(inflater, R.layout.settings_overview_language, null, false, component);
  }

  public static SettingsOverviewLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsOverviewLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a settings_overview_language layout, because the layout
    // id decides which binding is built.
    return (SettingsOverviewLanguageBinding)bind(component, view, R.layout.settings_overview_language);
  }
}
