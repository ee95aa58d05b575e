/*
 * Declares the binding for the medium carousel layout. It exposes the text, subtitle and title
 * views as fields and holds an AnswerItem and a MainActivityViewModel for a concrete subclass to
 * bind. Static factories inflate R.layout.item_carousel_medium or bind a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads that accept it as an Object. The setters are abstract, and the getters
 * return the protected fields that the subclass assigns.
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

public abstract class ItemCarouselMediumBinding extends ViewDataBinding {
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
   * _localFieldCount sets how many observable sources the subclass can watch. The text views come
   * already located in the inflated tree.
   */
  protected ItemCarouselMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemCarouselMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCarouselMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_carousel_medium under root. The result is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCarouselMediumBinding>inflateInternal(inflater, R.layout.item_carousel_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCarouselMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. LayoutInflater has no parent from which to
    // build the top view's layout parameters.
    return ViewDataBinding.<ItemCarouselMediumBinding>inflateInternal(inflater, R.layout.item_carousel_medium, null, false, component);
  }

  public static ItemCarouselMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCarouselMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the top view of an inflated item_carousel_medium tree. The binding the base
    // class returns is cast to this type.
    return (ItemCarouselMediumBinding)bind(component, view, R.layout.item_carousel_medium);
  }
}
