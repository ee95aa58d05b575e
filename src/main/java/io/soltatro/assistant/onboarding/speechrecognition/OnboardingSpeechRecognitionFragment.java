/*
 * Shows the onboarding page about speech recognition. The base onboarding fragment takes the
 * page's layout and view model type from the two overrides at the end, and the data-binding class
 * in the generic parameters matches that layout. In onCreate, after the base setup, the page
 * subscribes to simple events and reacts only to the install id by opening a store listing. Events
 * with any other id are ignored. newInstance passes no arguments, so the fragment reads nothing
 * from a bundle.
 */
package io.soltatro.assistant.onboarding.speechrecognition;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.soltatro.assistant.R;
import io.soltatro.assistant.databinding.FragmentOnboardingSpeechRecognitionBinding;
import io.soltatro.assistant.event.SimpleEvent;
import io.soltatro.assistant.onboarding.base.BaseOnboardingFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class OnboardingSpeechRecognitionFragment extends BaseOnboardingFragment<FragmentOnboardingSpeechRecognitionBinding, OnboardingSpeechRecognitionFragmentViewModel> {

    /**
     * The platform needs a public no-argument constructor to re-create the fragment.
     */
    public OnboardingSpeechRecognitionFragment() {

    }

    /**
     * Same as the no-argument constructor; callers use it as the page factory.
     */
    public static OnboardingSpeechRecognitionFragment newInstance() {
        return new OnboardingSpeechRecognitionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The install button opens the store listing of the Google app, which brings the
        // recognizer. No button in the layout publishes the test event.
        subscribe(JvmClassMappingKt.getKotlinClass(SimpleEvent.class), simpleEvent -> {
            // Ids are compared by value, so an event published under another id passes through
            // with no effect here.
            if (simpleEvent.getId() == OnboardingSpeechRecognitionFragmentViewModel.EVENT_INSTALL_GOOGLE) {
                // ACTION_VIEW on a web URI lets the system choose which installed app shows the
                // listing.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")));
            }
        });
    }

    @Override
    protected KClass<OnboardingSpeechRecognitionFragmentViewModel> getViewModelClass() {
        // getKotlinClass turns the Java class into the KClass that the base class's signature asks
        // for.
        return JvmClassMappingKt.getKotlinClass(OnboardingSpeechRecognitionFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        // Layout for this page; data binding names FragmentOnboardingSpeechRecognitionBinding
        // after this resource.
        return R.layout.fragment_onboarding_speech_recognition;
    }
}
