/*
 * Hosts the screen for adding a remote API service, with its layout bound to
 * AddApiServiceActivityViewModel. It turns view model output into platform actions: intent events
 * start activities, a non-null error is shown as a short toast, and a true done value closes the
 * screen.
 */
package io.soltatro.assistant.serviceadd

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import framework.view.MvvmActivity
import io.soltatro.assistant.R
import io.soltatro.assistant.databinding.ActivityAddApiServiceBinding
import io.soltatro.assistant.event.IntentUiEvent
import kotlin.reflect.KClass

class AddApiServiceActivity : MvvmActivity<ActivityAddApiServiceBinding, AddApiServiceActivityViewModel>() {

    override val viewModelClass: KClass<AddApiServiceActivityViewModel>
        get() = AddApiServiceActivityViewModel::class

    override val layoutId: Int
        get() = R.layout.activity_add_api_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe(IntentUiEvent::class) { event -> startActivity(event.intent) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.error.observe(this, Observer {error ->
            if (error != null) Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        })
        viewModel.done.observe(this, Observer {done -> if (done) finish()})
    }

    /**
     * The observers added in onResume are removed here, so each resume adds one observer per value
     * rather than piling them up.
     */
    override fun onPause() {
        viewModel.error.removeObservers(this)
        viewModel.done.removeObservers(this)
        super.onPause()
    }
}
