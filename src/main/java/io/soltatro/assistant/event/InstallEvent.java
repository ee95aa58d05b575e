/*
 * A LiveEvent carrying one app id string, set in the constructor and read through getAppId.
 */
package io.soltatro.assistant.event;

import framework.event.LiveEvent;

public class InstallEvent extends LiveEvent {
    private String appId;

    public InstallEvent(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
