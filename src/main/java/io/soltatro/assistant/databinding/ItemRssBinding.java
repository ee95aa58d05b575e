/*
 * Declares the binding for the item_rss row layout, holding a settings view model and an RSS
 * channel as bindable fields that a subclass fills through the abstract setters. The static
 * inflate and bind overloads all pass R.layout.item_rss to ViewDataBinding. They use the default
 * DataBindingComponent unless a component is given.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.service.rss.entity.RssChannelEntity;
import io.soltatro.assistant.core.service.rss.settings.RssSettingsActivityVM;

public abstract class ItemRssBinding extends ViewDataBinding {
  @Bindable
  protected RssSettingsActivityVM mVm;

  @Bindable
  protected RssChannelEntity mItem;

  protected ItemRssBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RssSettingsActivityVM vm);

  @Nullable
  public RssSettingsActivityVM getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable RssChannelEntity item);

  @Nullable
  public RssChannelEntity getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRssBinding>inflateInternal(inflater, R.layout.item_rss, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRssBinding>inflateInternal(inflater, R.layout.item_rss, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rss instead of inflating a new one.
   */
  @NonNull
  public static ItemRssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRssBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRssBinding) bind(component, view, R.layout.item_rss);
  }
}
