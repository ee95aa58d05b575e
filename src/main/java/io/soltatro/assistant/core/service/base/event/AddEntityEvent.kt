/*
 * Declares an event type that adds nothing to LiveEvent.
 */
package io.soltatro.assistant.core.service.base.event

import framework.event.LiveEvent

class AddEntityEvent : LiveEvent()
