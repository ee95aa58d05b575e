/*
 * Ties BaseMusicService to its own package string, which drives both the install check and the
 * play intent's target.
 */
package io.soltatro.assistant.core.service.music

import io.soltatro.assistant.R

class SpotifyService : BaseMusicService("com.spotify.music") {

    override fun initName(): Int = R.string.s_spotify_name

    override fun initIcon(): Int = R.drawable.ic_service_spotify

    override fun initDescription(): Int = R.string.s_spotify_description

    override fun initSamples(): Int = R.array.s_spotify_samples
}
