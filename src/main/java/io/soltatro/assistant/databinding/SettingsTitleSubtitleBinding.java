/*
 * Holds the title and subtitle of a settings heading and gives the ways to get a binding for
 * settings_title_subtitle. Inflating without a component uses DataBindingUtil's default one, and
 * every inflate reaches inflateInternal with this layout's id. bind wraps a view already inflated
 * from the layout instead of creating one. The getters return the last values passed to the
 * subclass setters.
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

/**
 * Base for the settings_title_subtitle layout, the heading of a settings section.
 */
public abstract class SettingsTitleSubtitleBinding extends ViewDataBinding {

  /**
   * Plain strings are not observable, so changing what they show needs another setter call.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  protected SettingsTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SettingsTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsTitleSubtitleBinding>inflateInternal(inflater, R.layout.settings_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<SettingsTitleSubtitleBinding>inflateInternal(inflater, R.layout.settings_title_subtitle, null, false, component);
  }

  public static SettingsTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingsTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from settings_title_subtitle.
    return (SettingsTitleSubtitleBinding)bind(component, view, R.layout.settings_title_subtitle);
  }
}
