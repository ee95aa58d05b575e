/*
 * Declares the binding type for the item_question layout. It holds one QuestionItem plus a public
 * reference to the layout's textViewText TextView, with static factories that inflate the layout
 * or wrap an existing view. setItem is abstract so the implementing class can schedule the rebind;
 * getItem returns the last item set.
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
import io.soltatro.assistant.core.entity.item.QuestionItem;

public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewText;

  @Bindable
  protected QuestionItem mItem;

  /**
   * The subclass passes in the TextView it found in the layout, kept as textViewText so callers
   * can reach it without a view lookup.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewText = textViewText;
  }

  public abstract void setItem(@Nullable QuestionItem item);

  @Nullable
  public QuestionItem getItem() {
    return mItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component on to the
   * deprecated ones.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  /**
   * Expects a view already inflated from item_question and casts the base-class result to this
   * type.
   */
  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
