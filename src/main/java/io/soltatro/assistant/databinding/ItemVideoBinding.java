/*
 * Declares the typed binding for the item_video answer row and exposes its VideoView as a public
 * field that callers can use directly. It holds an AnswerItem and the main screen's view model as
 * bindable variables in protected fields. The subclass's setters fill those fields and the getters
 * return them as stored. The static inflate and bind factories route through ViewDataBinding with
 * R.layout.item_video.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.main.MainActivityViewModel;

/**
 * Base for the item_video layout, exposing its video view directly.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {

  /**
   * Final and non-null, assigned once from the view the subclass constructor hands in.
   */
  @NonNull
  public final VideoView videoView;

  @Bindable
  protected AnswerItem mItem;

  @Bindable
  protected MainActivityViewModel mVm;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setItem(@Nullable AnswerItem item);

  @Nullable
  public AnswerItem getItem() {
    // Null until setItem has run.
    return mItem;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once, whereas list adapters pass false
    // and let the list attach it.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so a parent's layout params are ignored and the caller must attach the
    // root.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by this layout id and narrows it to this type.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
