/*
 * Binds the feed_detail view tree, which has nothing to copy into its views. The constructor maps
 * the root and fifteen views with ids into sixteen slots and hands fourteen views and a wrapped
 * toolbar to the base class. It then records this binding on the root and marks everything dirty.
 * The dirty bit schedules a pass whose executeBindings just clears it, so hasPendingBindings stays
 * true until then, and every flag access locks on the instance.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;

/**
 * The feed_detail layout declares no variables, so the only dirty bit is 0x1 and it means a full
 * rebind. Slot 0 of the bindings array is the root; the views with an id fill the other slots.
 */
public class FeedDetailBindingImpl extends FeedDetailBinding {

    /**
     * Null because no included layout is mapped, so the toolbar arrives in slot 1 as a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.employee_name, 4);
        sViewsWithIds.put(R.id.post_date, 5);
        sViewsWithIds.put(R.id.post_desc, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.like_icon, 9);
        sViewsWithIds.put(R.id.likes, 10);
        sViewsWithIds.put(R.id.imageView10, 11);
        sViewsWithIds.put(R.id.comments, 12);
        sViewsWithIds.put(R.id.reaction_list, 13);
        sViewsWithIds.put(R.id.reaction_input, 14);
        sViewsWithIds.put(R.id.reaction_btn, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the root and 1 to 15 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: comments from slot 12, employee_name
        // from 4, imageView10 from 11, and so on to slider from 8, with the toolbar from slot 1
        // last. Changing a slot number means changing the matching index here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.glide.slider.library.SliderLayout) bindings[8]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes the single
        // full-rebind bit.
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
        // No observables are registered (local field count 0), so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
