/*
 * Fills the login screen's six labels and buttons from the Translation singleton. The constructor
 * collects thirteen slots through mapBindings, hands twelve to the superclass and keeps the
 * ScrollView root privately. It clears the tags of the text views and root, then calls
 * invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings consumes
 * the flags and, when the bit is set, reads six Translation.INSTANCE getters and writes them to
 * forgotPass, loginBtn and textView2, 3, 4 and 13. No field or variable is observed, so the text
 * changes only through another invalidateAll.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;
import com.galveren.peoplemodules.core.model.Translation;

public class LoginScreenBindingImpl extends LoginScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 7–12 are reached by id: the images, guideline, login field, password layout and
    // password field; slots 1–6 hold the six text views and slot 0 the ScrollView root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.login, 10);
    sViewsWithIds.put(R.id.passwordLayout, 11);
    sViewsWithIds.put(R.id.password, 12);
  }
  /**
   * -1L sets every bit so hasPendingBindings is true from the start; invalidateAll in the
   * constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.ScrollView rootScrollView;

  public LoginScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen is the slot count: root at 0, text views 1–6, views with ids 7–12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass fields, not slot order; forgotPass, for instance,
    // comes from slot 4 and textView13 from slot 6.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.EditText) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    
    // initialize members
    this.forgotPass.setTag(null);
    this.loginBtn.setTag(null);
    // The ScrollView root sits in slot 0 and is kept only in this class.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.textView13.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    // set root dispatcher to self
    setRootTag(root);
    // invalidate all properties for initial binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 stands for all six texts at once; there is no separate flag per view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has zeroed the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change notification can mark this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId without storing it and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset together under the lock that invalidateAll uses, so no invalidation is
    // dropped between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String forgotPassValue = null;
    java.lang.String loginBtnValue = null;
    java.lang.String textView13Value = null;
    java.lang.String textView2Value = null;
    java.lang.String textView3Value = null;
    java.lang.String textView4Value = null;

    // Example: the first pass after construction sees 0x1, calls all six getters and sets six
    // texts; an extra pass with no invalidateAll sees 0 and leaves the views untouched.
    if ((dirtyFlags & 0x1L) != 0) {

        // read Translation.INSTANCE.login_title_label
        textView2Value = Translation.INSTANCE.getLogin_title_label();
        // read Translation.INSTANCE.login_user_label
        textView3Value = Translation.INSTANCE.getLogin_user_label();
        // read Translation.INSTANCE.login_forgot_password_button
        forgotPassValue = Translation.INSTANCE.getLogin_forgot_password_button();
        // read Translation.INSTANCE.login_description_label
        textView13Value = Translation.INSTANCE.getLogin_description_label();
        // read Translation.INSTANCE.login_password_label
        textView4Value = Translation.INSTANCE.getLogin_password_label();
        // read Translation.INSTANCE.login_button
        loginBtnValue = Translation.INSTANCE.getLogin_button();
    }
    // Kept under the same test as the reads so the null defaults above never reach the views.
    if ((dirtyFlags & 0x1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPass, forgotPassValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, loginBtnValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, textView13Value);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2Value);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3Value);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4Value);
    }
  }
}
