package io.soltatro.assistant.settings

import framework.event.LiveEvent

/**
 * Event with no payload; subscribers react to its type alone.
 */
class ImportSnowboyModelEvent : LiveEvent()
