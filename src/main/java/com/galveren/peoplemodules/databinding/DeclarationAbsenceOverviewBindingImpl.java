/*
 * Fills DeclarationAbsenceOverviewBinding's fields from a scan of the inflated tree and sets the
 * texts of the open, approved, rejected and empty-list labels from Translation.INSTANCE. The
 * public constructor has mapBindings build an 11-slot array; the private constructor casts the
 * slots into the parent's fields, keeps the root in mboundView0 and calls invalidateAll. That sets
 * bit 0x1 in mDirtyFlags and requests a rebind; executeBindings then takes and clears the flags
 * under the object's lock and writes the four strings only if that bit was set. No variables or
 * observable fields exist here, so new Translation values appear only after another invalidateAll.
 */
package com.galveren.peoplemodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public class DeclarationAbsenceOverviewBindingImpl extends DeclarationAbsenceOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views take slots 5 to 10; slot 0 is the root and slots 1 to 4 are the open,
        // approved, rejected and placeholder labels found through binding tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.absenceAmount, 7);
        sViewsWithIds.put(R.id.hourTitle, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.request_list, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeclarationAbsenceOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeclarationAbsenceOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slots: absenceAmount is slot 7
        // while approved is slot 2; a missing toolbar slot gives a null toolbar field instead of a
        // ToolbarBinding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (bindings[5] != null) ? com.galveren.peoplemodules.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clears the tags mapBindings used to place these views; setRootTag then records this
        // binding on the root for later lookups of the same view.
        this.approved.setTag(null);
        // Root is kept privately only so its tag can be cleared, since the parent class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.open.setTag(null);
        this.placeholder.setTag(null);
        this.rejected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit executeBindings tests, covering all four label texts.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps an invalidateAll made during the view updates,
            // which sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String placeholderValue = null;
        java.lang.String approvedValue = null;
        java.lang.String openValue = null;
        com.galveren.peoplemodules.core.model.Translation placeholderTranslation = null;
        com.galveren.peoplemodules.core.model.Translation approvedTranslation = null;
        com.galveren.peoplemodules.core.model.Translation openTranslation = null;
        java.lang.String rejectedValue = null;
        com.galveren.peoplemodules.core.model.Translation rejectedTranslation = null;

            // All four labels read the same singleton; each null check below leaves its string
            // null when INSTANCE is null.
            rejectedTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            approvedTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            openTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            placeholderTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;


            // Example: with flags 0x1 from construction, all four getters run; with flags 0
            // nothing is read and every string stays null.
            if ((dirtyFlags & 0x1L) != 0) {
                if (rejectedTranslation != null) {
                    rejectedValue = rejectedTranslation.getAbsence_declined_option_label();
                }
                if (approvedTranslation != null) {
                    approvedValue = approvedTranslation.getAbsence_accepted_option_label();
                }
                if (openTranslation != null) {
                    openValue = openTranslation.getAbsence_open_option_label();
                }
                if (placeholderTranslation != null) {
                    placeholderValue = placeholderTranslation.getAbsence_no_requests_label();
                }
            }
        // The setText calls are under the same bit test, so the null strings from a pass with
        // flags 0 never reach the views.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approved, approvedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.open, openValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholder, placeholderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejected, rejectedValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
