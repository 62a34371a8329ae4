/*
 * Holds typed references to each view with an id in the pin_screen layout, plus the layout's
 * pincodeHelper variable, so callers reach views as fields instead of looking them up by id. An
 * instance comes from one of the static inflate methods, which inflate R.layout.pin_screen through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated;
 * either way a concrete subclass calls the protected constructor with the views it found. The
 * views are fixed once construction ends, while the helper is set later through setPincodeHelper
 * and read back through getPincodeHelper.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

/**
 * Data-binding base for pin_screen. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class PinScreenBinding extends ViewDataBinding {

  /**
   * card0 through card9 each pair a CardView with a cardNText TextView carrying the same digit;
   * the constructor fills each pair from neighbouring parameters, so the two series stay in step.
   */
  @NonNull
  public final androidx.cardview.widget.CardView card0;

  @NonNull
  public final android.widget.TextView card0Text;

  @NonNull
  public final androidx.cardview.widget.CardView card1;

  @NonNull
  public final android.widget.TextView card1Text;

  @NonNull
  public final androidx.cardview.widget.CardView card2;

  @NonNull
  public final android.widget.TextView card2Text;

  @NonNull
  public final androidx.cardview.widget.CardView card3;

  @NonNull
  public final android.widget.TextView card3Text;

  @NonNull
  public final androidx.cardview.widget.CardView card4;

  @NonNull
  public final android.widget.TextView card4Text;

  @NonNull
  public final androidx.cardview.widget.CardView card5;

  @NonNull
  public final android.widget.TextView card5Text;

  @NonNull
  public final androidx.cardview.widget.CardView card6;

  @NonNull
  public final android.widget.TextView card6Text;

  @NonNull
  public final androidx.cardview.widget.CardView card7;

  @NonNull
  public final android.widget.TextView card7Text;

  @NonNull
  public final androidx.cardview.widget.CardView card8;

  @NonNull
  public final android.widget.TextView card8Text;

  @NonNull
  public final androidx.cardview.widget.CardView card9;

  @NonNull
  public final android.widget.TextView card9Text;

  @NonNull
  public final androidx.cardview.widget.CardView cardBackspace;

  @NonNull
  public final android.widget.ImageView cardBackspaceImg;

  @NonNull
  public final android.widget.ImageView cardForgotImg;

  @NonNull
  public final androidx.cardview.widget.CardView forgot;

  @NonNull
  public final android.widget.LinearLayout indicatorDots;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout keyboard;

  @NonNull
  public final android.widget.LinearLayout linearlayout1;

  @NonNull
  public final android.widget.LinearLayout linearlayout2;

  @NonNull
  public final android.widget.LinearLayout linearlayout3;

  @NonNull
  public final android.widget.LinearLayout linearlayout4;

  @NonNull
  public final android.widget.ImageView pinCodeImage;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Typed as ToolbarBinding rather than as a view class: the included toolbar comes with a binding
   * object of its own, and its views are reached through that object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout top;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBlock;

  /**
   * The layout's variable `pincodeHelper`, set through setPincodeHelper.
   */
  @Bindable
  protected com.galveren.peoplemodules.core.helper.PincodeHelper mPincodeHelper;

  /**
   * Parameters follow the field order, which runs alphabetically by id; many neighbours share a
   * type (CardView then TextView, several LinearLayouts), so a caller that swaps two of them still
   * compiles and silently binds the wrong view to a field.
   */
  protected PinScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card0,
      android.widget.TextView card0Text,
      androidx.cardview.widget.CardView card1,
      android.widget.TextView card1Text,
      androidx.cardview.widget.CardView card2,
      android.widget.TextView card2Text,
      androidx.cardview.widget.CardView card3,
      android.widget.TextView card3Text,
      androidx.cardview.widget.CardView card4,
      android.widget.TextView card4Text,
      androidx.cardview.widget.CardView card5,
      android.widget.TextView card5Text,
      androidx.cardview.widget.CardView card6,
      android.widget.TextView card6Text,
      androidx.cardview.widget.CardView card7,
      android.widget.TextView card7Text,
      androidx.cardview.widget.CardView card8,
      android.widget.TextView card8Text,
      androidx.cardview.widget.CardView card9,
      android.widget.TextView card9Text,
      androidx.cardview.widget.CardView cardBackspace,
      android.widget.ImageView cardBackspaceImg,
      android.widget.ImageView cardForgotImg,
      androidx.cardview.widget.CardView forgot,
      android.widget.LinearLayout indicatorDots,
      androidx.constraintlayout.widget.ConstraintLayout keyboard,
      android.widget.LinearLayout linearlayout1,
      android.widget.LinearLayout linearlayout2,
      android.widget.LinearLayout linearlayout3,
      android.widget.LinearLayout linearlayout4,
      android.widget.ImageView pinCodeImage,
      android.widget.TextView subtitle,
      android.widget.TextView title,
      ToolbarBinding toolbar,
      android.widget.LinearLayout top,
      androidx.constraintlayout.widget.ConstraintLayout topBlock) {
    // ViewDataBinding keeps the component and root and sizes its table of observed fields from
    // _localFieldCount; every final field below is assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.card0 = card0;
    this.card0Text = card0Text;
    this.card1 = card1;
    this.card1Text = card1Text;
    this.card2 = card2;
    this.card2Text = card2Text;
    this.card3 = card3;
    this.card3Text = card3Text;
    this.card4 = card4;
    this.card4Text = card4Text;
    this.card5 = card5;
    this.card5Text = card5Text;
    this.card6 = card6;
    this.card6Text = card6Text;
    this.card7 = card7;
    this.card7Text = card7Text;
    this.card8 = card8;
    this.card8Text = card8Text;
    this.card9 = card9;
    this.card9Text = card9Text;
    this.cardBackspace = cardBackspace;
    this.cardBackspaceImg = cardBackspaceImg;
    this.cardForgotImg = cardForgotImg;
    this.forgot = forgot;
    this.indicatorDots = indicatorDots;
    this.keyboard = keyboard;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.linearlayout3 = linearlayout3;
    this.linearlayout4 = linearlayout4;
    this.pinCodeImage = pinCodeImage;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
    this.topBlock = topBlock;
  }

  public abstract void setPincodeHelper(@Nullable com.galveren.peoplemodules.core.helper.PincodeHelper pincodeHelper);

  /**
   * Returns whatever is currently stored in mPincodeHelper, which stays null until a helper is
   * set.
   */
  @Nullable
  public com.galveren.peoplemodules.core.helper.PincodeHelper getPincodeHelper() {
    return mPincodeHelper;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static PinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads all end here or in the two-argument variant below; both pass
   * R.layout.pin_screen, and inflateInternal returns the result typed through the type argument.
   */
  @NonNull
  @Deprecated
  public static PinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinScreenBinding>inflateInternal(inflater, R.layout.pin_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating with null and false, so the layout_ attributes on
   * pin_screen's root have nothing to apply to until the view is added to a parent.
   */
  @NonNull
  public static PinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinScreenBinding>inflateInternal(inflater, R.layout.pin_screen, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static PinScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects which binding class is built for view,
   * and the cast depends on that.
   */
  @Deprecated
  public static PinScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinScreenBinding)bind(component, view, R.layout.pin_screen);
  }
}
