package io.soltatro.assistant.core.entity.answer

import android.content.Intent
import android.net.Uri
import com.google.protobuf.Value
import io.soltatro.assistant.App
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.entity.item.ApiAnswerItem
import io.soltatro.assistant.core.service.api.response.AnswerResponse
import io.soltatro.sdk.model.Command

class ApiAnswer : Answer{

    companion object {
        @JvmStatic
        fun parseCommandIntent(command: String): Intent{
            val newIntent = Intent()
            val uri = Uri.parse("soltatro://$command")
            val data = uri.getQueryParameter("data")
            newIntent.action = Intent.ACTION_VIEW
            newIntent.data = Uri.parse(data)
            return newIntent
        }

        /**
         * A package parameter takes precedence over data, and the platform's launch intent for
         * that package is returned, which is null when it has no launchable activity. Without
         * package, data gives an ACTION_VIEW intent, and with neither the result is null, which
         * leaves auto-run unset.
         */
        fun parseAutorunIntent(command: String): Intent?{
            val newIntent = Intent()
            val uri = Uri.parse("soltatro://$command")
            val data = uri.getQueryParameter("data")
            val app = uri.getQueryParameter("package")
            if (app == null) {
                if (data != null) {
                    newIntent.action = Intent.ACTION_VIEW
                    newIntent.data = Uri.parse(data)
                    return newIntent
                } else {
                    return null
                }

            } else {
                return App.context.packageManager.getLaunchIntentForPackage(app)
            }
        }
    }

    constructor(response: AnswerResponse?, service: ServiceMeta?) : super(){
        this.service = service
        // A null response leaves the answer with only its service set and no items or hints.
        if (response != null)  {
            if (response.autoRun != null){
                val autoRun = response.autoRun!!
                val newIntent = parseAutorunIntent(autoRun)
                this.setAutoRun(newIntent)
            }
            // Add items
            if (response.items != null) {
                for (item in response.items!!) {
                    this.addItem(ApiAnswerItem(item, service))
                }
            }

            // A tip whose command starts with intent becomes a Hint carrying a parsed VIEW Intent;
            // other commands pass through as plain command strings, and a tip without a command
            // keeps only its title.
            if (response.tips != null) {
                for (tip in response.tips!!) {
                    // If the tip has a command
                    if (tip.command != null) {
                        // If the command is an intent
                        if(tip.command.startsWith("intent")) {
                            this.addHint(Hint(tip.title, Command(parseCommandIntent(tip.command!!)), service))
                        } else {
                            this.addHint(Hint(tip.title, Command(tip.command!!), service))
                        }
                    } else {
                        this.addHint(Hint(tip.title))
                    }
                }
            }
        }

    }

    /**
     * auto_run and auto_listen are applied when present; absent keys keep the defaults of no
     * auto-run and no auto-listen.
     */
    constructor(fieldsMap: Map<String, Value>) : super() {
        if (fieldsMap.containsKey("auto_run")) {
            val action = fieldsMap.getValue("auto_run").stringValue
            val intent = parseAutorunIntent(action)
            setAutoRun(intent)
        }
        if (fieldsMap.containsKey("auto_listen")) {
            setAutoListen(fieldsMap.getValue("auto_listen").boolValue)
        }
        if (fieldsMap.containsKey("items")) {
            val responses = fieldsMap["items"]
        }
    }


}
