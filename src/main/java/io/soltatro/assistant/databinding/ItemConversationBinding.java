/*
 * Declares the binding contract for the conversation row: the three text views a subclass must
 * supply, the view model and answer item it stores, and static factories that inflate or attach
 * the item_conversation layout. Subclasses set the two bindable fields through the abstract
 * setters, which also mark the views for rebinding.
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

public abstract class ItemConversationBinding extends ViewDataBinding {

  /**
   * Read through getVm and written only by the subclass setter, so every change is flagged for
   * binding.
   */
  @Bindable
  protected MainActivityViewModel mVm;

  @Bindable
  protected AnswerItem mItem;

  public final @NonNull TextView textText;
  public final @NonNull TextView textViewSubtitle;
  public final @NonNull TextView textViewTitle;

  /**
   * _localFieldCount is how many observable values the subclass watches. The three views arrive
   * already resolved from the layout.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView textText, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textText = textText;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setVm(@Nullable MainActivityViewModel vm);

  public abstract void setItem(@Nullable AnswerItem item);

  @Nullable
  public AnswerItem getItem() {
    return mItem;
  }

  @Nullable
  public MainActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached and the caller must add the root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_conversation instead of inflating a new one.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
