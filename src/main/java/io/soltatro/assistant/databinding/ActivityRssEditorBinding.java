/*
 * Declares the binding type for activity_rss_editor, with the toolbar field, the vm variable and
 * static factories. A subclass implements setVm. getVm returns the stored editor model, or null
 * until one is set. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_rss_editor, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package io.soltatro.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.service.rss.editor.RssEditorActivityVM;

/**
 * Base binding for activity_rss_editor. It exposes the toolbar and holds the RssEditorActivityVM.
 */
public abstract class ActivityRssEditorBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RssEditorActivityVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; toolbar arrives
   * already looked up.
   */
  protected ActivityRssEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Abstract because storing the value and scheduling any rebind depend on the layout's
   * expressions.
   */
  public abstract void setVm(@Nullable RssEditorActivityVM vm);

  @Nullable
  public RssEditorActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRssEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any binding adapters registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRssEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityRssEditorBinding>inflateInternal(inflater, R.layout.activity_rss_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRssEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRssEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRssEditorBinding>inflateInternal(inflater, R.layout.activity_rss_editor, null, false, component);
  }

  public static ActivityRssEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRssEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_rss_editor tree.
    return (ActivityRssEditorBinding)bind(component, view, R.layout.activity_rss_editor);
  }
}
