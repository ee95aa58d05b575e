package io.soltatro.assistant.settings

import framework.event.LiveEvent

/**
 * Carries the url that SettingsActivity opens with an ACTION_VIEW intent.
 */
class WebsiteEvent(val url: String) : LiveEvent()
