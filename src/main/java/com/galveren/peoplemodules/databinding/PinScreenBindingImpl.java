/*
 * Drives the PIN entry screen. It shows translated title and subtitle texts and colours four
 * indicator cards by the length of the PIN typed so far. A PincodeHelper set through setVariable
 * or setPincodeHelper supplies the input LiveData and the two dot colours. executeBindings
 * registers an observer on that LiveData, so each input change sets a flag and schedules a rebind.
 * Bits in mDirtyFlags record what changed, and executeBindings turns them into length checks and
 * card colours; the texts are written only on a full rebind.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.BR;
import com.galveren.peoplemodules.R;

public class PinScreenBindingImpl extends PinScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with plain ids fill slots 7 to 40 of the 41-slot array from mapBindings. Slots 0 to 6
     * are the tagged views that expressions write to: the root, the title and subtitle texts and
     * the four indicator cards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.top_block, 8);
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.pinCodeImage, 10);
        sViewsWithIds.put(R.id.indicator_dots, 11);
        sViewsWithIds.put(R.id.keyboard, 12);
        sViewsWithIds.put(R.id.linearlayout_1, 13);
        sViewsWithIds.put(R.id.card_1, 14);
        sViewsWithIds.put(R.id.card_1_text, 15);
        sViewsWithIds.put(R.id.card_2, 16);
        sViewsWithIds.put(R.id.card_2_text, 17);
        sViewsWithIds.put(R.id.card_3, 18);
        sViewsWithIds.put(R.id.card_3_text, 19);
        sViewsWithIds.put(R.id.linearlayout_2, 20);
        sViewsWithIds.put(R.id.card_4, 21);
        sViewsWithIds.put(R.id.card_4_text, 22);
        sViewsWithIds.put(R.id.card_5, 23);
        sViewsWithIds.put(R.id.card_5_text, 24);
        sViewsWithIds.put(R.id.card_6, 25);
        sViewsWithIds.put(R.id.card_6_text, 26);
        sViewsWithIds.put(R.id.linearlayout_3, 27);
        sViewsWithIds.put(R.id.card_7, 28);
        sViewsWithIds.put(R.id.card_7_text, 29);
        sViewsWithIds.put(R.id.card_8, 30);
        sViewsWithIds.put(R.id.card_8_text, 31);
        sViewsWithIds.put(R.id.card_9, 32);
        sViewsWithIds.put(R.id.card_9_text, 33);
        sViewsWithIds.put(R.id.linearlayout_4, 34);
        sViewsWithIds.put(R.id.card_backspace, 35);
        sViewsWithIds.put(R.id.card_backspace_img, 36);
        sViewsWithIds.put(R.id.card_0, 37);
        sViewsWithIds.put(R.id.card_0_text, 38);
        sViewsWithIds.put(R.id.forgot, 39);
        sViewsWithIds.put(R.id.card_forgot_img, 40);
    }
    /**
     * Kept privately; mboundView3 to mboundView6 take the colour for at least one, two, three and
     * four typed characters respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;

    public PinScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private PinScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 is the only observed field, the helper's
        // pincodeInput LiveData. The included toolbar in slot 7 is wrapped in a ToolbarBinding
        // only when present, otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , bindings[7] != null ? ToolbarBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        // The title and subtitle receive translated text, so, like the root and the cards, their
        // lookup tags are cleared.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // setRootTag links this binding to the root; invalidateAll then schedules the first pass
        // with the full-rebind flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it is enough: every section tests 0x7 or 0x4, so a full
                // rebind recomputes the input, colours and texts.
                mDirtyFlags = 0x4l;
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
        // Only BR.pincodeHelper is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.pincodeHelper == variableId) {
            setPincodeHelper((com.galveren.peoplemodules.core.helper.PincodeHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPincodeHelper(@Nullable com.galveren.peoplemodules.core.helper.PincodeHelper PincodeHelper) {
        this.mPincodeHelper = PincodeHelper;
        synchronized(this) {
            // 0x2 alone re-runs the input and colour sections but not the texts, which need 0x4.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.pincodeHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 holds the LiveData registered in executeBindings, which is why this cast
            // matches.
            return onChangePincodeHelperPincodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePincodeHelperPincodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> PincodeHelperPincodeInput, int fieldId) {
        // Only the BR._all notification sets 0x1 and reports a change; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change arriving during the pass
            // sets fresh flags and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pincodeHelperPincodeInputValueInt2 = 0;
        int pincodeHelperPincodeInputValueInt1 = 0;
        int pincodeHelperPincodeInputValueInt4 = 0;
        int pincodeHelperPincodeInputValueInt3 = 0;
        java.lang.String pincodeHelperPincodeInputValue = null;
        // Read once into a local, so the whole pass works with one helper even if setPincodeHelper
        // runs meanwhile.
        com.galveren.peoplemodules.core.helper.PincodeHelper pincodeHelper = mPincodeHelper;
        int boundView3Value = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> pincodeHelperPincodeInput = null;
        int pincodeHelperPincodeInputValueStringLength = 0;
        java.lang.String subtitleTextSubtitle = null;
        int pincodeHelperIndicatorDotsColorSet = 0;
        boolean pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual3 = false;
        boolean pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual2 = false;
        boolean pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual1 = false;
        boolean pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual4 = false;
        int pincodeHelperIndicatorDotsColorUnSet = 0;
        java.lang.String titleTextTitle = null;
        int mboundView4Value = 0;
        int mboundView6Value = 0;
        int mboundView5Value = 0;

        // 0x7 covers an input change, a helper change and a full rebind; any of them re-reads the
        // input and recomputes all four length checks.
        if ((dirtyFlags & 0x7L) != 0) {


                if (pincodeHelper != null) {
                    // read pincodeHelper.pincodeInput
                    pincodeHelperPincodeInput = pincodeHelper.getPincodeInput();
                }
                // Re-registers on every pass, so after a helper change the new LiveData drives
                // rebinds instead of the old one; a null helper leaves slot 0 unobserved.
                updateLiveDataRegistration(0, pincodeHelperPincodeInput);


                if (pincodeHelperPincodeInput != null) {
                    // read pincodeHelper.pincodeInput.value
                    pincodeHelperPincodeInputValue = pincodeHelperPincodeInput.getValue();
                }


                // A null helper, a null LiveData or a null value all leave the length at 0, so
                // every dot counts as unset.
                if (pincodeHelperPincodeInputValue != null) {
                    // read pincodeHelper.pincodeInput.value.length()
                    pincodeHelperPincodeInputValueStringLength = pincodeHelperPincodeInputValue.length();
                }


                // read pincodeHelper.pincodeInput.value.length() >= 2
                pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual2 = (pincodeHelperPincodeInputValueStringLength) >= (2);
                // read pincodeHelper.pincodeInput.value.length() >= 1
                pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual1 = (pincodeHelperPincodeInputValueStringLength) >= (1);
                // read pincodeHelper.pincodeInput.value.length() >= 4
                pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual4 = (pincodeHelperPincodeInputValueStringLength) >= (4);
                // read pincodeHelper.pincodeInput.value.length() >= 3
                pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual3 = (pincodeHelperPincodeInputValueStringLength) >= (3);
            // Each check sets one of two branch bits: length >= 2 gives 0x400 or 0x200, >= 1 gives
            // 0x10 or 0x8, >= 4 gives 0x40 or 0x20, and >= 3 gives 0x100 or 0x80.
            if((dirtyFlags & 0x7L) != 0) {
                if(pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The texts come from the shared Translation object and are read only on a full
            // rebind, so a later change to these strings appears only after invalidateAll.
            titleTextTitle = com.galveren.peoplemodules.core.model.Translation.INSTANCE.getCore_pincode_title_label();
            subtitleTextSubtitle = com.galveren.peoplemodules.core.model.Translation.INSTANCE.getPin_validate_pin_label();
        }
        // 0x550 joins the four true branches, so the set colour is read only if at least one dot
        // is filled. For example, input "12" has length 2: it sets 0x10 and 0x400 for lengths 1
        // and 2, and 0x80 and 0x20 for lengths 3 and 4. Both masks match, so both colours are
        // read.
        if ((dirtyFlags & 0x550L) != 0) {

                if (pincodeHelper != null) {
                    // read pincodeHelper.indicatorDotsColorSet
                    pincodeHelperIndicatorDotsColorSet = pincodeHelper.getIndicatorDotsColorSet();
                }
        }
        // 0x2a8 joins the four false branches, so the unset colour is read only while some dot is
        // still empty; with four or more characters it stays 0 and is not used.
        if ((dirtyFlags & 0x2a8L) != 0) {

                if (pincodeHelper != null) {
                    // read pincodeHelper.indicatorDotsColorUnSet
                    pincodeHelperIndicatorDotsColorUnSet = pincodeHelper.getIndicatorDotsColorUnSet();
                }
        }
        // Dot n takes the set colour once the length reaches n and the unset colour before that;
        // lengths above 4 fill all four. Continuing with "12", the first two cards get the set
        // colour and the third and fourth the unset one.
        if ((dirtyFlags & 0x7L) != 0) {

                // read pincodeHelper.pincodeInput.value.length() >= 2 ? pincodeHelper.indicatorDotsColorSet : pincodeHelper.indicatorDotsColorUnSet
                pincodeHelperPincodeInputValueInt2 = ((pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual2) ? (pincodeHelperIndicatorDotsColorSet) : (pincodeHelperIndicatorDotsColorUnSet));
                // read pincodeHelper.pincodeInput.value.length() >= 1 ? pincodeHelper.indicatorDotsColorSet : pincodeHelper.indicatorDotsColorUnSet
                pincodeHelperPincodeInputValueInt1 = ((pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual1) ? (pincodeHelperIndicatorDotsColorSet) : (pincodeHelperIndicatorDotsColorUnSet));
                // read pincodeHelper.pincodeInput.value.length() >= 4 ? pincodeHelper.indicatorDotsColorSet : pincodeHelper.indicatorDotsColorUnSet
                pincodeHelperPincodeInputValueInt4 = ((pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual4) ? (pincodeHelperIndicatorDotsColorSet) : (pincodeHelperIndicatorDotsColorUnSet));
                // read pincodeHelper.pincodeInput.value.length() >= 3 ? pincodeHelper.indicatorDotsColorSet : pincodeHelper.indicatorDotsColorUnSet
                pincodeHelperPincodeInputValueInt3 = ((pincodeHelperPincodeInputValueStringLengthGreaterThanOrEqual3) ? (pincodeHelperIndicatorDotsColorSet) : (pincodeHelperIndicatorDotsColorUnSet));

                boundView3Value = pincodeHelperPincodeInputValueInt1;
                mboundView4Value = (pincodeHelperPincodeInputValueInt2);
                mboundView6Value = (pincodeHelperPincodeInputValueInt4);
                mboundView5Value = (pincodeHelperPincodeInputValueInt3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null helper both colours stay 0, so every card is given colour 0.
            this.mboundView3.setCardBackgroundColor(boundView3Value);
            this.mboundView4.setCardBackgroundColor(mboundView4Value);
            this.mboundView5.setCardBackgroundColor(mboundView5Value);
            this.mboundView6.setCardBackgroundColor(mboundView6Value);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleTextSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pincodeHelper.pincodeInput
        0x2L: pincodeHelper
        0x4L: full rebind
        0x8L - 0x400L: outcome of the pincode length checks
    flag mapping end*/
}
