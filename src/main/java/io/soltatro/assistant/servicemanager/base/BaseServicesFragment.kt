/*
 * Runs a services list screen: it lays out the list vertically, turns events from the view model
 * into screen actions and passes dialog and activity results back to the view model. Subscriptions
 * made in onCreate send each published event to a handler; detail, settings and add are left to
 * subclasses. Removal takes two steps: the view model remembers the chosen service, this fragment
 * asks for confirmation under REQ_REMOVE_SERVICE, and onActivityResult then confirms or cancels
 * it. Results for REQ_ADD_SERVICE and REQ_UNINSTALL_SERVICE reload the list whatever their result
 * code.
 */
package io.soltatro.assistant.servicemanager.base

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import framework.view.AlertDialogFragment
import framework.view.MvvmFragment

import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.databinding.FragmentServicesBinding
import io.soltatro.assistant.event.AddServiceEvent
import io.soltatro.assistant.event.RemoveServiceEvent
import io.soltatro.assistant.event.ShowServiceDetailEvent
import io.soltatro.assistant.event.ShowServiceSettingsEvent

/**
 * Base class for the screens that show a list of services.
 */
abstract class BaseServicesFragment<VM: BaseServicesFragmentViewModel> : MvvmFragment<FragmentServicesBinding, VM>() {

    override fun initBinding(binding: FragmentServicesBinding) {
        super.initBinding(binding)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing in onCreate means each handler is in place before the view model can publish
        // on user input.
        subscribe(ShowServiceDetailEvent::class) { showServiceDetail(it.meta) }
        subscribe(ShowServiceSettingsEvent::class) { showServiceSettings(it.meta) }
        subscribe(RemoveServiceEvent::class) { removeService(it.meta) }
        subscribe(AddServiceEvent::class) { addService() }
    }

    /**
     * Only shows the dialog; the answer comes back through onActivityResult with
     * REQ_REMOVE_SERVICE, and the service itself is held by the view model.
     */
    protected open fun removeService(meta: ServiceMeta){
        AlertDialogFragment.Builder()
                .setTitle(R.string.dialog_remove_service_title)
                .setMessage(getString(R.string.dialog_remove_service_message, meta.name))
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .show(this, REQ_REMOVE_SERVICE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            REQ_ADD_SERVICE -> {
                viewModel.refresh()
            }
            REQ_REMOVE_SERVICE -> {
                // Any result code other than RESULT_OK counts as a refusal and clears the pending
                // service.
                if (resultCode == RESULT_OK) {
                    viewModel.confirmServiceRemove()
                } else {
                    viewModel.cancelServiceRemove()
                }
            }
            REQ_UNINSTALL_SERVICE -> {
                viewModel.refresh()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_services

    protected abstract fun addService()
    protected abstract fun showServiceDetail(meta: ServiceMeta?)
    protected abstract fun showServiceSettings(meta: ServiceMeta?)

    /**
     * onActivityResult switches on these codes, so they must stay distinct from each other and
     * from any other request codes the fragment uses.
     */
    companion object {
        const val REQ_ADD_SERVICE = 1
        const val REQ_REMOVE_SERVICE = 2
        const val REQ_UNINSTALL_SERVICE = 3
    }
}
