/*
 * Creates the info_overview binding from an inflated root. One mapBindings walk fills a four-slot
 * array, and the private constructor casts the list and placeholder and wraps the toolbar slot in
 * ToolbarBinding. It then marks the binding dirty and requests a rebind. With no expressions in
 * the layout, executeBindings only resets the flags, and setVariable and onFieldChange have
 * nothing to act on.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;

/**
 * The info_overview layout declares no variables, so the only dirty bit is 0x1 and it means a full
 * rebind. Slot 0 of the bindings array is the root; the views with an id fill the other slots.
 */
public class InfoOverviewBindingImpl extends InfoOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the private constructor's reads; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.info_list, 2);
        sViewsWithIds.put(R.id.placeholder, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: infoList is slot 2, placeholder slot 3, and the toolbar view in slot 1 is
        // wrapped by ToolbarBinding.bind, or passed as null when that slot is empty.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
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
        synchronized(this) {
            // Any set bit means a pass is still owed; only executeBindings resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values come from expressions, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
