/*
 * Gives typed access to the five TextViews of the chat_groupchannel_member_dialog layout and
 * offers static factories that inflate that layout or bind an existing view of it. The overloads
 * without a component argument get DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated twins. Those twins pass R.layout.chat_groupchannel_member_dialog to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every field is final and is set once in
 * the protected constructor.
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
 * Data-binding base for chat_groupchannel_member_dialog. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ChatGroupchannelMemberDialogBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelDialog;

  @NonNull
  public final android.widget.TextView deleteGroup;

  @NonNull
  public final android.widget.TextView directChat;

  @NonNull
  public final android.widget.TextView personName;

  @NonNull
  public final android.widget.TextView profile;

  /**
   * A subclass must pass the views in this order: cancelDialog, deleteGroup, directChat,
   * personName, profile. The layout's slot order is different, so a subclass must reorder them.
   */
  protected ChatGroupchannelMemberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelDialog,
      android.widget.TextView deleteGroup,
      android.widget.TextView directChat,
      android.widget.TextView personName,
      android.widget.TextView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.deleteGroup = deleteGroup;
    this.directChat = directChat;
    this.personName = personName;
    this.profile = profile;
  }

  @NonNull
  public static ChatGroupchannelMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupchannelMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only shapes the layout parameters, and the
    // view is not added to it.
    return ViewDataBinding.<ChatGroupchannelMemberDialogBinding>inflateInternal(inflater, R.layout.chat_groupchannel_member_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupchannelMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupchannelMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ChatGroupchannelMemberDialogBinding>inflateInternal(inflater, R.layout.chat_groupchannel_member_dialog, null, false, component);
  }

  public static ChatGroupchannelMemberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupchannelMemberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses this layout id to decide which binding to create for the view, and
    // the result is cast to this class.
    return (ChatGroupchannelMemberDialogBinding)bind(component, view, R.layout.chat_groupchannel_member_dialog);
  }
}
