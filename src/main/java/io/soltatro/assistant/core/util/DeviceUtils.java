/*
 * Checks through `PackageManager` whether given packages are installed on the device. The speech
 * and text-to-speech checks are lookups of fixed package names built on `isAppInstalled`.
 */
package io.soltatro.assistant.core.util;

import android.content.pm.PackageManager;

import io.soltatro.assistant.App;

public class DeviceUtils {

    /**
     * Needs `App.context` to be set. A `NameNotFoundException` for an unknown name becomes false,
     * and any other exception reaches the caller.
     */
    public static boolean isAppInstalled(String packageName) {
        PackageManager pm = App.context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean isSpeechRecognitionInstalled() {
        return isAppInstalled("com.google.android.googlequicksearchbox");
    }

    public static boolean isTTSInstalled() {
        // Short-circuit `||` stops at the first engine package found, so later names are looked up
        // only when earlier ones are missing.
        return isAppInstalled("com.google.android.tts") || //Google
                isAppInstalled("com.svox.classic") || //Pico TTS
                isAppInstalled("com.acapelagroup.android.tts") || //Acapela TTS
                isAppInstalled("com.samsung.SMT") || //Samsung TTS
                isAppInstalled("es.codefactory.vocalizertts") || //CodeFactory Vocalizer TTS
                isAppInstalled("com.speechtech.engine");
    }
}
