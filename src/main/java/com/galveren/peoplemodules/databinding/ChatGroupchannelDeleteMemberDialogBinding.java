/*
 * Gives typed access to three TextViews of the chat_groupchannel_delete_member_dialog layout and
 * offers static factories that inflate that layout or bind to an existing view of it. Each factory
 * without a component argument gets DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands R.layout.chat_groupchannel_delete_member_dialog to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and set once in
 * the protected constructor, so callers can read them but never replace them.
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
 * Data-binding base for chat_groupchannel_delete_member_dialog. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ChatGroupchannelDeleteMemberDialogBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelDialog;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TextView deleteGroup;

  /**
   * A subclass must pass the views in this order: cancelDialog, confirmText, deleteGroup.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ChatGroupchannelDeleteMemberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelDialog,
      android.widget.TextView confirmText,
      android.widget.TextView deleteGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.confirmText = confirmText;
    this.deleteGroup = deleteGroup;
  }

  @NonNull
  public static ChatGroupchannelDeleteMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupchannelDeleteMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters, and the
    // returned binding's root is not added to it.
    return ViewDataBinding.<ChatGroupchannelDeleteMemberDialogBinding>inflateInternal(inflater, R.layout.chat_groupchannel_delete_member_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupchannelDeleteMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupchannelDeleteMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root stays detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<ChatGroupchannelDeleteMemberDialogBinding>inflateInternal(inflater, R.layout.chat_groupchannel_delete_member_dialog, null, false, component);
  }

  public static ChatGroupchannelDeleteMemberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupchannelDeleteMemberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast down to this type.
    return (ChatGroupchannelDeleteMemberDialogBinding)bind(component, view, R.layout.chat_groupchannel_delete_member_dialog);
  }
}
