/*
 * Declares the typed binding for the multilanguage speech recognition onboarding layout. It holds
 * the bound view model and offers static inflate and bind entry points. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * inflateInternal with the layout resource, and bind does the same through the inherited bind
 * lookup. The abstract class only stores and returns the view model, so subclasses must implement
 * setVm.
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
import io.soltatro.assistant.onboarding.speechrecognitionmultilanguage.OnboardingSpeechRecognitionMultilanguageFragmentViewModel;

public abstract class FragmentOnboardingSpeechRecognitionMultilanguageBinding extends ViewDataBinding {
  /**
   * Bound view model. The subclass's setVm writes it and getVm reads it; it stays null until a
   * model is set.
   */
  @Bindable
  protected OnboardingSpeechRecognitionMultilanguageFragmentViewModel mVm;

  /**
   * The last argument is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected FragmentOnboardingSpeechRecognitionMultilanguageBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mVm, or getVm will not return it.
   */
  public abstract void setVm(
      @Nullable OnboardingSpeechRecognitionMultilanguageFragmentViewModel vm);

  @Nullable
  public OnboardingSpeechRecognitionMultilanguageFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnboardingSpeechRecognitionMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSpeechRecognitionMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_onboarding_speech_recognition_multilanguage and returns its
    // binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_speech_recognition_multilanguage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingSpeechRecognitionMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSpeechRecognitionMultilanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_speech_recognition_multilanguage, null, false, component);
  }

  public static FragmentOnboardingSpeechRecognitionMultilanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingSpeechRecognitionMultilanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout resource, so the view is expected to be the root of that
    // layout for the cast to hold.
    return (FragmentOnboardingSpeechRecognitionMultilanguageBinding)bind(component, view, R.layout.fragment_onboarding_speech_recognition_multilanguage);
  }
}
