/*
 * Loads the setting entries of one API service from the service hub into an observable list for
 * the settings layout. When the observed lifecycle pauses, it writes each entry's current value to
 * the settings database. setService has to run before a pause so that the save has a service id to
 * target. Saving goes through the schedulers that RxUtil applies, handling entries one after
 * another.
 */
package io.soltatro.assistant.servicesettings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import framework.viewmodel.BaseViewModel;

import io.soltatro.assistant.core.Soltatro;
import io.soltatro.assistant.core.database.ApiServiceDB;
import io.soltatro.assistant.core.entity.ServiceSettingMeta;
import io.soltatro.assistant.core.service.base.SoltatroApiService;
import io.soltatro.assistant.core.service.base.BaseSoltatroService;
import io.soltatro.assistant.core.util.Log;
import io.soltatro.assistant.core.util.RxUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApiServiceSettingsActivityViewModel extends BaseViewModel {

    /**
     * Holds the entries returned by the meta's getSettingsValues, and saveSettings reads each
     * entry's value at save time.
     */
    private ObservableArrayList<ServiceSettingMeta> settings = new ObservableArrayList<>();
    private String serviceId;

    public ApiServiceSettingsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fills settings only for an SoltatroApiService; otherwise serviceId and the list stay unset.
     * A second call, from a recreated screen, replaces the entries with the same ones.
     */
    public void setService(String id) {
        BaseSoltatroService base = Soltatro.INSTANCE.getServiceHub().getServiceInstance(id);
        if (base != null) {
            if (base instanceof SoltatroApiService) {
                BaseSoltatroService service = Soltatro.INSTANCE.getServiceHub().getServiceInstance(id);
                this.serviceId = id;
                if (service != null) {
                    settings.clear();
                    settings.addAll(service.getMeta().getSettingsValues());
                }
            }
        }
    }

    public ObservableArrayList getSettings() {
        return settings;
    }

    /**
     * Runs on ON_PAUSE for whichever lifecycle this object observes, so values are persisted each
     * time the screen leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        saveSettings();
    }

    private void saveSettings() {
        List<ServiceSettingMeta> settingsList = new ArrayList<>();
        // concatMap handles entries one at a time in list order, with each DAO update inside the
        // mapping function. A thrown error stops the remaining updates and reaches the logging
        // consumer.
        RxUtil.applySchedulers(Observable.fromIterable(settings)
                .concatMap(new Function<ServiceSettingMeta, ObservableSource<ServiceSettingMeta>>() {
                    @Override
                    public ObservableSource<ServiceSettingMeta> apply(ServiceSettingMeta meta)
                            throws Exception {
                        ApiServiceDB.get().apiServicesSettingsDao()
                                .updateValue(serviceId,
                                        meta.getId(),
                                        meta.getValue());

                        // The entry is re-emitted only to keep the chain going; the success
                        // consumer ignores it.
                        return Observable.just(meta);
                    }
                }))
                .subscribe(new Consumer<ServiceSettingMeta>() {

                    @Override
                    public void accept(ServiceSettingMeta meta) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(throwable);
                    }
                });
    }
}
