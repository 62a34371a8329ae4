/*
 * Fills the media form field's add-picture text from the Translation singleton. Construction maps
 * the root LinearLayout, the add-picture text view and seven views with ids into a nine-slot
 * array. It passes the seven to the superclass and keeps the root and text view privately.
 * invalidateAll sets the one dirty bit and requests a rebind. executeBindings clears the flags
 * and, if the bit was set, writes Translation.INSTANCE.getCore_add_picture_button() into the text
 * view.
 */
package com.galveren.peoplemodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.peoplemodules.R;
import com.galveren.peoplemodules.core.model.Translation;

public class FormfieldMediaBindingImpl extends FormfieldMediaBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2–8 go to the views with ids; slot 0 is the root and slot 1 the add-picture text view,
    // which has no entry here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.margin, 2);
    sViewsWithIds.put(R.id.slider, 3);
    sViewsWithIds.put(R.id.delete_btn, 4);
    sViewsWithIds.put(R.id.label, 5);
    sViewsWithIds.put(R.id.info_btn, 6);
    sViewsWithIds.put(R.id.image_btn, 7);
    sViewsWithIds.put(R.id.back_img, 8);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Held only in this class, not in the public superclass fields, so callers cannot reach it
   * through the binding; executeBindings is what sets its text.
   */
  @NonNull
  private final android.widget.TextView addPictureText;

  public FormfieldMediaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length: the root plus the eight views in slots 1–8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FormfieldMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[2]
      , (com.glide.slider.library.SliderLayout) bindings[3]
      );
    
    // initialize members
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addPictureText = (android.widget.TextView) bindings[1];
    // Clearing the tag after mapping frees the text view's tag; the root's tag is taken over by
    // setRootTag below.
    this.addPictureText.setTag(null);
    // set root dispatcher to self
    setRootTag(root);
    // invalidate all properties for initial binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1L; 0x1 is the only bit executeBindings tests.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock keeps a rebind requested meanwhile: it sets the
    // bit again and hasPendingBindings reports true.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addPictureTextValue = null;

    // Example: after construction the flags are 0x1, so the string is read once; a second
    // executeBindings without invalidateAll sees 0 and leaves the text as it was.
    if ((dirtyFlags & 0x1L) != 0) {

        // read Translation.INSTANCE.core_add_picture_button
        addPictureTextValue = Translation.INSTANCE.getCore_add_picture_button();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPictureText, addPictureTextValue);
    }
  }
}
