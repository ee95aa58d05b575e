/*
 * Declares the binding type for the item_audio layout: it exposes three TextViews as public final
 * fields and carries two bindable variables, an AnswerItem in mItem and a MainActivityViewModel in
 * mVm. A subclass supplies setItem and setVm and the views' content. Instances come from the
 * static inflate or bind methods, which all resolve to ViewDataBinding calls with
 * R.layout.item_audio.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.main.MainActivityViewModel;

public abstract class ItemAudioBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from views the subclass passes in, so these references stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read back by getItem; written only through the subclass's setItem.
   */
  @Bindable
  protected AnswerItem mItem;

  /**
   * Read back by getVm; written only through the subclass's setVm, independently of mItem.
   */
  @Bindable
  protected MainActivityViewModel mVm;

  /**
   * The local field count goes straight to the base class, and the three TextViews are stored as
   * given.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textText, TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textText = textText;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable AnswerItem item);

  @Nullable
  public AnswerItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload, so every inflate
   * path reaches inflateInternal.
   */
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a generic binding, and the cast assumes the view was inflated
    // from item_audio.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
