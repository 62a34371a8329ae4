/*
 * Binds the profile screen's views to a ProfileViewModel. Translated labels fill the static
 * TextViews, fields of the employee held in the view model's LiveData fill seventeen text fields,
 * and a text watcher on each of those fields sends every edit back to the matching view-model
 * setter. A long of dirty bits records what needs refreshing: 0x1 when the employee LiveData
 * reports a change, 0x2 when a new view model is set, and 0x4 for a full refresh. executeBindings
 * clears those bits and redraws only the views they cover. The seventeen listener classes at the
 * end each hold the current view model and forward one field; the binding creates each one once
 * and repoints it whenever the view model changes.
 */
package com.galveren.peoplemodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galveren.peoplemodules.BR;
import com.galveren.peoplemodules.R;
import com.galveren.peoplemodules.core.controller.profile.ProfileViewModel;
import com.galveren.peoplemodules.core.model.EmployeeToUpdate;
import com.galveren.peoplemodules.core.model.Translation;

import nl.alverex.model.DefaultData;

/**
 * Holds the view references and listener caches for one inflated profile layout. It accepts one
 * variable, profileViewModel, and observes one field, that model's employee LiveData, under local
 * field id 0.
 */
public class ProfileBindingImpl extends ProfileBinding  {

    /**
     * Stays null because no included layout is resolved through this table; the toolbar is instead
     * wrapped by ToolbarBinding.bind in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance, since the id-to-slot layout is
     * the same for each inflation of this screen.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 60-entry bindings array that mapBindings fills. Slots 43
        // to 59 hold views looked up by id; slots 0 to 42 hold the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        // Slot 43 is the toolbar's root view, which the private constructor wraps in its own
        // ToolbarBinding rather than passing the raw view.
        sViewsWithIds.put(R.id.toolbar, 43);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 44);
        sViewsWithIds.put(R.id.profile_pic_layout, 45);
        sViewsWithIds.put(R.id.profile_pic, 46);
        sViewsWithIds.put(R.id.linearLayout, 47);
        sViewsWithIds.put(R.id.name_label, 48);
        sViewsWithIds.put(R.id.desc_label, 49);
        sViewsWithIds.put(R.id.linearLayout2, 50);
        sViewsWithIds.put(R.id.badgeView, 51);
        // The slot numbers only have to match the casts in the private constructor; a slot changed
        // here without changing the matching index there hands the base class the wrong view or a
        // failed cast.
        sViewsWithIds.put(R.id.badgeCount, 52);
        sViewsWithIds.put(R.id.document_layout, 53);
        sViewsWithIds.put(R.id.documents_view, 54);
        sViewsWithIds.put(R.id.document_list, 55);
        sViewsWithIds.put(R.id.signable_documents_view, 56);
        sViewsWithIds.put(R.id.signable_document_list, 57);
        sViewsWithIds.put(R.id.ice_layout, 58);
        sViewsWithIds.put(R.id.profile_layout, 59);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These label TextViews are reachable only through these private fields. Each receives a
     * translated label on a full refresh and is never touched on employee or view-model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private AfterTextChangedImpl15 mAddressNumberListener;
    /**
     * Listener caches, one per editable field. Each is created the first time executeBindings runs
     * with a non-null model and is reused afterwards. The class suffix does not follow field
     * order; for example mAddressNumberListener is AfterTextChangedImpl15, whose afterTextChanged
     * calls setAddressNumber.
     */
    private AfterTextChangedImpl2 mAddressStreetListener;
    private AfterTextChangedImpl4 mIceAddressNumberListener;
    private AfterTextChangedImpl8 mIceAddressStreetListener;
    private AfterTextChangedImpl9 mIceFirstNameListener;
    private AfterTextChangedImpl mIceInfixListener;
    private AfterTextChangedImpl14 mIceLastNameListener;
    private AfterTextChangedImpl1 mIcePhoneListener;
    private AfterTextChangedImpl10 mIcePlaceListener;
    private AfterTextChangedImpl13 mIceRelationListener;
    private AfterTextChangedImpl3 mIceZipCodeListener;
    private AfterTextChangedImpl7 mInfixListener;
    private AfterTextChangedImpl12 mLastNameListener;
    private AfterTextChangedImpl11 mPhoneListener;
    private AfterTextChangedImpl5 mPlaceListener;
    private AfterTextChangedImpl6 mPublicMailListener;
    private AfterTextChangedImpl16 mZipCodeListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills 60 slots (indices 0 to 59) using sViewsWithIds,
     * then hands the array to the private constructor. The dirty flags start as all ones, but the
     * constructor's final invalidateAll call overwrites them with 0x4.
     */
    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Must run after mapBindings, because every field is taken from the array it produced; a slot
     * that mapBindings left empty yields a null field.
     */
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observed local fields, matching the
        // single LiveData registered at id 0 in executeBindings. The toolbar slot is wrapped in a
        // ToolbarBinding when present and passed as null otherwise.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[52]
            , (CardView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[53]
            , (RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[29]
            , (SwipeRefreshLayout) bindings[44]
            , bindings[43] != null ? ToolbarBinding.bind((View) bindings[43]) : null
            , (android.widget.EditText) bindings[37]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free for other use
        // once the view has been stored in a field.
        this.documentBtn.setTag(null);
        this.documentsTitle.setTag(null);
        this.email.setTag(null);
        this.iceBtn.setTag(null);
        this.iceInfix.setTag(null);
        this.iceName.setTag(null);
        this.iceNumber.setTag(null);
        this.icePhone.setTag(null);
        this.icePlace.setTag(null);
        this.iceRelation.setTag(null);
        this.iceStreet.setTag(null);
        this.iceSurname.setTag(null);
        this.iceZipcode.setTag(null);
        this.infix.setTag(null);
        this.infixDesc.setTag(null);
        // The root ConstraintLayout sits in slot 0; it and the label views below live only in this
        // class's private fields.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameDesc.setTag(null);
        this.number.setTag(null);
        this.phone.setTag(null);
        this.place.setTag(null);
        this.placeholder.setTag(null);
        this.profileBtn.setTag(null);
        this.saveBtn.setTag(null);
        this.saveBtnIce.setTag(null);
        this.signableDocumentsTitle.setTag(null);
        this.street.setTag(null);
        this.surname.setTag(null);
        this.zipcode.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same root view finds
        // this instance instead of binding the layout again.
        setRootTag(root);
        // Must come last, after every field is assigned, because the scheduled pass writes to all
        // of them; until that pass runs, labels and fields stay as inflated.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Because 0x4 lies inside both the 0x7 and 0x6 masks
     * used by executeBindings, a full refresh also reloads the employee and reattaches watchers,
     * so dropping pending 0x1 or 0x2 bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        // The lock is the binding instance itself, the same monitor every other reader and writer
        // of mDirtyFlags uses, so a bit set from another thread is not lost between read and
        // write.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules the pass; views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which includes the time between construction and
     * the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts; the check does not tell which part of the screen is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the profileViewModel id is recognised. Any other id returns false and leaves state
     * untouched, so a caller setting variables by id can tell the id was not used. An object that
     * is not a ProfileViewModel, passed under that id, fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass repoints the listeners at the new model, re-registers its
     * employee LiveData, refreshes the field texts and replaces the watchers, but leaves the
     * translated labels as they are. A null model clears the fields and leaves them with no
     * watchers.
     */
    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding as an Observable hear that its view-model property
        // changed, before the rebind is requested.
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }

    /**
     * Only local field id 0 is ever registered, by updateLiveDataRegistration in executeBindings,
     * so any other id falls through to false. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the view model's
                // employee LiveData.
                return onChangeProfileViewModelEmployee((LiveData<EmployeeToUpdate>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * A LiveData observer reports its change with BR._all, so that id is the only one acted on.
     * Setting 0x1 refreshes just the field texts; listeners, watchers and labels are left alone.
     */
    private boolean onChangeProfileViewModelEmployee(LiveData<EmployeeToUpdate> ProfileViewModelEmployee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass scheduled by requestRebind in three steps: take and clear the dirty bits,
     * compute every value the set bits call for, then write them to the views under the same
     * masks. For example, after the employee LiveData posts a new value only 0x1 is set: labels
     * are skipped (0x1 & 0x4 is 0), texts are refreshed (0x1 & 0x7 is 1), and listeners and
     * watchers are skipped (0x1 & 0x6 is 0).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own pass, instead of being wiped when this
        // one finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. Each is computed and applied under the same mask, so a step
        // skipped this pass never writes its null into a view.
        java.lang.String profileDocumentOptionLabel = null;
        java.lang.String profilePlaceLabel = null;
        java.lang.String profileZipcodeLabel = null;
        java.lang.String profileFirstNameLabel = null;
        java.lang.String profileSignableDocumentListLabel = null;
        java.lang.String profilePublicPhoneLabel = null;
        java.lang.String profileSaveButton = null;
        java.lang.String profileIceOptionLabel = null;
        java.lang.String profilePublicEmailLabel = null;
        java.lang.String profileDataOptionLabel = null;
        java.lang.String profileDocumentsEmptyLabel = null;
        java.lang.String profilePhoneNumberLabel = null;
        java.lang.String profileHouseNumberLabel = null;
        java.lang.String profileRelationLabel = null;
        java.lang.String profileLastNameLabel = null;
        java.lang.String profileStreetLabel = null;
        java.lang.String profileDocumentListLabel = null;
        java.lang.String profileInfixLabel = null;
        EmployeeToUpdate profileViewModelEmployeeGetValue = null;
        DefaultData profileViewModelEmployeeInfix = null;
        DefaultData profileViewModelEmployeeIceLastName = null;
        DefaultData profileViewModelEmployeeLastName = null;
        DefaultData profileViewModelEmployeeIceInfix = null;
        DefaultData profileViewModelEmployeeIceAddressStreet = null;
        DefaultData profileViewModelEmployeeAddressNumber = null;
        DefaultData profileViewModelEmployeePlace = null;
        DefaultData profileViewModelEmployeeIceRelation = null;
        DefaultData profileViewModelEmployeeIceFirstName = null;
        DefaultData profileViewModelEmployeeZipcode = null;
        DefaultData profileViewModelEmployeePublicMail = null;
        DefaultData profileViewModelEmployeeIcePlace = null;
        DefaultData profileViewModelEmployeeIceZipcode = null;
        DefaultData profileViewModelEmployeeIceAddressNumber = null;
        DefaultData profileViewModelEmployeePhone = null;
        DefaultData profileViewModelEmployeeIcePhone = null;
        DefaultData profileViewModelEmployeeAddressStreet = null;
        // The field is read once, so the whole pass works with one view model even if
        // setProfileViewModel runs on another thread meanwhile.
        ProfileViewModel profileViewModel = mProfileViewModel;
        LiveData<EmployeeToUpdate> profileViewModelEmployee = null;
        java.lang.String profileViewModelEmployeeInfixGetString = null;
        java.lang.String profileViewModelEmployeeIceLastNameGetString = null;
        java.lang.String profileViewModelEmployeeLastNameGetString = null;
        java.lang.String profileViewModelEmployeeIceInfixGetString = null;
        java.lang.String profileViewModelEmployeeIceAddressStreetGetString = null;
        java.lang.String profileViewModelEmployeeAddressNumberGetString = null;
        java.lang.String profileViewModelEmployeePlaceGetString = null;
        java.lang.String profileViewModelEmployeeIceRelationGetString = null;
        java.lang.String profileViewModelEmployeeIceFirstNameGetString = null;
        java.lang.String profileViewModelEmployeeZipcodeGetString = null;
        java.lang.String profileViewModelEmployeePublicMailGetString = null;
        java.lang.String profileViewModelEmployeeIcePlaceGetString = null;
        java.lang.String profileViewModelEmployeeIceZipcodeGetString = null;
        java.lang.String profileViewModelEmployeeIceAddressNumberGetString = null;
        java.lang.String profileViewModelEmployeePhoneGetString = null;
        java.lang.String profileViewModelEmployeeIcePhoneGetString = null;
        java.lang.String profileViewModelEmployeeAddressStreetGetString = null;
        ProfileBindingImpl.AfterTextChangedImpl profileViewModelIceInfixSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl1 profileViewModelIcePhoneSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl2 profileViewModelAddressStreetSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl3 profileViewModelIceZipCodeSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl4 profileViewModelIceAddressNumberSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl5 profileViewModelPlaceSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl6 profileViewModelPublicMailSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl7 profileViewModelInfixSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl8 profileViewModelIceAddressStreetSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl9 profileViewModelIceFirstNameSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl10 profileViewModelIcePlaceSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl11 profileViewModelPhoneSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl12 profileViewModelLastNameSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl13 profileViewModelIceRelationSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl14 profileViewModelIceLastNameSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl15 profileViewModelAddressNumberSetValue = null;
        ProfileBindingImpl.AfterTextChangedImpl16 profileViewModelZipCodeSetValue = null;

        // Labels are read from the shared Translation instance only on a full refresh; a later
        // change in Translation shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
                //         is Translation.INSTANCE.getProfile_document_option_label()
                profileDocumentOptionLabel = Translation.INSTANCE.getProfile_document_option_label();
                //         is Translation.INSTANCE.getProfile_place_label()
                profilePlaceLabel = Translation.INSTANCE.getProfile_place_label();
                //         is Translation.INSTANCE.getProfile_zipcode_label()
                profileZipcodeLabel = Translation.INSTANCE.getProfile_zipcode_label();
                //         is Translation.INSTANCE.getProfile_first_name_label()
                profileFirstNameLabel = Translation.INSTANCE.getProfile_first_name_label();
                //         is Translation.INSTANCE.getProfile_signable_document_list_label()
                profileSignableDocumentListLabel = Translation.INSTANCE.getProfile_signable_document_list_label();
                //         is Translation.INSTANCE.getProfile_public_phone_label()
                profilePublicPhoneLabel = Translation.INSTANCE.getProfile_public_phone_label();
                //         is Translation.INSTANCE.getProfile_save_button()
                profileSaveButton = Translation.INSTANCE.getProfile_save_button();
                //         is Translation.INSTANCE.getProfile_ice_option_label()
                profileIceOptionLabel = Translation.INSTANCE.getProfile_ice_option_label();
                //         is Translation.INSTANCE.getProfile_public_email_label()
                profilePublicEmailLabel = Translation.INSTANCE.getProfile_public_email_label();
                //         is Translation.INSTANCE.getProfile_data_option_label()
                profileDataOptionLabel = Translation.INSTANCE.getProfile_data_option_label();
                //         is Translation.INSTANCE.getProfile_documents_empty_label()
                profileDocumentsEmptyLabel = Translation.INSTANCE.getProfile_documents_empty_label();
                //         is Translation.INSTANCE.getProfile_phone_number_label()
                profilePhoneNumberLabel = Translation.INSTANCE.getProfile_phone_number_label();
                //         is Translation.INSTANCE.getProfile_house_number_label()
                profileHouseNumberLabel = Translation.INSTANCE.getProfile_house_number_label();
                //         is Translation.INSTANCE.getProfile_relation_label()
                profileRelationLabel = Translation.INSTANCE.getProfile_relation_label();
                //         is Translation.INSTANCE.getProfile_last_name_label()
                profileLastNameLabel = Translation.INSTANCE.getProfile_last_name_label();
                //         is Translation.INSTANCE.getProfile_street_label()
                profileStreetLabel = Translation.INSTANCE.getProfile_street_label();
                //         is Translation.INSTANCE.getProfile_document_list_label()
                profileDocumentListLabel = Translation.INSTANCE.getProfile_document_list_label();
                //         is Translation.INSTANCE.getProfile_infix_label()
                profileInfixLabel = Translation.INSTANCE.getProfile_infix_label();
        }
        // True for any of the three bits, so the employee is re-read and the fields refreshed on a
        // LiveData change, a new model or a full refresh alike.
        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners are repointed only for a new model (0x2) or a full refresh (0x4). On
                // an employee-only change the attached watchers already point at the current
                // model.
                if ((dirtyFlags & 0x6L) != 0) {
                    // With no model this block is skipped, every listener local stays null, and
                    // the watcher step below therefore attaches no after-text callbacks.
                    if (profileViewModel != null) {
                        // read profileViewModel::setInfix
                        profileViewModelInfixSetValue = (((this.mInfixListener == null) ? (this.mInfixListener = new ProfileBindingImpl.AfterTextChangedImpl7()) : this.mInfixListener).setValue(profileViewModel));
                        // read profileViewModel::setIcePhone
                        profileViewModelIcePhoneSetValue = (((this.mIcePhoneListener == null) ? (this.mIcePhoneListener = new ProfileBindingImpl.AfterTextChangedImpl1()) : this.mIcePhoneListener).setValue(profileViewModel));
                        // read profileViewModel::setLastName
                        profileViewModelLastNameSetValue = (((this.mLastNameListener == null) ? (this.mLastNameListener = new ProfileBindingImpl.AfterTextChangedImpl12()) : this.mLastNameListener).setValue(profileViewModel));
                        // read profileViewModel::setPlace
                        profileViewModelPlaceSetValue = (((this.mPlaceListener == null) ? (this.mPlaceListener = new ProfileBindingImpl.AfterTextChangedImpl5()) : this.mPlaceListener).setValue(profileViewModel));
                        // read profileViewModel::setIceZipCode
                        profileViewModelIceZipCodeSetValue = (((this.mIceZipCodeListener == null) ? (this.mIceZipCodeListener = new ProfileBindingImpl.AfterTextChangedImpl3()) : this.mIceZipCodeListener).setValue(profileViewModel));
                        // read profileViewModel::setAddressNumber
                        profileViewModelAddressNumberSetValue = (((this.mAddressNumberListener == null) ? (this.mAddressNumberListener = new ProfileBindingImpl.AfterTextChangedImpl15()) : this.mAddressNumberListener).setValue(profileViewModel));
                        // read profileViewModel::setZipCode
                        profileViewModelZipCodeSetValue = (((this.mZipCodeListener == null) ? (this.mZipCodeListener = new ProfileBindingImpl.AfterTextChangedImpl16()) : this.mZipCodeListener).setValue(profileViewModel));
                        // read profileViewModel::setIceRelation
                        profileViewModelIceRelationSetValue = (((this.mIceRelationListener == null) ? (this.mIceRelationListener = new ProfileBindingImpl.AfterTextChangedImpl13()) : this.mIceRelationListener).setValue(profileViewModel));
                        // read profileViewModel::setIceLastName
                        profileViewModelIceLastNameSetValue = (((this.mIceLastNameListener == null) ? (this.mIceLastNameListener = new ProfileBindingImpl.AfterTextChangedImpl14()) : this.mIceLastNameListener).setValue(profileViewModel));
                        // read profileViewModel::setIceAddressStreet
                        profileViewModelIceAddressStreetSetValue = (((this.mIceAddressStreetListener == null) ? (this.mIceAddressStreetListener = new ProfileBindingImpl.AfterTextChangedImpl8()) : this.mIceAddressStreetListener).setValue(profileViewModel));
                        // read profileViewModel::setPhone
                        profileViewModelPhoneSetValue = (((this.mPhoneListener == null) ? (this.mPhoneListener = new ProfileBindingImpl.AfterTextChangedImpl11()) : this.mPhoneListener).setValue(profileViewModel));
                        // read profileViewModel::setAddressStreet
                        profileViewModelAddressStreetSetValue = (((this.mAddressStreetListener == null) ? (this.mAddressStreetListener = new ProfileBindingImpl.AfterTextChangedImpl2()) : this.mAddressStreetListener).setValue(profileViewModel));
                        // read profileViewModel::setIceInfix
                        profileViewModelIceInfixSetValue = (((this.mIceInfixListener == null) ? (this.mIceInfixListener = new ProfileBindingImpl.AfterTextChangedImpl()) : this.mIceInfixListener).setValue(profileViewModel));
                        // read profileViewModel::setPublicMail
                        profileViewModelPublicMailSetValue = (((this.mPublicMailListener == null) ? (this.mPublicMailListener = new ProfileBindingImpl.AfterTextChangedImpl6()) : this.mPublicMailListener).setValue(profileViewModel));
                        // read profileViewModel::setIceFirstName
                        profileViewModelIceFirstNameSetValue = (((this.mIceFirstNameListener == null) ? (this.mIceFirstNameListener = new ProfileBindingImpl.AfterTextChangedImpl9()) : this.mIceFirstNameListener).setValue(profileViewModel));
                        // read profileViewModel::setIcePlace
                        profileViewModelIcePlaceSetValue = (((this.mIcePlaceListener == null) ? (this.mIcePlaceListener = new ProfileBindingImpl.AfterTextChangedImpl10()) : this.mIcePlaceListener).setValue(profileViewModel));
                        // read profileViewModel::setIceAddressNumber
                        profileViewModelIceAddressNumberSetValue = (((this.mIceAddressNumberListener == null) ? (this.mIceAddressNumberListener = new ProfileBindingImpl.AfterTextChangedImpl4()) : this.mIceAddressNumberListener).setValue(profileViewModel));
                    }
                }

                // getEmployee is called again on every pass through this block, so a model that
                // returns a different LiveData later is picked up on the next pass.
                if (profileViewModel != null) {
                    // read profileViewModel.getEmployee()
                    profileViewModelEmployee = profileViewModel.getEmployee();
                }
                // Moves the slot-0 observer to whatever LiveData the current model returns.
                // Passing null, when there is no model, drops the previous observation, so a
                // replaced model's employee no longer schedules passes here.
                updateLiveDataRegistration(0, profileViewModelEmployee);


                // getValue may return null, for example before anything has been posted; then
                // every field string below stays null and the fields are set to empty text.
                if (profileViewModelEmployee != null) {
                    // read profileViewModel.getEmployee().getValue()
                    profileViewModelEmployeeGetValue = profileViewModelEmployee.getValue();
                }


                // Each getter may itself return null; every DefaultData is checked separately
                // below before getString is called on it.
                if (profileViewModelEmployeeGetValue != null) {
                    // read profileViewModel.getEmployee().getValue().getInfix()
                    profileViewModelEmployeeInfix = profileViewModelEmployeeGetValue.getInfix();
                    // read profileViewModel.getEmployee().getValue().getIce_last_name()
                    profileViewModelEmployeeIceLastName = profileViewModelEmployeeGetValue.getIce_last_name();
                    // read profileViewModel.getEmployee().getValue().getLast_name()
                    profileViewModelEmployeeLastName = profileViewModelEmployeeGetValue.getLast_name();
                    // read profileViewModel.getEmployee().getValue().getIce_infix()
                    profileViewModelEmployeeIceInfix = profileViewModelEmployeeGetValue.getIce_infix();
                    // read profileViewModel.getEmployee().getValue().getIce_address_street()
                    profileViewModelEmployeeIceAddressStreet = profileViewModelEmployeeGetValue.getIce_address_street();
                    // read profileViewModel.getEmployee().getValue().getAddress_number()
                    profileViewModelEmployeeAddressNumber = profileViewModelEmployeeGetValue.getAddress_number();
                    // read profileViewModel.getEmployee().getValue().getPlace()
                    profileViewModelEmployeePlace = profileViewModelEmployeeGetValue.getPlace();
                    // read profileViewModel.getEmployee().getValue().getIce_relation()
                    profileViewModelEmployeeIceRelation = profileViewModelEmployeeGetValue.getIce_relation();
                    // read profileViewModel.getEmployee().getValue().getIce_first_name()
                    profileViewModelEmployeeIceFirstName = profileViewModelEmployeeGetValue.getIce_first_name();
                    // read profileViewModel.getEmployee().getValue().getZipcode()
                    profileViewModelEmployeeZipcode = profileViewModelEmployeeGetValue.getZipcode();
                    // read profileViewModel.getEmployee().getValue().getPublic_mail()
                    profileViewModelEmployeePublicMail = profileViewModelEmployeeGetValue.getPublic_mail();
                    // read profileViewModel.getEmployee().getValue().getIce_place()
                    profileViewModelEmployeeIcePlace = profileViewModelEmployeeGetValue.getIce_place();
                    // read profileViewModel.getEmployee().getValue().getIce_zipcode()
                    profileViewModelEmployeeIceZipcode = profileViewModelEmployeeGetValue.getIce_zipcode();
                    // read profileViewModel.getEmployee().getValue().getIce_address_number()
                    profileViewModelEmployeeIceAddressNumber = profileViewModelEmployeeGetValue.getIce_address_number();
                    // read profileViewModel.getEmployee().getValue().getPhone()
                    profileViewModelEmployeePhone = profileViewModelEmployeeGetValue.getPhone();
                    // read profileViewModel.getEmployee().getValue().getIce_phone()
                    profileViewModelEmployeeIcePhone = profileViewModelEmployeeGetValue.getIce_phone();
                    // read profileViewModel.getEmployee().getValue().getAddress_street()
                    profileViewModelEmployeeAddressStreet = profileViewModelEmployeeGetValue.getAddress_street();
                }


                // A missing DefaultData leaves its string null, and setting null text on a
                // TextView shows it empty, so one absent value clears only its own field.
                if (profileViewModelEmployeeInfix != null) {
                    // read profileViewModel.getEmployee().getValue().getInfix().getString()
                    profileViewModelEmployeeInfixGetString = profileViewModelEmployeeInfix.getString();
                }

                // The emergency-contact values follow the same per-field rule, so that half of the
                // form can be partly filled while the employee's own half is complete, or the
                // other way round.
                if (profileViewModelEmployeeIceInfix != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_infix().getString()
                    profileViewModelEmployeeIceInfixGetString = profileViewModelEmployeeIceInfix.getString();
                }
                if (profileViewModelEmployeeIceLastName != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_last_name().getString()
                    profileViewModelEmployeeIceLastNameGetString = profileViewModelEmployeeIceLastName.getString();
                }
                if (profileViewModelEmployeeIceAddressStreet != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_address_street().getString()
                    profileViewModelEmployeeIceAddressStreetGetString = profileViewModelEmployeeIceAddressStreet.getString();
                }
                if (profileViewModelEmployeeAddressNumber != null) {
                    // read profileViewModel.getEmployee().getValue().getAddress_number().getString()
                    profileViewModelEmployeeAddressNumberGetString = profileViewModelEmployeeAddressNumber.getString();
                }
                if (profileViewModelEmployeeIceRelation != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_relation().getString()
                    profileViewModelEmployeeIceRelationGetString = profileViewModelEmployeeIceRelation.getString();
                }
                if (profileViewModelEmployeeIcePlace != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_place().getString()
                    profileViewModelEmployeeIcePlaceGetString = profileViewModelEmployeeIcePlace.getString();
                }
                if (profileViewModelEmployeeIceFirstName != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_first_name().getString()
                    profileViewModelEmployeeIceFirstNameGetString = profileViewModelEmployeeIceFirstName.getString();
                }
                if (profileViewModelEmployeeZipcode != null) {
                    // read profileViewModel.getEmployee().getValue().getZipcode().getString()
                    profileViewModelEmployeeZipcodeGetString = profileViewModelEmployeeZipcode.getString();
                }
                if (profileViewModelEmployeePublicMail != null) {
                    // read profileViewModel.getEmployee().getValue().getPublic_mail().getString()
                    profileViewModelEmployeePublicMailGetString = profileViewModelEmployeePublicMail.getString();
                }
                if (profileViewModelEmployeeIceZipcode != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_zipcode().getString()
                    profileViewModelEmployeeIceZipcodeGetString = profileViewModelEmployeeIceZipcode.getString();
                }
                if (profileViewModelEmployeeIceAddressNumber != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_address_number().getString()
                    profileViewModelEmployeeIceAddressNumberGetString = profileViewModelEmployeeIceAddressNumber.getString();
                }
                if (profileViewModelEmployeePhone != null) {
                    // read profileViewModel.getEmployee().getValue().getPhone().getString()
                    profileViewModelEmployeePhoneGetString = profileViewModelEmployeePhone.getString();
                }
                if (profileViewModelEmployeeIcePhone != null) {
                    // read profileViewModel.getEmployee().getValue().getIce_phone().getString()
                    profileViewModelEmployeeIcePhoneGetString = profileViewModelEmployeeIcePhone.getString();
                }
                if (profileViewModelEmployeeAddressStreet != null) {
                    // read profileViewModel.getEmployee().getValue().getAddress_street().getString()
                    profileViewModelEmployeeAddressStreetGetString = profileViewModelEmployeeAddressStreet.getString();
                }
                if (profileViewModelEmployeeLastName != null) {
                    // read profileViewModel.getEmployee().getValue().getLast_name().getString()
                    profileViewModelEmployeeLastNameGetString = profileViewModelEmployeeLastName.getString();
                }
                // Place is read last but written with the rest in the next text step; the order of
                // these reads has no effect on what the views show.
                if (profileViewModelEmployeePlace != null) {
                    // read profileViewModel.getEmployee().getValue().getPlace().getString()
                    profileViewModelEmployeePlaceGetString = profileViewModelEmployeePlace.getString();
                }
        }
        // Applied only on a full refresh, matching the mask under which the labels were read.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.documentBtn, profileDocumentOptionLabel);
            TextViewBindingAdapter.setText(this.documentsTitle, profileDocumentListLabel);
            TextViewBindingAdapter.setText(this.iceBtn, profileIceOptionLabel);
            TextViewBindingAdapter.setText(this.infixDesc, profileInfixLabel);
            // The last-name label is also set on nameDesc below, so one translation labels two
            // views.
            TextViewBindingAdapter.setText(this.mboundView11, profileLastNameLabel);
            TextViewBindingAdapter.setText(this.mboundView13, profilePhoneNumberLabel);
            TextViewBindingAdapter.setText(this.mboundView15, profileRelationLabel);
            TextViewBindingAdapter.setText(this.mboundView17, profileStreetLabel);
            TextViewBindingAdapter.setText(this.mboundView19, profileHouseNumberLabel);
            TextViewBindingAdapter.setText(this.mboundView21, profilePlaceLabel);
            TextViewBindingAdapter.setText(this.mboundView23, profileZipcodeLabel);
            TextViewBindingAdapter.setText(this.mboundView30, profilePublicEmailLabel);
            TextViewBindingAdapter.setText(this.mboundView32, profilePublicPhoneLabel);
            // The place, zipcode, street and house-number labels each appear twice in this step,
            // once on a label in the 17 to 23 range and once on one in the 34 to 40 range.
            TextViewBindingAdapter.setText(this.mboundView34, profilePlaceLabel);
            TextViewBindingAdapter.setText(this.mboundView36, profileZipcodeLabel);
            TextViewBindingAdapter.setText(this.mboundView38, profileStreetLabel);
            TextViewBindingAdapter.setText(this.mboundView40, profileHouseNumberLabel);
            TextViewBindingAdapter.setText(this.mboundView7, profileFirstNameLabel);
            TextViewBindingAdapter.setText(this.mboundView9, profileInfixLabel);
            TextViewBindingAdapter.setText(this.nameDesc, profileLastNameLabel);
            TextViewBindingAdapter.setText(this.placeholder, profileDocumentsEmptyLabel);
            TextViewBindingAdapter.setText(this.profileBtn, profileDataOptionLabel);
            // The same save translation is written to both save buttons, so a single entry in
            // Translation covers both.
            TextViewBindingAdapter.setText(this.saveBtn, profileSaveButton);
            TextViewBindingAdapter.setText(this.saveBtnIce, profileSaveButton);
            TextViewBindingAdapter.setText(this.signableDocumentsTitle, profileSignableDocumentListLabel);
        }
        // Field texts are written before the watcher step below. On a new model or a full refresh,
        // any new text is therefore in place before the new watchers are attached. On an
        // employee-only change the existing watchers stay on, and a field whose text differs fires
        // its afterTextChanged, handing the new text straight back to the model's setter.
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // an unchanged value keeps the cursor and fires no watcher.
            TextViewBindingAdapter.setText(this.email, profileViewModelEmployeePublicMailGetString);
            TextViewBindingAdapter.setText(this.iceInfix, profileViewModelEmployeeIceInfixGetString);
            TextViewBindingAdapter.setText(this.iceName, profileViewModelEmployeeIceFirstNameGetString);
            TextViewBindingAdapter.setText(this.iceNumber, profileViewModelEmployeeIceAddressNumberGetString);
            TextViewBindingAdapter.setText(this.icePhone, profileViewModelEmployeeIcePhoneGetString);
            TextViewBindingAdapter.setText(this.icePlace, profileViewModelEmployeeIcePlaceGetString);
            TextViewBindingAdapter.setText(this.iceRelation, profileViewModelEmployeeIceRelationGetString);
            TextViewBindingAdapter.setText(this.iceStreet, profileViewModelEmployeeIceAddressStreetGetString);
            TextViewBindingAdapter.setText(this.iceSurname, profileViewModelEmployeeIceLastNameGetString);
            TextViewBindingAdapter.setText(this.iceZipcode, profileViewModelEmployeeIceZipcodeGetString);
            TextViewBindingAdapter.setText(this.infix, profileViewModelEmployeeInfixGetString);
            TextViewBindingAdapter.setText(this.number, profileViewModelEmployeeAddressNumberGetString);
            TextViewBindingAdapter.setText(this.phone, profileViewModelEmployeePhoneGetString);
            TextViewBindingAdapter.setText(this.place, profileViewModelEmployeePlaceGetString);
            TextViewBindingAdapter.setText(this.street, profileViewModelEmployeeAddressStreetGetString);
            TextViewBindingAdapter.setText(this.surname, profileViewModelEmployeeLastNameGetString);
            TextViewBindingAdapter.setText(this.zipcode, profileViewModelEmployeeZipcodeGetString);
        }
        // Each setTextWatcher call replaces the watcher this adapter attached to that view on a
        // previous pass; with every argument null, the old one is removed and none is added.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the after-text slot is used, so the model hears about an edit once, after the
            // Editable has changed, and gets no before-change or during-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, profileViewModelPublicMailSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceInfix, null, null, profileViewModelIceInfixSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceName, null, null, profileViewModelIceFirstNameSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceNumber, null, null, profileViewModelIceAddressNumberSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.icePhone, null, null, profileViewModelIcePhoneSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.icePlace, null, null, profileViewModelIcePlaceSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceRelation, null, null, profileViewModelIceRelationSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceStreet, null, null, profileViewModelIceAddressStreetSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceSurname, null, null, profileViewModelIceLastNameSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.iceZipcode, null, null, profileViewModelIceZipCodeSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.infix, null, null, profileViewModelInfixSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.number, null, null, profileViewModelAddressNumberSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, profileViewModelPhoneSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.place, null, null, profileViewModelPlaceSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.street, null, null, profileViewModelAddressStreetSetValue, null);
            TextViewBindingAdapter.setTextWatcher(this.surname, null, null, profileViewModelLastNameSetValue, null);
            // Zipcode gets AfterTextChangedImpl16, which calls setZipCode; the pairings in this
            // step must match the classes built in the listener step above, or edits reach the
            // wrong setter.
            TextViewBindingAdapter.setTextWatcher(this.zipcode, null, null, profileViewModelZipCodeSetValue, null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model this watcher forwards to. It is only ever set to a non-null model,
         * because executeBindings calls setValue only inside its null check.
         */
        @Nullable
        private ProfileViewModel value;
        /**
         * Returns null for a null model so that the binding attaches no watcher at all, rather
         * than one with no model behind it; otherwise returns this same cached instance.
         */
        public AfterTextChangedImpl setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Forwards the live Editable for the emergency contact's infix field. value is
            // non-null here, because this watcher is attached only after setValue returned this.
            this.value.setIceInfix(editable);
        }
    }
    /**
     * Attached to icePhone in the watcher step; each edit of that field is passed straight to the
     * model.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Called on every new model or full refresh, so the one cached instance always points at
         * the latest model.
         */
        public AfterTextChangedImpl1 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Hands the emergency phone's Editable to setIcePhone; any parsing or storage is left
            // to the model.
            this.value.setIcePhone(editable);
        }
    }
    /**
     * Attached to the street field of the employee's own address.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Repointing this one instance means the watcher on the street field does not need to be
         * replaced when the model changes.
         */
        public AfterTextChangedImpl2 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the street Editable to setAddressStreet; the call runs synchronously on the
            // thread that edited the text.
            this.value.setAddressStreet(editable);
        }
    }
    /**
     * Forwards edits of the emergency contact's zipcode field.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * A null model yields null, which executeBindings passes as the after-text callback for
         * iceZipcode.
         */
        public AfterTextChangedImpl3 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setIceZipCode with the Editable after every change, including each single
            // keystroke.
            this.value.setIceZipCode(editable);
        }
    }
    /**
     * Forwards edits of the emergency contact's house-number field, iceNumber.
     */
    public static class AfterTextChangedImpl4 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * The same instance is kept in mIceAddressNumberListener across passes and only its value
         * changes.
         */
        public AfterTextChangedImpl4 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the changed text to setIceAddressNumber; the watcher keeps no copy of it.
            this.value.setIceAddressNumber(editable);
        }
    }
    /**
     * Forwards edits of the employee's own place field.
     */
    public static class AfterTextChangedImpl5 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Returns this only when a model is present, which keeps afterTextChanged from being
         * reachable with a null value.
         */
        public AfterTextChangedImpl5 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setPlace with the current Editable after every change to the place field.
            this.value.setPlace(editable);
        }
    }
    /**
     * Attached to the email field, which shows the employee's public mail.
     */
    public static class AfterTextChangedImpl6 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Repointed with the others on every view-model change; it is never given a null model.
         */
        public AfterTextChangedImpl6 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Sends the email field's text to setPublicMail, so the public mail value follows each
            // keystroke.
            this.value.setPublicMail(editable);
        }
    }
    /**
     * Forwards edits of the employee's own infix field.
     */
    public static class AfterTextChangedImpl7 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Shares the null-in, null-out rule of every listener here, so a missing model detaches
         * the infix watcher.
         */
        public AfterTextChangedImpl7 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setInfix with the changed text after each edit.
            this.value.setInfix(editable);
        }
    }
    /**
     * Forwards edits of the emergency contact's street field, iceStreet.
     */
    public static class AfterTextChangedImpl8 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Returns the cached instance, stored in mIceAddressStreetListener, once it points at a
         * model.
         */
        public AfterTextChangedImpl8 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the changed street text to setIceAddressStreet.
            this.value.setIceAddressStreet(editable);
        }
    }
    /**
     * Attached to iceName, which shows the emergency contact's first name.
     */
    public static class AfterTextChangedImpl9 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Repointed, not recreated, when the model changes, so the same watcher instance can stay
         * tracked on iceName.
         */
        public AfterTextChangedImpl9 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setIceFirstName with the Editable after each change.
            this.value.setIceFirstName(editable);
        }
    }
    /**
     * Forwards edits of the emergency contact's place field, icePlace.
     */
    public static class AfterTextChangedImpl10 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * A null model makes this return null, leaving icePlace without an after-text callback on
         * that pass.
         */
        public AfterTextChangedImpl10 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the changed text to setIcePlace.
            this.value.setIcePlace(editable);
        }
    }
    /**
     * Attached to the phone field of the employee's own details.
     */
    public static class AfterTextChangedImpl11 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Returns this cached instance, kept in mPhoneListener, once a model is set.
         */
        public AfterTextChangedImpl11 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setPhone with the phone field's Editable after every edit.
            this.value.setPhone(editable);
        }
    }
    /**
     * Attached to surname, which shows the employee's own last name.
     */
    public static class AfterTextChangedImpl12 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * The same null-to-null rule keeps the surname watcher absent when there is no model.
         */
        public AfterTextChangedImpl12 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the changed surname text to setLastName.
            this.value.setLastName(editable);
        }
    }
    /**
     * Forwards edits of the emergency contact's relation field.
     */
    public static class AfterTextChangedImpl13 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Repointed on each view-model change, like the other sixteen listeners.
         */
        public AfterTextChangedImpl13 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setIceRelation with the relation field's Editable after each change.
            this.value.setIceRelation(editable);
        }
    }
    /**
     * Attached to iceSurname, the emergency contact's last name.
     */
    public static class AfterTextChangedImpl14 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Kept in mIceLastNameListener and reused across passes; only its value is replaced.
         */
        public AfterTextChangedImpl14 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Sends the changed text to setIceLastName.
            this.value.setIceLastName(editable);
        }
    }
    /**
     * Attached to number, the house number of the employee's own address.
     */
    public static class AfterTextChangedImpl15 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * Returns null for a null model, which leaves the number field with no after-text
         * callback.
         */
        public AfterTextChangedImpl15 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Calls setAddressNumber with the number field's Editable after each edit.
            this.value.setAddressNumber(editable);
        }
    }
    /**
     * Attached to zipcode, the employee's own postal code.
     */
    public static class AfterTextChangedImpl16 implements TextViewBindingAdapter.AfterTextChanged{
        @Nullable
        private ProfileViewModel value;
        /**
         * The last cached listener; like the rest, its value is only ever set to a non-null model.
         */
        public AfterTextChangedImpl16 setValue(@Nullable ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the changed zipcode text to setZipCode after every edit.
            this.value.setZipCode(editable);
        }
    }
}
