/*
 * Shows the list of stored HTTP requests and opens the request editor whenever the view model
 * publishes an EditEntityEvent. The editor is started for a result under REQ_HTTP_REQUEST_DETAIL.
 * When it returns RESULT_OK, the view model reloads its list, so edits appear without leaving this
 * screen.
 */
package io.soltatro.assistant.core.service.httpclient.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.core.service.base.event.EditEntityEvent
import io.soltatro.assistant.databinding.ActivityHttpSettingsBinding

class HttpSettingsActivity : MvvmActivity<ActivityHttpSettingsBinding, HttpSettingsVM>() {

    companion object {
        const val REQ_HTTP_REQUEST_DETAIL = 1
    }

    override val layoutId = R.layout.activity_http_settings

    override val viewModelClass = HttpSettingsVM::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every EditEntityEvent opens the editor. A null id adds no ARG_ID extra, so the editor
        // opens empty for a new request.
        subscribe(EditEntityEvent::class) {
            val intent = Intent(this, HttpRequestEditorActivity::class.java)
            it.id?.let {
                intent.putExtra(HttpRequestEditorActivity.ARG_ID, it)
            }
            startActivityForResult(intent, REQ_HTTP_REQUEST_DETAIL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the editor triggers a reload. Cancelled edits and other
        // request codes go to the default handling.
        if (requestCode == REQ_HTTP_REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        } else{
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
