package io.soltatro.assistant.core.service.httpclient.settings

import android.os.Bundle
import android.widget.Toast

import framework.view.MvvmActivity

import io.soltatro.assistant.R
import io.soltatro.assistant.android.event.FinishEvent
import io.soltatro.assistant.android.event.ToastEvent
import io.soltatro.assistant.databinding.ActivityHttpRequestEditorBinding

class HttpRequestEditorActivity : MvvmActivity<ActivityHttpRequestEditorBinding, HttpRequestEditorVM>() {

    companion object {
        const val ARG_ID = "ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribe(ToastEvent::class) {
            if (it.resId != null) {
                Toast.makeText(this, it.resId!!, Toast.LENGTH_SHORT).show()
            } else if (it.text != null) {
                Toast.makeText(this, it.text!!, Toast.LENGTH_SHORT).show()
            }
        }

        subscribe(FinishEvent::class) {
            // The result is set before finish so the calling screen receives the code.
            setResult(it.result)
            finish()
        }

        // Without ARG_ID the editor starts empty and save inserts a new row. The default of 0 is
        // never read, because the extra is checked first. A recreated screen keeps what its view
        // model holds.
        if (intent.hasExtra(ARG_ID) && viewModel.id.value == null) {
            viewModel.load(intent.getIntExtra(ARG_ID, 0))
        }
    }

    override val viewModelClass = HttpRequestEditorVM::class
    override val layoutId = R.layout.activity_http_request_editor
}
