/*
 * Binds a cbt_media_layout1 tree. The public constructor maps the inflated views into nine slots
 * and passes eight of them to the base class in name order. It keeps slot 0 as the root
 * LinearLayout. A single long flag drives the rest: invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. There are no variables or
 * observed fields, so the slider, card and buttons keep their inflated state through every pass.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;

/**
 * The cbt_media_layout1 layout declares no variables, so the only dirty bit is 0x1 and it means a full
 * rebind. Slot 0 of the bindings array is the root; the views with an id fill the other slots.
 */
public class CbtMediaLayout1BindingImpl extends CbtMediaLayout1Binding {

    /**
     * No included layouts, so no nested binding is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the table: label 1, required 2, info_btn 3, slider 4, delete_btn 5, image_btn
     * 6, btn_image 7, btn_text 8. Adding the root gives the 9 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.required, 2);
        sViewsWithIds.put(R.id.info_btn, 3);
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.delete_btn, 5);
        sViewsWithIds.put(R.id.image_btn, 6);
        sViewsWithIds.put(R.id.btn_image, 7);
        sViewsWithIds.put(R.id.btn_text, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the tree before the super call, which needs all eight views.
     */
    public CbtMediaLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CbtMediaLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Name order against slot order: btnImage 7, btnText 8, deleteBtn 5, imageBtn 6, infoBtn
        // 3, label 1, required 2, slider 4. Each cast must match the view type in the layout, or
        // construction fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.glide.slider.library.SliderLayout) bindings[4]
            );
        // The root of the layout sits in slot 0 and is cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass once all nine views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the object's lock so readers on another thread see the write.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // Only schedules the pass; calling this many times before it runs still yields one pending
        // bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value, including the all-ones start value, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared; the value is discarded and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, as the local field count is 0, so the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only resets the flag to zero, as no view receives a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
