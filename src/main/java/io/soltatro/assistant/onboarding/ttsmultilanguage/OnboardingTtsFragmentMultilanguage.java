/*
 * Fragment for the multilanguage TTS onboarding step. It supplies its layout and view model class
 * to the base fragment through getLayoutId and getViewModelClass. In onCreate it subscribes to the
 * view model's events. An InstallEvent opens a store details page for the event's app id. A
 * SimpleEvent carrying EVENT_TTS_SETTINGS opens the system TTS settings screen.
 */
package io.soltatro.assistant.onboarding.ttsmultilanguage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.soltatro.assistant.R;
import io.soltatro.assistant.databinding.FragmentOnboardingTtsMultilanguageBinding;
import io.soltatro.assistant.event.InstallEvent;
import io.soltatro.assistant.event.SimpleEvent;
import io.soltatro.assistant.onboarding.base.BaseOnboardingFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class OnboardingTtsFragmentMultilanguage extends BaseOnboardingFragment<FragmentOnboardingTtsMultilanguageBinding, OnboardingTtsMultilanguageFragmentViewModel> {

    public static OnboardingTtsFragmentMultilanguage newInstance() {
        OnboardingTtsFragmentMultilanguage fragment = new OnboardingTtsFragmentMultilanguage();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscriptions are registered in onCreate, so they exist before any view model click can
        // publish an event.
        subscribe(JvmClassMappingKt.getKotlinClass(InstallEvent.class), installEvent -> {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // The app id is appended as the id query parameter of a store details address. The
            // view intent is handled by whatever app resolves that address.
            installIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + installEvent.getAppId()));
            startActivity(installIntent);

        });
        subscribe(JvmClassMappingKt.getKotlinClass(SimpleEvent.class), simpleEvent -> {
            // SimpleEvents with any other id are ignored by this fragment.
            if (simpleEvent.getId() == OnboardingTtsMultilanguageFragmentViewModel.EVENT_TTS_SETTINGS) {
                showTtsSettings();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_tts_multilanguage;
    }

    @Override
    protected KClass<OnboardingTtsMultilanguageFragmentViewModel> getViewModelClass() {
        return JvmClassMappingKt.getKotlinClass(OnboardingTtsMultilanguageFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showTtsSettings() {
        Intent intent = new Intent();
        // The settings screen is opened by its action string. FLAG_ACTIVITY_NEW_TASK launches it
        // as a new task.
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void initBinding(@NonNull  FragmentOnboardingTtsMultilanguageBinding binding) {
        super.initBinding(binding);
    }
}
