/*
 * Abstract binding for the chat_channel_overview screen. It holds a channel RecyclerView inside a
 * SwipeRefreshLayout, a search EditText, a placeholder TextView and an included toolbar, which is
 * exposed as its own ToolbarBinding rather than as a plain view. Each inflate and bind overload
 * passes the chat_channel_overview layout id to ViewDataBinding, which supplies the concrete
 * subclass that fills these fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for chat_channel_overview. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ChatChannelOverviewBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatchannelList;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final android.widget.EditText searchBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is a nested binding for the included toolbar, so its views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Called only by subclasses, which build the toolbar binding before passing it in.
   */
  protected ChatChannelOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chatchannelList,
      android.widget.TextView placeholder,
      android.widget.EditText searchBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatchannelList = chatchannelList;
    this.placeholder = placeholder;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChatChannelOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChannelOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding returns the concrete binding, with its nested toolbar
    // binding already built.
    return ViewDataBinding.<ChatChannelOverviewBinding>inflateInternal(inflater, R.layout.chat_channel_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ChatChannelOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChannelOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is not attached and has no container layout params.
    return ViewDataBinding.<ChatChannelOverviewBinding>inflateInternal(inflater, R.layout.chat_channel_overview, null, false, component);
  }

  public static ChatChannelOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatChannelOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for trees inflated from chat_channel_overview, because the binding class
    // is chosen by that layout id.
    return (ChatChannelOverviewBinding)bind(component, view, R.layout.chat_channel_overview);
  }
}
