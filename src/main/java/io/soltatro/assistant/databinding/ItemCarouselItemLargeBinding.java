/*
 * Declares the three text views and two bindable variables (an AnswerItem and the main view model)
 * for the large carousel item, with factories that inflate item_carousel_item_large or bind an
 * existing view. The setters are abstract and left to the concrete binding, while the getters
 * return the stored fields. Each overload without a component forwards to its deprecated
 * counterpart with the default binding component.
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

public abstract class ItemCarouselItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected AnswerItem mItem;

  @Bindable
  protected MainActivityViewModel mVm;

  /**
   * The caller supplies the three views already located in the layout, plus the number of
   * observable slots the base class should allocate.
   */
  protected ItemCarouselItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewSubtitle, TextView textViewText, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSubtitle = textViewSubtitle;
    this.textViewText = textViewText;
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

  @NonNull
  public static ItemCarouselItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselItemLargeBinding>inflateInternal(inflater, R.layout.item_carousel_item_large, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCarouselItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCarouselItemLargeBinding>inflateInternal(inflater, R.layout.item_carousel_item_large, null, false, component);
  }

  @NonNull
  public static ItemCarouselItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_carousel_item_large.
    return (ItemCarouselItemLargeBinding)bind(component, view, R.layout.item_carousel_item_large);
  }
}
