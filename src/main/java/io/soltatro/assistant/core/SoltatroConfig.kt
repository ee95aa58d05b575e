/*
 * Holds compile-time constant ad unit IDs for banner and interstitial ads.
 */
package io.soltatro.assistant.core

object SoltatroConfig {

    const val AD_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    const val AD_INTERESTIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
}
