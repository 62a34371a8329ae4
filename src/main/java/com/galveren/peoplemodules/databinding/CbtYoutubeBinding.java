/*
 * Abstract binding for the cbt_youtube layout, holding a label and a YouTubePlayerView from the
 * androidyoutubeplayer library. Unlike the text layouts, it has no info button or required marker.
 * All inflate and bind overloads pass the cbt_youtube layout id to ViewDataBinding, which returns
 * the concrete subclass that supplies both views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galveren.peoplemodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.R;

/**
 * Data-binding base for cbt_youtube. It declares the view fields, and the generated subclass
 * supplies the views through this constructor.
 */
public abstract class CbtYoutubeBinding extends ViewDataBinding {

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView field;

  @NonNull
  public final android.widget.TextView label;

  /**
   * Called by subclasses, which pass the player view and the label already cast.
   */
  protected CbtYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView field,
      android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.label = label;
  }

  @NonNull
  public static CbtYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding gives back a binding whose fields already point at views
    // in the new tree.
    return ViewDataBinding.<CbtYoutubeBinding>inflateInternal(inflater, R.layout.cbt_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static CbtYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CbtYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to anything.
    return ViewDataBinding.<CbtYoutubeBinding>inflateInternal(inflater, R.layout.cbt_youtube, null, false, component);
  }

  public static CbtYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CbtYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from cbt_youtube, because the layout id decides
    // which binding class is built.
    return (CbtYoutubeBinding)bind(component, view, R.layout.cbt_youtube);
  }
}
