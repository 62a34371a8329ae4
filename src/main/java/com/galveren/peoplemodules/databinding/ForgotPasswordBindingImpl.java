/*
 * Binds the forgot-password layout to the shared Translation strings. The public constructor asks
 * mapBindings to collect the root and eight child views into a nine-slot array, hands the child
 * slots to the superclass, clears the tags and calls invalidateAll. That sets the single dirty bit
 * and requests a rebind. executeBindings then consumes the bit, reads four strings from
 * Translation.INSTANCE and writes them into the send button and three text views. No field or
 * variable can set the bit again, so later Translation changes appear only after another
 * invalidateAll.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;
import com.galveren.peoplemodules.core.model.Translation;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to fixed slots in the bindings array. Slot 0 is the root and slots 1–4 hold
    // the views whose tags are cleared below, so these views start at 5; R.id.email, for example,
    // lands in slot 8 and is cast to EditText in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 5);
    sViewsWithIds.put(R.id.imageView2, 6);
    sViewsWithIds.put(R.id.guideline2, 7);
    sViewsWithIds.put(R.id.email, 8);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ForgotPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    
    // initialize members
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views once their slots are known.
    this.rootLayout.setTag(null);
    this.sendBtn.setTag(null);
    this.textView13.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    // set root dispatcher to self
    setRootTag(root);
    // invalidate all properties for initial binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit executeBindings tests; setting it makes the next pass reapply every
        // text.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1L, means executeBindings has not run since the last
      // invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variableId as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the same lock that invalidateAll uses, so a concurrent invalidation
    // is either included in this pass or left pending for the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sendBtnValue = null;
    java.lang.String textView13Value = null;
    java.lang.String textView2Value = null;
    java.lang.String textView3Value = null;

    // Read phase: with flags 0x1 all four strings are fetched; with 0 the locals stay null and the
    // apply block below is skipped.
    if ((dirtyFlags & 0x1L) != 0) {

        // read Translation.INSTANCE.forgot_password_username_label
        textView3Value = Translation.INSTANCE.getForgot_password_username_label();
        // read Translation.INSTANCE.forgot_password_title_label
        textView2Value = Translation.INSTANCE.getForgot_password_title_label();
        // read Translation.INSTANCE.forgot_password_description_label
        textView13Value = Translation.INSTANCE.getForgot_password_description_label();
        // read Translation.INSTANCE.forgot_password_button
        sendBtnValue = Translation.INSTANCE.getForgot_password_button();
    }
    // Apply phase, guarded by the same bit so the null defaults are never written to the views.
    if ((dirtyFlags & 0x1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendBtn, sendBtnValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, textView13Value);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2Value);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3Value);
    }
  }
}
