/*
 * Declares the typed view fields of the message_overview layout and the static factories that
 * produce a binding for it. Every inflate and bind overload funnels into the ViewDataBinding
 * runtime with R.layout.message_overview. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The object the runtime returns is
 * cast to this type, and its views reach the fields below only through the protected constructor.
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
 * Data-binding base for message_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class MessageOverviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageList;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  protected MessageOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messageList,
      android.widget.TextView placeholder,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MessageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. With attachToRoot true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding object both happen inside inflateInternal; this method
    // only supplies the layout id.
    return ViewDataBinding.<MessageOverviewBinding>inflateInternal(inflater, R.layout.message_overview, root, attachToRoot, component);
  }

  @NonNull
  public static MessageOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<MessageOverviewBinding>inflateInternal(inflater, R.layout.message_overview, null, false, component);
  }

  public static MessageOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from message_overview, then casts the runtime's
    // result to this type.
    return (MessageOverviewBinding)bind(component, view, R.layout.message_overview);
  }
}
