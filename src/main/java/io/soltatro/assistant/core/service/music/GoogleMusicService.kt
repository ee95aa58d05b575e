/*
 * Ties BaseMusicService to the package com.google.android.music and adds only display resources of
 * its own.
 */
package io.soltatro.assistant.core.service.music

import io.soltatro.assistant.R

class GoogleMusicService : BaseMusicService("com.google.android.music") {

    override fun initName(): Int = R.string.s_google_music_name

    override fun initIcon(): Int = R.drawable.ic_service_google_music

    override fun initDescription(): Int = R.string.s_google_music_description

    override fun initSamples(): Int = R.array.s_google_music_samples
}
