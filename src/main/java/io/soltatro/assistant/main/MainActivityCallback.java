/*
 * Declares six void, argument-free actions for an implementing class to carry out.
 */
package io.soltatro.assistant.main;

public interface MainActivityCallback {

    void startListening();

    void drawerToggle();

    void showCurrentServiceDetails();

    void showCurrentServiceSettings();

    void showHistory();

    void showFavourites();
}
