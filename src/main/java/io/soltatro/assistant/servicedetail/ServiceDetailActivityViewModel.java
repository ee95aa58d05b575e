/*
 * Holds the observable state the service detail layout binds to: a loading flag, the service meta
 * and the service itself. The meta can be set without a service, as happens for an outdated
 * plugin.
 */
package io.soltatro.assistant.servicedetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import framework.viewmodel.BaseViewModel;

import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.service.base.BaseSoltatroService;

public class ServiceDetailActivityViewModel extends BaseViewModel {

    /**
     * True only while a plugin bind is pending.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<ServiceMeta> meta = new ObservableField<>();

    public ObservableField<BaseSoltatroService> service = new ObservableField<>();

    public ServiceDetailActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void setService(BaseSoltatroService val) {
        service.set(val);
    }

    public void setMeta(ServiceMeta val) {
        meta.set(val);
    }

}
