/*
 * Gives typed access to the chat_groupchannel_detail layout: two TextViews, a RecyclerView and a
 * ToolbarBinding for the included toolbar. Static inflate and bind overloads without a component
 * get DataBindingUtil.getDefaultComponent(). They forward to deprecated twins that pass
 * R.layout.chat_groupchannel_detail to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The four fields are final and set once by the protected constructor.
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
 * Data-binding base for chat_groupchannel_detail. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ChatGroupchannelDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView groupName;

  @NonNull
  public final android.widget.TextView membersLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView membersList;

  /**
   * Holds a binding of its own rather than a view, so the toolbar's child views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A subclass must pass the arguments in this order: groupName, membersLabel, membersList,
   * toolbar. The Impl's slot numbers differ, and the Impl maps them.
   */
  protected ChatGroupchannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView groupName,
      android.widget.TextView membersLabel,
      androidx.recyclerview.widget.RecyclerView membersList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.membersLabel = membersLabel;
    this.membersList = membersList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChatGroupchannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupchannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the inflated view is
    // not added to it.
    return ViewDataBinding.<ChatGroupchannelDetailBinding>inflateInternal(inflater, R.layout.chat_groupchannel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupchannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupchannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ChatGroupchannelDetailBinding>inflateInternal(inflater, R.layout.chat_groupchannel_detail, null, false, component);
  }

  public static ChatGroupchannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupchannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here, and the result is cast
    // to this type.
    return (ChatGroupchannelDetailBinding)bind(component, view, R.layout.chat_groupchannel_detail);
  }
}
