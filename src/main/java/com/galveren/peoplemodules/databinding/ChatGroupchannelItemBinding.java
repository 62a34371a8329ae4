/*
 * Holds typed references to the views of the chat_groupchannel_item layout and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.chat_groupchannel_item. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and set once in the constructor, so callers read them directly after inflating or binding.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.peoplemodules.R;

/**
 * Abstract, so the factories return a subclass instance; ChatGroupchannelItemBindingImpl is one
 * that locates these views and fills the fields.
 */
public abstract class ChatGroupchannelItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText groupName;

  @NonNull
  public final TextView groupNameLabel;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView membersLabel;

  /**
   * List view for the group's members; this class does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final TextView placeholderMembers;

  /**
   * Binding of an included toolbar layout rather than a plain view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Subclasses pass views they have already located; _localFieldCount is handed to
   * ViewDataBinding, which uses it to size its tracking of observable fields, and the Impl
   * subclass passes 0.
   */
  protected ChatGroupchannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText groupName, TextView groupNameLabel, ConstraintLayout mainView, TextView membersLabel,
      RecyclerView membersList, TextView placeholderMembers, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.groupNameLabel = groupNameLabel;
    this.mainView = mainView;
    this.membersLabel = membersLabel;
    this.membersList = membersList;
    this.placeholderMembers = placeholderMembers;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChatGroupchannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent is applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_groupchannel_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatGroupchannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ChatGroupchannelItemBinding>inflateInternal(inflater, R.layout.chat_groupchannel_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ChatGroupchannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_groupchannel_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatGroupchannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ChatGroupchannelItemBinding>inflateInternal(inflater, R.layout.chat_groupchannel_item, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, for cases where the layout was
   * already inflated elsewhere.
   */
  public static ChatGroupchannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatGroupchannelItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ChatGroupchannelItemBinding)bind(_bindingComponent, view, R.layout.chat_groupchannel_item);
  }
}
