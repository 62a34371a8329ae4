/*
 * Gives typed fields for the agenda_registration_page views: two RecyclerViews for guests and
 * questions, the send TextView, and the included toolbar's binding. Creation goes through the
 * data-binding library. The public overloads add the default component and forward to the
 * overloads that take one, which inflate or bind by R.layout.agenda_registration_page. The
 * library's concrete subclass then passes the views into the protected constructor.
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
 * Data-binding base for agenda_registration_page. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class AgendaRegistrationPageBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView guestList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView questionList;

  @NonNull
  public final android.widget.TextView sendBtn;

  /**
   * The included layout is held as its ToolbarBinding, so callers reach the toolbar's views
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected AgendaRegistrationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView guestList,
      androidx.recyclerview.widget.RecyclerView questionList,
      android.widget.TextView sendBtn,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // These fields are final and assigned only here, so they keep the views handed in at
    // construction.
    this.guestList = guestList;
    this.questionList = questionList;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AgendaRegistrationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaRegistrationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library creates. The generic type only casts the
    // result.
    return ViewDataBinding.<AgendaRegistrationPageBinding>inflateInternal(inflater, R.layout.agenda_registration_page, root, attachToRoot, component);
  }

  @NonNull
  public static AgendaRegistrationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgendaRegistrationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgendaRegistrationPageBinding>inflateInternal(inflater, R.layout.agenda_registration_page, null, false, component);
  }

  public static AgendaRegistrationPageBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgendaRegistrationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result to this layout's binding type.
    return (AgendaRegistrationPageBinding)bind(component, view, R.layout.agenda_registration_page);
  }
}
