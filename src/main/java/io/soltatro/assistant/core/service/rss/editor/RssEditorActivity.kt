/*
 * Screen for adding or editing one RSS channel: it passes an optional channel id from its intent
 * to the view model, then shows the toasts and finishes on the events the view model publishes.
 */
package io.soltatro.assistant.core.service.rss.editor

import android.os.Bundle
import android.widget.Toast
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.android.event.FinishEvent
import io.soltatro.assistant.android.event.ToastEvent
import io.soltatro.assistant.databinding.ActivityRssEditorBinding

class RssEditorActivity : MvvmActivity<ActivityRssEditorBinding, RssEditorActivityVM>() {
    override val layoutId = R.layout.activity_rss_editor
    override val viewModelClass = RssEditorActivityVM::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without ARG_ID the view model keeps id 0, so saving adds a new channel. A recreated
        // screen keeps what its view model holds.
        if (intent.hasExtra(ARG_ID) && viewModel.id.value == 0)
            viewModel.edit(intent.getIntExtra(ARG_ID, 0))

        // A string resource wins over plain text; an event with neither shows nothing.
        subscribe(ToastEvent::class) { event ->
            event.resId?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            } ?: event.text?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
        // The view model's result code goes back to the caller before the screen closes.
        subscribe(FinishEvent::class) { event ->
            setResult(event.result)
            finish()
        }
    }

    companion object {
        const val ARG_ID = "ARG_ID"
    }

}
