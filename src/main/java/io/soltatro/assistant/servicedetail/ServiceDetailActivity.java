/*
 * Shows the detail screen for one assistant service, chosen by the id and type in the launching
 * intent. On each resume it resolves that service, either directly from the service hub or by
 * binding to a matching installed plugin. It then hands the meta and the service to the view model
 * that the layout reads, and each pause unbinds again. The layout calls back through the callback
 * interface to open service settings, the system app details page, the store listing or an email
 * to the developer.
 */
package io.soltatro.assistant.servicedetail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.Toast;

import framework.view.MvvmActivity;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.Soltatro;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.service.base.SoltatroPluginService;
import io.soltatro.assistant.core.service.base.BaseSoltatroService;
import io.soltatro.assistant.databinding.ActivityServiceDetailBinding;
import io.soltatro.assistant.servicesettings.ApiServiceSettingsActivity;
import io.soltatro.sdk.ISoltatroPlugin;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ServiceDetailActivity extends MvvmActivity<ActivityServiceDetailBinding, ServiceDetailActivityViewModel>
        implements ServiceDetailActivityCallback {

    /**
     * These are the intent extra keys this screen reads. The type extra defaults to local when it
     * is absent, and the package name drives the system settings and store actions.
     */
    public final static String ARG_SERVICE_ID = "ARG_SERVICE_ID";
    public final static String ARG_SERVICE_TYPE = "ARG_SERVICE_TYPE";
    public final static String ARG_PACKAGE_NAME = "ARG_PACKAGE_NAME";
    public final static String ARG_SERVICE_NAME = "ARG_SERVICE_NAME";
    /**
     * Set only when connectService starts a plugin bind; disconnectService checks it on every
     * pause.
     */
    private ServiceConnection connection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the binding's v variable so that layout actions reach the
        // callback methods.
        binding.setV(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Local and API services are held by the service hub; anything else is a plugin that has to be bound
        int serviceType = getIntent().getIntExtra(ARG_SERVICE_TYPE, ServiceMeta.TYPE_LOCAL);
        if (serviceType != ServiceMeta.TYPE_LOCAL && serviceType != ServiceMeta.TYPE_API) {
            // Binding here pairs each bind with the unbind in onPause, so the plugin is held only
            // while the screen is in the foreground.
            connectService(getIntent().getStringExtra(ARG_SERVICE_ID));
        } else {
            // The hub result is used without a null check, so the id must name a registered local
            // or API service.
            BaseSoltatroService service = Soltatro.INSTANCE.getServiceHub().getServiceInstance(getIntent().getStringExtra(ARG_SERVICE_ID));
            viewModel.setMeta(service.getMeta());
            viewModel.setService(service);
        }
    }

    @Override
    protected void onPause() {
        disconnectService();
        super.onPause();
    }

    @Override
    protected KClass<ServiceDetailActivityViewModel> getViewModelClass() {
        return JvmClassMappingKt.getKotlinClass(ServiceDetailActivityViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    /**
     * Scans installed plugins for a service class name equal to serviceId. An up-to-date match
     * sets the meta, shows loading and binds, and the service itself arrives later in
     * onServiceConnected. An outdated match only shows its meta, with no service. If nothing
     * matches, the screen closes.
     */
    private void connectService(final String serviceId) {
        List<ResolveInfo> plugins = Soltatro.INSTANCE.getPluginList(this);

        Intent intent = new Intent();
        for (ResolveInfo info : plugins) {
            final ServiceMeta meta = Soltatro.INSTANCE.getPluginMeta(this, info.serviceInfo);
            if (meta != null) {
                if (meta.isUpToDate()) {
                    if (info.serviceInfo.name.equals(serviceId)) {
                        viewModel.setMeta(meta);
                        // The meta is final so that the anonymous connection can capture it and
                        // attach it to the wrapper once the binder arrives.
                        connection = new ServiceConnection() {
                            @Override
                            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                                ISoltatroPlugin plugin = ISoltatroPlugin.Stub.asInterface(iBinder);
                                SoltatroPluginService service = new SoltatroPluginService(plugin);
                                service.setMeta(meta);
                                viewModel.setService(service);
                                viewModel.isLoading.set(false);

                                // The service arrives after the screen is up, so the options menu
                                // is rebuilt once the plugin reports that it has settings.
                                if (service.hasSettings()) {
                                    invalidateOptionsMenu();
                                }
                            }

                            @Override
                            public void onServiceDisconnected(ComponentName componentName) {
                            }
                        };

                        // The explicit component from the resolved service info means only that
                        // plugin's service is bound.
                        intent.setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
                        viewModel.isLoading.set(true);
                        // BIND_AUTO_CREATE starts the plugin service if needed, and loading stays
                        // true until onServiceConnected clears it.
                        bindService(intent, connection, Context.BIND_AUTO_CREATE);
                        return;
                    }
                } else {
                    if (info.serviceInfo.name.equals(serviceId)) {
                        viewModel.setMeta(meta);
                        return;
                    }
                }
            }
        }

        // Reached when no plugin with readable meta has a class name equal to the id.
        finish();
    }

    /**
     * Any exception from unbindService, such as for a connection the system no longer holds, is
     * swallowed so that the pause goes on.
     */
    private void disconnectService() {
        if (connection != null) {
            try {
                unbindService(connection);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Picks the settings screen by service type. API services open ApiServiceSettingsActivity with
     * the service id, while plugins and all other types use the service's own showSettings.
     */
    @Override
    public void showServiceSettings() {
        // A plugin type is taken to be a bound plugin; the cast throws for any other class.
        if (viewModel.service.get().getMeta().getType() == ServiceMeta.TYPE_PLUGIN) {
            SoltatroPluginService service = (SoltatroPluginService) viewModel.service.get();
            // A disconnected plugin first gets a short notice, and showSettings is still called
            // afterwards.
            if (service.isConnected()) {
                viewModel.service.get().showSettings(this);
            } else {
                Toast.makeText(this, R.string.service_disconnected, Toast.LENGTH_SHORT).show();
                viewModel.service.get().showSettings(this);
            }
        } else if (viewModel.service.get().getMeta().getType() == ServiceMeta.TYPE_API){
            Intent intent = new Intent(ServiceDetailActivity.this, ApiServiceSettingsActivity.class);
            intent.putExtra(ApiServiceSettingsActivity.ARG_SERVICE_ID, viewModel.service.get().getServiceId());
            startActivity(intent);
        }
        else
            viewModel.service.get().showSettings(this);
    }

    @Override
    public void showSystemSettings() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI from the passed package name for the system app details page.
        i.setData(Uri.fromParts("package", getIntent().getStringExtra(ARG_PACKAGE_NAME), null));
        startActivity(i);
    }

    @Override
    public void showPlayStore() {
        // The store app package is targeted first. If starting that fails, the same URL goes to
        // any app that can view it.
        try {
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + getIntent().getStringExtra(ARG_PACKAGE_NAME)));
            rateIntent.setPackage("com.android.vending");
            startActivity(rateIntent);
        } catch (Exception e) {
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + getIntent().getStringExtra(ARG_PACKAGE_NAME)));
            startActivity(rateIntent);
        }
    }

    @Override
    public void contactDeveloper(String dev, String servicename) {
        // ACTION_SENDTO with a bare mailto URI restricts handlers to email apps, with the
        // recipient and subject passed as extras. If no app resolves, nothing happens.
        Intent sendTo = new Intent(Intent.ACTION_SENDTO);
        sendTo.setData(Uri.parse("mailto:"));
        sendTo.putExtra(Intent.EXTRA_EMAIL, new String[]{dev});
        sendTo.putExtra(Intent.EXTRA_SUBJECT, servicename);
        if (sendTo.resolveActivity(getPackageManager()) != null) {
            startActivity(sendTo);
        }
    }
}
