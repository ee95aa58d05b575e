package io.soltatro.assistant.core.service.base.event

import framework.event.LiveEvent

/**
 * Asks to open the editor for the entity with this id; a null id means a new entity.
 */
class EditEntityEvent(val id: Int?) : LiveEvent()
