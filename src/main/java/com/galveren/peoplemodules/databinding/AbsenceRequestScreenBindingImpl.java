/*
 * Concrete binding for the absence request screen that fills every label with text from
 * Translation.INSTANCE. mapBindings walks the inflated tree into a 15-slot array: slots 0 to 7 are
 * views that data binding tagged, and slots 8 to 14 come from sViewsWithIds by resource id. The
 * constructor hands those slots to the base fields, clears the tags and calls invalidateAll, which
 * sets the only dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock. When that bit is set, it reads seven label strings and writes each one to
 * its TextView.
 */
package com.galveren.peoplemodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;
import com.galveren.peoplemodules.core.model.Translation;

public class AbsenceRequestScreenBindingImpl extends AbsenceRequestScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array built by mapBindings; for
        // example, R.id.date maps to 10, and bindings[10] becomes the base field date.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.from, 11);
        sViewsWithIds.put(R.id.till, 12);
        sViewsWithIds.put(R.id.type, 13);
        sViewsWithIds.put(R.id.description, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AbsenceRequestScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: eight tagged views plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AbsenceRequestScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Toolbar slot 8 is wrapped
        // with ToolbarBinding.bind, or passed as null when mapBindings found no view there.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , bindings[8] != null ? com.galveren.peoplemodules.databinding.ToolbarBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.EditText) bindings[13]
            );
        // Views in the tagged slots 0 to 7 have their data-binding tags cleared once mapBindings
        // has read them into the array.
        this.dateLabel.setTag(null);
        this.fromLabel.setTag(null);
        // Slots 1, 5 and 6 have no base field, so they are kept here; they receive the absence
        // time, type and explanation labels.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.parentView.setTag(null);
        this.sendBtn.setTag(null);
        this.tillLabel.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the single bit this binding uses and schedules the
        // first executeBindings pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the call returns true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind; changed
        // translations appear only after invalidateAll.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock that invalidateAll uses, so a
        // concurrent invalidation is either seen in this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absenceExplanationLabel = null;
        java.lang.String absenceDateLabel = null;
        java.lang.String absenceTypeLabel = null;
        java.lang.String absenceAbsencetimeLabel = null;
        java.lang.String absenceSendButton = null;
        java.lang.String absenceFromLabel = null;
        java.lang.String absenceTillLabel = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // read Translation.INSTANCE.getAbsence_explanation_label()
                absenceExplanationLabel = Translation.INSTANCE.getAbsence_explanation_label();
                // read Translation.INSTANCE.getAbsence_date_label()
                absenceDateLabel = Translation.INSTANCE.getAbsence_date_label();
                // read Translation.INSTANCE.getAbsence_type_label()
                absenceTypeLabel = Translation.INSTANCE.getAbsence_type_label();
                // read Translation.INSTANCE.getAbsence_absencetime_label()
                absenceAbsencetimeLabel = Translation.INSTANCE.getAbsence_absencetime_label();
                // read Translation.INSTANCE.getAbsence_send_button()
                absenceSendButton = Translation.INSTANCE.getAbsence_send_button();
                // read Translation.INSTANCE.getAbsence_from_label()
                absenceFromLabel = Translation.INSTANCE.getAbsence_from_label();
                // read Translation.INSTANCE.getAbsence_till_label()
                absenceTillLabel = Translation.INSTANCE.getAbsence_till_label();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, absenceDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLabel, absenceFromLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, absenceAbsencetimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, absenceTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, absenceExplanationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendBtn, absenceSendButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tillLabel, absenceTillLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
