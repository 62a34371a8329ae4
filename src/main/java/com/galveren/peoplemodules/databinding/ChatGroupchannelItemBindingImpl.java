/*
 * Fills ChatGroupchannelItemBinding's view fields from a scan of the inflated tree and sets three
 * label texts from Translation.INSTANCE. The public constructor runs mapBindings over the root;
 * the private one casts the resulting array slots into the fields, then calls invalidateAll, which
 * sets bit 0x1 in mDirtyFlags and asks for a rebind. When that rebind runs, executeBindings takes
 * and clears the flags under the object's lock, reads the strings and writes them to the labels.
 * No variables or observable fields are bound, so the texts change only when invalidateAll is
 * called again.
 */
package com.galveren.peoplemodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

public class ChatGroupchannelItemBindingImpl extends ChatGroupchannelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into fixed slots 4, 5 and 6 of the bindings array; slots 0 to 3
        // hold the root and the three label views, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.group_name, 5);
        sViewsWithIds.put(R.id.members_list, 6);
    }

    public ChatGroupchannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one slot for each located view, indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatGroupchannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the slot numbers above; an empty toolbar slot gives a null toolbar field
        // instead of a ToolbarBinding.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (bindings[4] != null) ? com.galveren.peoplemodules.databinding.ToolbarBinding.bind((android.view.View) bindings[4]) : null
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // stores this binding on the root so a later bind of the same view can find it.
        this.groupNameLabel.setTag(null);
        this.mainView.setTag(null);
        this.membersLabel.setTag(null);
        this.placeholderMembers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads only bit 0x1, so this one bit stands for every text set in
                // the layout.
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
            // Copying and clearing in one locked step means an invalidateAll that runs during the
            // view updates sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String groupNameLabelValue = null;
        java.lang.String membersLabelValue = null;
        java.lang.String placeholderMembersValue = null;
        com.galveren.peoplemodules.core.model.Translation groupNameLabelTranslation = null;
        com.galveren.peoplemodules.core.model.Translation membersLabelTranslation = null;
        com.galveren.peoplemodules.core.model.Translation placeholderMembersTranslation = null;

            // All three labels read the same singleton; each null check below leaves its string
            // null when INSTANCE is null.
            placeholderMembersTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            membersLabelTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;
            groupNameLabelTranslation = com.galveren.peoplemodules.core.model.Translation.INSTANCE;


            if ((dirtyFlags & 0x1L) != 0) {
                if (placeholderMembersTranslation != null) {
                    placeholderMembersValue = placeholderMembersTranslation.getChat_users_empty_label();
                }
                if (membersLabelTranslation != null) {
                    membersLabelValue = membersLabelTranslation.getChat_group_members_label();
                }
                if (groupNameLabelTranslation != null) {
                    groupNameLabelValue = groupNameLabelTranslation.getChat_group_name_label();
                }
            }
        // Example: right after construction the flags are 0x1, so the three setText calls run; a
        // second executeBindings with no invalidateAll in between reads 0 and leaves the views
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameLabel, groupNameLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membersLabel, membersLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholderMembers, placeholderMembersValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
