/*
 * Converts an answer returned through the plugin SDK into the app's Answer model, wrapping each
 * SDK item in a PluginAnswerItem tagged with the plugin's ServiceMeta and closing the list with a
 * SourceItem naming the service.
 */
package io.soltatro.assistant.core.entity.answer

import android.content.Intent
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.entity.item.HintsItem
import io.soltatro.assistant.core.entity.item.PluginAnswerItem
import io.soltatro.assistant.core.entity.item.SourceItem

class PluginAnswer : Answer{


    constructor(sdkAnswer: io.soltatro.sdk.model.Answer, service: ServiceMeta) : super() {
        this.service = service

        if (sdkAnswer.autoRun != null) {
            if (sdkAnswer.autoRun!!.action != null) {
                // Auto-run intents whose action is neither VIEW nor MAIN are refused: the answer
                // becomes a single unsupported-intent message, and the early return skips
                // auto-listen, items and the source entry. An intent with a null action passes
                // this check.
                if (!(sdkAnswer.autoRun!!.action == Intent.ACTION_VIEW || sdkAnswer.autoRun!!.action == Intent.ACTION_MAIN)) {
                    this.addItem(AnswerItem(App.context.getString(R.string.plugin_unsupported_intent)))
                    return
                }
            }

            this.setAutoRun(sdkAnswer.autoRun!!)
        }
        this.setAutoListen(sdkAnswer.autoListen)

        for (item in sdkAnswer.items!!) {
            this.addItem(PluginAnswerItem(item, service))
            // Each item's hints go into a HintsItem placed directly after that item rather than
            // into the answer-level hints list.
            if (item.hints != null) {
                val hints = ArrayList<Hint>()
                for(hint in item.hints!!){
                    hints.add(Hint(hint.title, hint.command, service))
                }
                this.addItem(HintsItem(hints))
            }
        }
        // Added after the loop, so the source entry comes last.
        this.items.add(SourceItem( service.name))
    }


}
