/*
 * Declares the public side of the small carousel-item binding: three exposed text views, the
 * bindable item and view-model fields, and static factories. The inflate overloads end in
 * inflateInternal with R.layout.item_carousel_item_small, and bind builds a binding for a view
 * already inflated from that layout, cast to this type. The overloads without a component use
 * DataBindingUtil's default component. setItem and setVm are abstract, and the concrete subclass
 * turns them into view updates.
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

public abstract class ItemCarouselItemSmallBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the subclass tracks; the text views are
   * passed in already located.
   */
  protected ItemCarouselItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemCarouselItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCarouselItemSmallBinding>inflateInternal(inflater, R.layout.item_carousel_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no layout parameters from a parent.
    return ViewDataBinding.<ItemCarouselItemSmallBinding>inflateInternal(inflater, R.layout.item_carousel_item_small, null, false, component);
  }

  public static ItemCarouselItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_carousel_item_small, cast to this
    // type.
    return (ItemCarouselItemSmallBinding)bind(component, view, R.layout.item_carousel_item_small);
  }
}
