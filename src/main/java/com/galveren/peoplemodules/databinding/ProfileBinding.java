/*
 * Gives typed access to the views with an id in the profile layout and to its profileViewModel
 * variable. Static inflate methods create the views from R.layout.profile, and bind wraps an
 * existing view; both return a concrete subclass that hands every view to the protected
 * constructor, which stores each one in a final field. The view model is kept separately: the
 * subclass sets it through setProfileViewModel, and getProfileViewModel returns it. No behaviour
 * is attached to any view here, so listeners, adapters and texts are applied by callers through
 * the public fields.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

/**
 * Data-binding base for profile. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class ProfileBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView badgeCount;

  @NonNull
  public final androidx.cardview.widget.CardView badgeView;

  @NonNull
  public final android.widget.TextView descLabel;

  @NonNull
  public final android.widget.TextView documentBtn;

  @NonNull
  public final android.widget.LinearLayout documentLayout;

  /**
   * One of two RecyclerView fields, signableDocumentList being the other; each comes with its own
   * title TextView and LinearLayout field (documentsTitle with documentsView, and
   * signableDocumentsTitle with signableDocumentsView).
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView documentList;

  @NonNull
  public final android.widget.TextView documentsTitle;

  @NonNull
  public final android.widget.LinearLayout documentsView;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.TextView iceBtn;

  /**
   * The ice* EditText fields form a second set of entry fields that runs parallel to infix,
   * number, phone, place, street, surname and zipcode; iceName and iceRelation have no plain
   * counterpart, and email has no ice counterpart.
   */
  @NonNull
  public final android.widget.EditText iceInfix;

  @NonNull
  public final android.widget.LinearLayout iceLayout;

  @NonNull
  public final android.widget.EditText iceName;

  @NonNull
  public final android.widget.EditText iceNumber;

  @NonNull
  public final android.widget.EditText icePhone;

  @NonNull
  public final android.widget.EditText icePlace;

  @NonNull
  public final android.widget.EditText iceRelation;

  @NonNull
  public final android.widget.EditText iceStreet;

  @NonNull
  public final android.widget.EditText iceSurname;

  @NonNull
  public final android.widget.EditText iceZipcode;

  @NonNull
  public final android.widget.EditText infix;

  @NonNull
  public final android.widget.TextView infixDesc;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.TextView nameDesc;

  @NonNull
  public final android.widget.TextView nameLabel;

  @NonNull
  public final android.widget.EditText number;

  @NonNull
  public final android.widget.EditText phone;

  @NonNull
  public final android.widget.EditText place;

  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final android.widget.TextView profileBtn;

  @NonNull
  public final android.widget.LinearLayout profileLayout;

  @NonNull
  public final android.widget.ImageView profilePic;

  @NonNull
  public final android.widget.RelativeLayout profilePicLayout;

  @NonNull
  public final android.widget.TextView saveBtn;

  /**
   * saveBtnIce sits beside saveBtn as a separate TextView, so the two sets of entry fields each
   * have a button field of their own.
   */
  @NonNull
  public final android.widget.TextView saveBtnIce;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView signableDocumentList;

  @NonNull
  public final android.widget.TextView signableDocumentsTitle;

  @NonNull
  public final android.widget.LinearLayout signableDocumentsView;

  @NonNull
  public final android.widget.EditText street;

  @NonNull
  public final android.widget.EditText surname;

  /**
   * The only SwipeRefreshLayout here; its refresh listener and refreshing state are set by callers
   * through this field, since this class attaches nothing to it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested ToolbarBinding rather than a view, so the toolbar's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.EditText zipcode;

  /**
   * The layout's variable `profileViewModel`, set through setProfileViewModel.
   */
  @Bindable
  protected com.galveren.peoplemodules.core.controller.profile.ProfileViewModel mProfileViewModel;

  /**
   * Parameters come in the same alphabetical order as the fields; runs of EditText and TextView
   * parameters share a type, so passing two of them in swapped order still compiles and binds each
   * to the wrong field.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badgeCount,
      androidx.cardview.widget.CardView badgeView,
      android.widget.TextView descLabel,
      android.widget.TextView documentBtn,
      android.widget.LinearLayout documentLayout,
      androidx.recyclerview.widget.RecyclerView documentList,
      android.widget.TextView documentsTitle,
      android.widget.LinearLayout documentsView,
      android.widget.EditText email,
      android.widget.TextView iceBtn,
      android.widget.EditText iceInfix,
      android.widget.LinearLayout iceLayout,
      android.widget.EditText iceName,
      android.widget.EditText iceNumber,
      android.widget.EditText icePhone,
      android.widget.EditText icePlace,
      android.widget.EditText iceRelation,
      android.widget.EditText iceStreet,
      android.widget.EditText iceSurname,
      android.widget.EditText iceZipcode,
      android.widget.EditText infix,
      android.widget.TextView infixDesc,
      android.widget.LinearLayout linearLayout,
      android.widget.LinearLayout linearLayout2,
      android.widget.TextView nameDesc,
      android.widget.TextView nameLabel,
      android.widget.EditText number,
      android.widget.EditText phone,
      android.widget.EditText place,
      android.widget.TextView placeholder,
      android.widget.TextView profileBtn,
      android.widget.LinearLayout profileLayout,
      android.widget.ImageView profilePic,
      android.widget.RelativeLayout profilePicLayout,
      android.widget.TextView saveBtn,
      android.widget.TextView saveBtnIce,
      androidx.recyclerview.widget.RecyclerView signableDocumentList,
      android.widget.TextView signableDocumentsTitle,
      android.widget.LinearLayout signableDocumentsView,
      android.widget.EditText street,
      android.widget.EditText surname,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar,
      android.widget.EditText zipcode) {
    // The superclass stores the component and root and sizes its table of observed fields from
    // _localFieldCount before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
    this.badgeView = badgeView;
    this.descLabel = descLabel;
    this.documentBtn = documentBtn;
    this.documentLayout = documentLayout;
    this.documentList = documentList;
    this.documentsTitle = documentsTitle;
    this.documentsView = documentsView;
    this.email = email;
    this.iceBtn = iceBtn;
    this.iceInfix = iceInfix;
    this.iceLayout = iceLayout;
    this.iceName = iceName;
    this.iceNumber = iceNumber;
    this.icePhone = icePhone;
    this.icePlace = icePlace;
    this.iceRelation = iceRelation;
    this.iceStreet = iceStreet;
    this.iceSurname = iceSurname;
    this.iceZipcode = iceZipcode;
    this.infix = infix;
    this.infixDesc = infixDesc;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.nameDesc = nameDesc;
    this.nameLabel = nameLabel;
    this.number = number;
    this.phone = phone;
    this.place = place;
    this.placeholder = placeholder;
    this.profileBtn = profileBtn;
    this.profileLayout = profileLayout;
    this.profilePic = profilePic;
    this.profilePicLayout = profilePicLayout;
    this.saveBtn = saveBtn;
    this.saveBtnIce = saveBtnIce;
    this.signableDocumentList = signableDocumentList;
    this.signableDocumentsTitle = signableDocumentsTitle;
    this.signableDocumentsView = signableDocumentsView;
    this.street = street;
    this.surname = surname;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.zipcode = zipcode;
  }

  public abstract void setProfileViewModel(@Nullable com.galveren.peoplemodules.core.controller.profile.ProfileViewModel profileViewModel);

  /**
   * Reads mProfileViewModel directly, which holds null until a view model has been set.
   */
  @Nullable
  public com.galveren.peoplemodules.core.controller.profile.ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only provides layout
   * parameters and the caller adds the returned root.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below, both passing
   * R.layout.profile to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, delegating with null and false, so the root's layout_ attributes
   * only take effect once the view is added to a parent.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating new views, with the default
   * component.
   */
  public static ProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind chooses the binding class by R.layout.profile, which the cast to
   * ProfileBinding depends on.
   */
  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileBinding)bind(component, view, R.layout.profile);
  }
}
