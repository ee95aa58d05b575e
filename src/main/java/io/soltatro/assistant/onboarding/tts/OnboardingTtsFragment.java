/*
 * Shows the onboarding page about text-to-speech. It takes its layout and view model type from the
 * two overrides the base onboarding fragment asks for. onCreate adds two subscriptions. An install
 * event opens the store listing of whatever app id the event carries, so one handler serves every
 * engine row. A simple event with the TTS settings id opens the system's text-to-speech settings,
 * and any other id is ignored.
 */
package io.soltatro.assistant.onboarding.tts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.soltatro.assistant.R;
import io.soltatro.assistant.databinding.FragmentOnboardingTtsBinding;
import io.soltatro.assistant.event.InstallEvent;
import io.soltatro.assistant.event.SimpleEvent;
import io.soltatro.assistant.onboarding.base.BaseOnboardingFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class OnboardingTtsFragment extends BaseOnboardingFragment<FragmentOnboardingTtsBinding, OnboardingTtsFragmentViewModel> {

    /**
     * The platform needs a public no-argument constructor to re-create the fragment.
     */
    public OnboardingTtsFragment() {

    }

    public static OnboardingTtsFragment newInstance() {
        return new OnboardingTtsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each engine row carries its app id; its store listing is opened by that id.
        subscribe(JvmClassMappingKt.getKotlinClass(InstallEvent.class), installEvent ->
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + installEvent.getAppId()))));
        // Registered after the install subscription; the two listen to different event types, so
        // their order does not matter.
        subscribe(JvmClassMappingKt.getKotlinClass(SimpleEvent.class), simpleEvent -> {
            if (simpleEvent.getId() == OnboardingTtsFragmentViewModel.EVENT_TTS_SETTINGS) {
                // The system TTS settings screen is opened by its action string.
                Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
                // NEW_TASK starts the settings screen in its own task rather than on this
                // activity's back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected KClass<OnboardingTtsFragmentViewModel> getViewModelClass() {
        // getKotlinClass turns the Java class into the KClass that the base class's signature asks
        // for.
        return JvmClassMappingKt.getKotlinClass(OnboardingTtsFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        // Layout for this page; data binding names FragmentOnboardingTtsBinding after this
        // resource.
        return R.layout.fragment_onboarding_tts;
    }
}
