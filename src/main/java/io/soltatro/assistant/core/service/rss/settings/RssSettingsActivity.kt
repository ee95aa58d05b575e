/*
 * Screen that lists RSS channels, backed by RssSettingsActivityVM. When the view model publishes
 * an EditEntityEvent, it opens RssEditorActivity for a result. A successful return makes the view
 * model reload the list, so changes made in the editor show up here.
 */
package io.soltatro.assistant.core.service.rss.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.core.service.base.event.EditEntityEvent
import io.soltatro.assistant.core.service.rss.editor.RssEditorActivity
import io.soltatro.assistant.databinding.ActivityRssSettingsBinding
import kotlin.reflect.KClass

class RssSettingsActivity : MvvmActivity<ActivityRssSettingsBinding,
        RssSettingsActivityVM>() {

    companion object {
        const val REQ_RSS_DETAIL = 1
    }

    override val layoutId: Int get() {
        return R.layout.activity_rss_settings
    }

    override val viewModelClass: KClass<RssSettingsActivityVM> get() {
        return RssSettingsActivityVM::class
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe(EditEntityEvent::class) {
            val intent = Intent(this, RssEditorActivity::class.java)

            // A null id comes from addRss and means a new channel, so the editor gets no ARG_ID
            // extra in that case.
            if (it.id != null) intent.putExtra(RssEditorActivity.ARG_ID, it.id!!)

            startActivityForResult(intent, REQ_RSS_DETAIL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the editor reloads the list; any other request or result goes to
        // the default handling.
        if (requestCode == REQ_RSS_DETAIL && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
