/*
 * Routes app log calls to Firebase Crashlytics: e with a Throwable records a non-fatal exception,
 * while the text methods add a line prefixed by its level letter to the custom log sent with crash
 * reports.
 */
package io.soltatro.assistant.core.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Log {

    @JvmStatic
    fun e(throwable: Throwable?) {
        // A null throwable is dropped silently.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    @JvmStatic
    fun e(text: String) {
        FirebaseCrashlytics.getInstance().log("E: $text")
    }

    @JvmStatic
    fun w(text: String) {
        FirebaseCrashlytics.getInstance().log("W: $text")
    }

    @JvmStatic
    fun i(text: String) {
        FirebaseCrashlytics.getInstance().log("I: $text")
    }

    @JvmStatic
    fun d(text: String) {
        // debug output is disabled
    }

    private fun createLogStrings(message: String): Array<String?> {
        val strings = arrayOfNulls<String>(2)
        val stacktrace = Thread.currentThread().stackTrace
        strings[0] = "(" + stacktrace[4].fileName + ":" + stacktrace[4].lineNumber + ")"
        strings[1] = stacktrace[4].methodName + ": " + message
        return strings
    }
}
