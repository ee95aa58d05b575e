/*
 * Published on a completed purchase; the activity then speaks and closes.
 */
package io.soltatro.assistant.billing

import framework.event.LiveEvent

class BuySuccessEvent : LiveEvent()
