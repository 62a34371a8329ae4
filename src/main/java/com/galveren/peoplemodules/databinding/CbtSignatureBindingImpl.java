/*
 * Concrete binding for the signature layout, which has no binding expressions. mapBindings fills
 * an 8-slot array in which slot 0 is the root LinearLayout and slots 1 to 7 come from
 * sViewsWithIds. The constructor hands them to the base fields and schedules one pass.
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after that pass
 * and no view is changed.
 */
package com.galveren.peoplemodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public class CbtSignatureBindingImpl extends CbtSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots; for example, R.id.field goes to 6, so bindings[6] becomes the
        // SignaturePad field.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.ConstraintLayout, 2);
        sViewsWithIds.put(R.id.dummy, 3);
        sViewsWithIds.put(R.id.required, 4);
        sViewsWithIds.put(R.id.infoBtn, 5);
        sViewsWithIds.put(R.id.field, 6);
        sViewsWithIds.put(R.id.clear_signature, 7);
    }

    public CbtSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the tagged root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CbtSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root view's tag is cleared here; the other slots were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored and any id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is read or written; clearing the flags only ends the pending state that
        // invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
