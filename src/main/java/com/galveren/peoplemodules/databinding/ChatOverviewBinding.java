/*
 * Gives typed access to the chat_overview layout: a message EditText, a message RecyclerView, a
 * send TextView and a ToolbarBinding for the included toolbar. Inflate and bind overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those
 * twins give R.layout.chat_overview to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * All four fields are final and are assigned only in the protected constructor.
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
 * Data-binding base for chat_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ChatOverviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText messageInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageList;

  @NonNull
  public final android.widget.TextView sendBtn;

  /**
   * Holds a binding of its own rather than a view, so the toolbar's children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A subclass must pass the arguments in this order: messageInput, messageList, sendBtn, toolbar.
   * That order differs from the layout's slot order.
   */
  protected ChatOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText messageInput,
      androidx.recyclerview.widget.RecyclerView messageList,
      android.widget.TextView sendBtn,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChatOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters, and the view is not
    // added to it.
    return ViewDataBinding.<ChatOverviewBinding>inflateInternal(inflater, R.layout.chat_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ChatOverviewBinding>inflateInternal(inflater, R.layout.chat_overview, null, false, component);
  }

  public static ChatOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from this layout id, and the result is narrowed to
    // this type.
    return (ChatOverviewBinding)bind(component, view, R.layout.chat_overview);
  }
}
