/*
 * Builds the inspection_multiple_choice_screen binding from an inflated root. mapBindings fills a
 * twelve-slot array: slot 0 holds the root and slots 1 to 11 hold the views with an id. The
 * private constructor casts each slot into the base class parameter that expects it and wraps slot
 * 1 as a ToolbarBinding. It then flags the binding dirty and requests a rebind. The layout has no
 * expressions, so the pass only resets the flags.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;

/**
 * The inspection_multiple_choice_screen layout declares no variables, so the only dirty bit is 0x1 and it means a full
 * rebind. Slot 0 of the bindings array is the root; the views with an id fill the other slots.
 */
public class InspectionMultipleChoiceScreenBindingImpl extends InspectionMultipleChoiceScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 11, in the order the ids are listed here; each index must match the read in
        // the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.parent_view, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.question_label, 4);
        sViewsWithIds.put(R.id.tooltip_btn, 5);
        sViewsWithIds.put(R.id.answer_list, 6);
        sViewsWithIds.put(R.id.comment, 7);
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.delete_btn, 9);
        sViewsWithIds.put(R.id.image_btn, 10);
        sViewsWithIds.put(R.id.next_btn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionMultipleChoiceScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids; an id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InspectionMultipleChoiceScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by parameter: answerList 6, comment 7, deleteBtn 9, imageBtn 10, nextBtn 11,
        // parentView 2, questionLabel 4, slider 8, textView 3, toolbar from slot 1 via
        // ToolbarBinding.bind (null if empty), tooltipBtn 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.glide.slider.library.SliderLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag so setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 0x1 and schedules the
        // first pass.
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
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to hold; the value is ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes to any view, so resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
