/*
 * Wraps one ServiceMeta in a LiveEvent; the constructor delegates to setMeta, which callers may
 * also use to replace the held value.
 */
package io.soltatro.assistant.event;

import framework.event.LiveEvent;

import io.soltatro.assistant.core.entity.ServiceMeta;

public class ShowServiceSettingsEvent extends LiveEvent {
    private ServiceMeta meta;

    public ShowServiceSettingsEvent(ServiceMeta meta) {
        setMeta(meta);
    }

    public ServiceMeta getMeta() {
        return meta;
    }

    public void setMeta(ServiceMeta meta) {
        this.meta = meta;
    }
}
