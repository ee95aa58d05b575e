/*
 * Event carrying a toast message, either as literal text or as a string resource id.
 */
package io.soltatro.assistant.android.event

import framework.event.LiveEvent

class ToastEvent : LiveEvent {
    var text: String? = null
    var resId: Int? = null

    constructor() : super()

    constructor(text: String?) : this() {
        this.text = text
    }

    constructor(resId: Int?) : this() {
        this.resId = resId
    }
}
