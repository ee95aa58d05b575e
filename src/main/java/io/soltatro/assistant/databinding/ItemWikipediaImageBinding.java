/*
 * Holds the bound item and gives the ways to get a binding for item_wikipedia_image. The inflate
 * overloads without a component pass DataBindingUtil's default one, and every inflate ends in
 * inflateInternal with this layout's id. bind wraps a view that is already inflated instead of
 * creating one.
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
import io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem;

/**
 * Base for the item_wikipedia_image layout, one image of a Wikipedia article.
 */
public abstract class ItemWikipediaImageBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setItem; getItem returns it without reading the layout.
   */
  @Bindable
  protected WikipediaImageItem mItem;

  protected ItemWikipediaImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WikipediaImageItem item);

  @Nullable
  public WikipediaImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWikipediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWikipediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ItemWikipediaImageBinding>inflateInternal(inflater, R.layout.item_wikipedia_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWikipediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWikipediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<ItemWikipediaImageBinding>inflateInternal(inflater, R.layout.item_wikipedia_image, null, false, component);
  }

  public static ItemWikipediaImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWikipediaImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wikipedia_image.
    return (ItemWikipediaImageBinding)bind(component, view, R.layout.item_wikipedia_image);
  }
}
