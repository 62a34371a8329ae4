/*
 * Fills ClothingOverviewItemBinding's fields from a scan of the inflated tree and writes the
 * count, size and total price label texts from Translation.INSTANCE. The public constructor builds
 * the slot array with mapBindings; the private one casts slots into the parent's fields, keeps the
 * root ConstraintLayout in mboundView0, and calls invalidateAll to mark bit 0x1 dirty and request
 * a rebind. executeBindings later swaps the flags to 0 under the object's lock and, if bit 0x1 was
 * set, pushes the three strings into their TextViews. Nothing is observed, so later Translation
 * changes show only after another invalidateAll.
 */
package com.galveren.peoplemodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public class ClothingOverviewItemBindingImpl extends ClothingOverviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views use slots 4 to 7; slot 0 is the root and slots 1 to 3 are the three
        // label views found through binding tags.
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.measure, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.price, 7);
    }
    /**
     * Root view kept here only so its binding tag can be cleared; the parent class has no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClothingOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClothingOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots: for example the first TextView
        // argument is slot 6, the view with id count, and the second is slot 2, a label found by
        // tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags frees these views' tags once mapBindings has used them to place the
        // views in their slots.
        this.countLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.measureLabel.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit that executeBindings
                // checks.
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
            // Taking and zeroing the flags together means a concurrent invalidateAll is seen by
            // the next pass rather than dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String countLabelValue = null;
        java.lang.String measureLabelValue = null;
        java.lang.String priceLabelValue = null;
        com.galveren.peoplemodules.core.model.Translation countLabelTranslation = null;
        com.galveren.peoplemodules.core.model.Translation measureLabelTranslation = null;
        com.galveren.peoplemodules.core.model.Translation priceLabelTranslation = null;

            // One singleton serves all three labels; the null checks below leave a label's string
            // null when INSTANCE is null.
            priceLabelTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            measureLabelTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            countLabelTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;


            if ((dirtyFlags & 0x1L) != 0) {
                if (priceLabelTranslation != null) {
                    priceLabelValue = priceLabelTranslation.getClothing_total_price_label();
                }
                if (measureLabelTranslation != null) {
                    measureLabelValue = measureLabelTranslation.getClothing_size_label();
                }
                if (countLabelTranslation != null) {
                    countLabelValue = countLabelTranslation.getClothing_amount_label();
                }
            }
        // Example: the first pass after construction sees 0x1 and sets all three texts; a pass
        // with no invalidateAll since sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, countLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureLabel, measureLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, priceLabelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
