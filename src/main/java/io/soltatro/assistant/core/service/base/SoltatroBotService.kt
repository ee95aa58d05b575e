/*
 * A Dialogflow service whose key is read from the app's raw dialogflow_key resource.
 */
package io.soltatro.assistant.core.service.base

import io.soltatro.assistant.App
import io.soltatro.assistant.R

class SoltatroBotService : BaseDialogFlowV2Service(App.context.resources.openRawResource(R.raw.dialogflow_key))
