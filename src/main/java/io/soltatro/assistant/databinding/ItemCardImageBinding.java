/*
 * Declares the four views and two bindable variables (an AnswerItem and the main view model) for
 * the image-card layout, plus factories that inflate that layout or bind an existing view. The
 * setters are abstract, so the concrete binding decides how a new value reaches the views, while
 * the getters return the stored fields. Every factory without a component argument forwards to its
 * deprecated twin with the default binding component.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.main.MainActivityViewModel;

public abstract class ItemCardImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected AnswerItem mItem;

  @Bindable
  protected MainActivityViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate, and the views
   * arrive already located in the layout.
   */
  protected ItemCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewImage, TextView textText, TextView textViewSubtitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewImage = imageViewImage;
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

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCardImageBinding>inflateInternal(inflater, R.layout.item_card_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemCardImageBinding>inflateInternal(inflater, R.layout.item_card_image, null, false, component);
  }

  @NonNull
  public static ItemCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_card_image, the layout id this lookup is
    // given.
    return (ItemCardImageBinding)bind(component, view, R.layout.item_card_image);
  }
}
