/*
 * Actions that the service detail layout triggers, implemented by the detail activity.
 */
package io.soltatro.assistant.servicedetail;

public interface ServiceDetailActivityCallback {

    void showServiceSettings();

    void showSystemSettings();

    void showPlayStore();

    void contactDeveloper(String dev, String servicename);

}
