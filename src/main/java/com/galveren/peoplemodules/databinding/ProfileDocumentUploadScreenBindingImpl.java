/*
 * Concrete binding for profile_document_upload_screen. The public constructor finds the root and
 * four id views through mapBindings and reorders them into the base constructor's field order. It
 * wraps the included toolbar in its own binding and marks the binding dirty. Since nothing is
 * observed, each binding pass only clears the dirty flag.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;

/**
 * The profile_document_upload_screen layout declares no variables, so the only dirty bit is 0x1 and it means a full
 * rebind. Slot 0 of the bindings array is the root; the views with an id fill the other slots.
 */
public class ProfileDocumentUploadScreenBindingImpl extends ProfileDocumentUploadScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run 1 to 4 for toolbar, label, form_list and send_btn, and mapBindings puts the
        // root in slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.form_list, 3);
        sViewsWithIds.put(R.id.send_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileDocumentUploadScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four ids above; adding an id needs a matching put and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileDocumentUploadScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered into field order: form_list (slot 3), label (2), send_btn (4), then toolbar
        // (1); the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has cleared the flag, and true again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so resetting the flag under the lock is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
