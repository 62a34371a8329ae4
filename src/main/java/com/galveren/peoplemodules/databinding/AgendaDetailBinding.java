/*
 * View binding for the agenda detail layout, whose root is a RelativeLayout. It exposes each
 * required child view plus a ToolbarBinding for the included toolbar. Both inflate overloads
 * inflate R.layout.agenda_detail and pass the root to bind, which looks up every view by id in a
 * fixed order. The first lookup that returns null ends the labeled block with id still holding
 * that view's id, and the method throws a NullPointerException naming its resource. The binding is
 * built only when all twelve views are found.
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.galveren.peoplemodules.R;

public final class AgendaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agendaTitle;

  @NonNull
  public final TextView costs;

  @NonNull
  public final LinearLayout costsLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextView time;

  @NonNull
  public final ToolbarBinding toolbar;

  private AgendaDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView agendaTitle,
      @NonNull TextView costs, @NonNull LinearLayout costsLayout, @NonNull TextView date,
      @NonNull RecyclerView description, @NonNull ImageView image, @NonNull TextView location,
      @NonNull View overlay, @NonNull TextView registerBtn, @NonNull SliderLayout slider,
      @NonNull TextView time, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.agendaTitle = agendaTitle;
    this.costs = costs;
    this.costsLayout = costsLayout;
    this.date = date;
    this.description = description;
    this.image = image;
    this.location = location;
    this.overlay = overlay;
    this.registerBtn = registerBtn;
    this.slider = slider;
    this.time = time;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AgendaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // done separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.agenda_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.agenda_title;
      TextView agendaTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaTitle == null) {
        break missingId;
      }

      id = R.id.costs;
      TextView costs = ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }

      id = R.id.costsLayout;
      LinearLayout costsLayout = ViewBindings.findChildViewById(rootView, id);
      if (costsLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      RecyclerView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own binding instead
      // of being stored as a plain view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the bound root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new AgendaDetailBinding((RelativeLayout) rootView, agendaTitle, costs, costsLayout,
          date, description, image, location, overlay, registerBtn, slider, time, binding_toolbar);
    }
    // Reached only through a break. For example, if register_btn is absent, id is
    // R.id.register_btn and the message ends with its resource name, a string ending in
    // id/register_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
