/*
 * Abstract binding for the fragment_onboarding_speech_recognition layout, carrying a nullable
 * OnboardingSpeechRecognitionFragmentViewModel. The inflate overloads without a component defer to
 * DataBindingUtil's default component and build the view tree through inflateInternal with this
 * layout id. bind attaches to a view that is already inflated. No views are exposed as fields; the
 * subclass keeps them private and implements setVm.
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
import io.soltatro.assistant.onboarding.speechrecognition.OnboardingSpeechRecognitionFragmentViewModel;

public abstract class FragmentOnboardingSpeechRecognitionBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingSpeechRecognitionFragmentViewModel mVm;

  @NonNull
  public static FragmentOnboardingSpeechRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSpeechRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the new root is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardingSpeechRecognitionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_speech_recognition, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnboardingSpeechRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSpeechRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentOnboardingSpeechRecognitionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_speech_recognition, null, false, component);
  }

  public static FragmentOnboardingSpeechRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingSpeechRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_onboarding_speech_recognition.
    return (FragmentOnboardingSpeechRecognitionBinding)bind(component, view, R.layout.fragment_onboarding_speech_recognition);
  }

  @Nullable
  public OnboardingSpeechRecognitionFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OnboardingSpeechRecognitionFragmentViewModel vm);

  /**
   * _localFieldCount is the number of observable slots the subclass registers; its implementation
   * passes 1.
   */
  protected FragmentOnboardingSpeechRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
