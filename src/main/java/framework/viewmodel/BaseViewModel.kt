package framework.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import framework.event.LiveEvent

/**
 * View model of an MvvmActivity or MvvmFragment. The host adds it as an observer of its lifecycle,
 * so subclasses may use @OnLifecycleEvent methods.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val pendingEvents = ArrayList<LiveEvent>()
    private val subscriptions = ArrayList<Subscription<*>>()
    private var dispatching = false

    /**
     * Hands the event, on the main thread, to every subscription for its class whose host is at
     * least started. It waits until such a host subscribes or starts, and is delivered only once.
     */
    protected fun publish(event: LiveEvent) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { publish(event) }
            return
        }
        pendingEvents.add(event)
        dispatchEvents()
    }

    internal fun <E : LiveEvent> subscribeEvents(owner: LifecycleOwner, eventClass: Class<E>, observer: Observer<E>) {
        val subscription = Subscription(owner, eventClass, observer)
        subscriptions.add(subscription)
        owner.lifecycle.addObserver(subscription)
    }

    private fun dispatchEvents() {
        // Handlers may publish or change a host's state, so nothing is delivered re-entrantly and
        // the scan starts over after each delivery.
        if (dispatching) return
        dispatching = true
        try {
            var i = 0
            while (i < pendingEvents.size) {
                val event = pendingEvents[i]
                val takers = subscriptions.filter { it.takes(event) }
                if (takers.isEmpty()) {
                    i++
                } else {
                    pendingEvents.removeAt(i)
                    takers.forEach { it.deliver(event) }
                    i = 0
                }
            }
        } finally {
            dispatching = false
        }
    }

    private inner class Subscription<E : LiveEvent>(
        private val owner: LifecycleOwner,
        private val eventClass: Class<E>,
        private val observer: Observer<E>
    ) : LifecycleEventObserver {
        fun takes(event: LiveEvent) =
            eventClass.isInstance(event) && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        fun deliver(event: LiveEvent) = observer.onChanged(eventClass.cast(event))

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) subscriptions.remove(this) else dispatchEvents()
        }
    }
}
