/*
 * Exposes the four TextViews of app_settings_dialog: title, description, and the open-settings and
 * cancel actions. All creation goes through ViewDataBinding. inflate and bind without a component
 * use DataBindingUtil.getDefaultComponent(), and the overloads with a component pass
 * R.layout.app_settings_dialog to the library. The library then builds the concrete subclass that
 * feeds the views to the protected constructor.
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
 * Data-binding base for app_settings_dialog. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class AppSettingsDialogBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelDialog;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView openSettings;

  @NonNull
  public final android.widget.TextView title;

  protected AppSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelDialog,
      android.widget.TextView description,
      android.widget.TextView openSettings,
      android.widget.TextView title) {
    // The views arrive in alphabetical field order: cancelDialog, description, openSettings,
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.description = description;
    this.openSettings = openSettings;
    this.title = title;
  }

  @NonNull
  public static AppSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSettingsDialogBinding>inflateInternal(inflater, R.layout.app_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with a null root and no attach, so the dialog tree is
    // returned on its own.
    return ViewDataBinding.<AppSettingsDialogBinding>inflateInternal(inflater, R.layout.app_settings_dialog, null, false, component);
  }

  public static AppSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (AppSettingsDialogBinding)bind(component, view, R.layout.app_settings_dialog);
  }
}
