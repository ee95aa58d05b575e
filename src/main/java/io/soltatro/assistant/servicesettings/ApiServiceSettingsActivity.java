/*
 * Shows editable settings for one API service. On creation it passes the service id from the
 * intent to its view model. The view model loads the settings list the layout binds to and saves
 * it back when the screen pauses.
 */
package io.soltatro.assistant.servicesettings;

import android.os.Bundle;

import framework.view.MvvmActivity;

import io.soltatro.assistant.R;
import io.soltatro.assistant.databinding.ActivityApiServiceSettingsBinding;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ApiServiceSettingsActivity extends MvvmActivity<ActivityApiServiceSettingsBinding, ApiServiceSettingsActivityViewModel> {

    public final static String ARG_SERVICE_ID = "ARG_SERVICE_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be present in the intent, and the view model leaves its state empty for ids
        // that do not name an API service.
        viewModel.setService(getIntent().getStringExtra(ARG_SERVICE_ID));
    }

    @Override
    protected KClass<ApiServiceSettingsActivityViewModel> getViewModelClass() {
        return JvmClassMappingKt.getKotlinClass(ApiServiceSettingsActivityViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_api_service_settings;
    }
}
