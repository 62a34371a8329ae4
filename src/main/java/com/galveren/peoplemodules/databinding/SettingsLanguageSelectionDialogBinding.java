/*
 * Gives typed access to the views of the settings_language_selection_dialog layout: a cancel text,
 * a RadioGroup of languages, and a title, with no toolbar. The inflate overloads inflate that
 * layout and bind it in one step, while bind wraps a view already inflated from it. Both routes
 * end in ViewDataBinding, keyed by R.layout.settings_language_selection_dialog. Overloads without
 * a component argument fill in DataBindingUtil's default component and pass the call to the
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
 * Data-binding base for settings_language_selection_dialog. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class SettingsLanguageSelectionDialogBinding extends ViewDataBinding {

  /**
   * This is a plain TextView, so any click handling for cancel must be attached by the caller.
   */
  @NonNull
  public final android.widget.TextView cancelBtn;

  /**
   * The binding only holds the group; checking a button or listening for changes is left to the
   * caller.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroupLanguages;

  @NonNull
  public final android.widget.TextView title;

  protected SettingsLanguageSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelBtn,
      android.widget.RadioGroup radioGroupLanguages,
      android.widget.TextView title) {
    // The subclass passes in the views it found, and _localFieldCount tells ViewDataBinding how
    // many observable slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.radioGroupLanguages = radioGroupLanguages;
    this.title = title;
  }

  @NonNull
  public static SettingsLanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root, attaching it only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<SettingsLanguageSelectionDialogBinding>inflateInternal(inflater, R.layout.settings_language_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<SettingsLanguageSelectionDialogBinding>inflateInternal(inflater, R.layout.settings_language_selection_dialog, null, false, component);
  }

  public static SettingsLanguageSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLanguageSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this dialog layout, because the layout id decides which
    // binding is built.
    return (SettingsLanguageSelectionDialogBinding)bind(component, view, R.layout.settings_language_selection_dialog);
  }
}
