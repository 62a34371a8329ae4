/*
 * Sets the inspection signature screen's finish, redo and signature labels from the Translation
 * singleton. The constructor gathers six slots through mapBindings and wraps the toolbar slot in
 * its own ToolbarBinding when present. It then clears the tags of the bound views and calls
 * invalidateAll. That sets dirty bit 0x1 and requests a rebind. executeBindings reads three
 * strings, writes them to nextBtn, resetBtn and signatureLabel, and clears the bit so they are not
 * rewritten until another invalidateAll.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;
import com.galveren.peoplemodules.core.model.Translation;

public class InspectionSignatureScreenBindingImpl extends InspectionSignatureScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the toolbar include (slot 4) and signature pad (slot 5) are found by id; slots 1–3 hold
    // the three text views and slot 0 the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.signature_pad, 5);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public InspectionSignatureScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, three text views, the toolbar and the signature pad.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InspectionSignatureScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 goes through ToolbarBinding.bind only when mapBindings filled it, so the toolbar
    // field is null when that slot is empty.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[5]
      , bindings[4] != null ? com.galveren.peoplemodules.databinding.ToolbarBinding.bind((View) bindings[4]) : null
      );
    
    // initialize members
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // These three views are the targets of executeBindings; their tags are cleared once their
    // slots are known.
    this.nextBtn.setTag(null);
    this.resetBtn.setTag(null);
    this.signatureLabel.setTag(null);
    // set root dispatcher to self
    setRootTag(root);
    // invalidate all properties for initial binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag; executeBindings applies all three texts whenever it is set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so nothing reported here can trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under the lock pairs with invalidateAll; an invalidation arriving after this
    // point is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nextBtnValue = null;
    java.lang.String resetBtnValue = null;
    java.lang.String signatureLabelValue = null;

    // Example: flags 0x1 mean three getters are read and all three texts set; flags 0 leave the
    // locals null and skip the block below, so the views are never handed null.
    if ((dirtyFlags & 0x1L) != 0) {

        // read Translation.INSTANCE.inspection_finish_button
        nextBtnValue = Translation.INSTANCE.getInspection_finish_button();
        // read Translation.INSTANCE.inspection_sign_nav_label
        signatureLabelValue = Translation.INSTANCE.getInspection_sign_nav_label();
        // read Translation.INSTANCE.inspection_sign_redo_button
        resetBtnValue = Translation.INSTANCE.getInspection_sign_redo_button();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, nextBtnValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetBtn, resetBtnValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureLabel, signatureLabelValue);
    }
  }
}
