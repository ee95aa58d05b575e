/*
 * Event carrying an activity result code plus optional Intent data to return with it.
 */
package io.soltatro.assistant.android.event

import android.content.Intent
import framework.event.LiveEvent

class FinishEvent(
    var result: Int
) : LiveEvent() {

    var data: Intent? = null

    constructor(result: Int, data: Intent?) : this(result) {
        this.data = data
    }
}
