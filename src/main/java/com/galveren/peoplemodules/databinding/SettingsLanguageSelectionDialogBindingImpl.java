/*
 * Binds the language selection dialog: a root LinearLayout, a title, a cancel button text and a
 * RadioGroup. Its only expressions put translated strings into the title and cancel views. The
 * binding therefore takes no variables, observes nothing and does all its work on the full rebind
 * marked by 0x1.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;

public class SettingsLanguageSelectionDialogBindingImpl extends SettingsLanguageSelectionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RadioGroup gets slot 3 through its id; slots 0 to 2 hold the tagged root and the two
        // text views.
        sViewsWithIds.put(R.id.radioGroupLanguages, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsLanguageSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsLanguageSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never sees a change and only invalidateAll makes
        // this binding rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Views located through their tag have the tag cleared once they are held.
        this.cancelBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a request arriving during the
            // pass schedules another one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextTitle = null;
        java.lang.String cancelBtnTextCancelBtn = null;

        if ((dirtyFlags & 0x1L) != 0) {

            // The strings are read from Translation at bind time, so a later change there shows
            // only after invalidateAll.
            titleTextTitle = com.galveren.peoplemodules.core.model.Translation.INSTANCE.getSettings_dialog_select_language();
            cancelBtnTextCancelBtn = com.galveren.peoplemodules.core.model.Translation.INSTANCE.getCore_cancel_label();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelBtn, cancelBtnTextCancelBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
