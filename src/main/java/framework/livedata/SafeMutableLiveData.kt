package framework.livedata

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that starts with a value, so its value is never null.
 */
open class SafeMutableLiveData<T : Any>(initial: T) : MutableLiveData<T>(initial) {
    override fun getValue(): T = super.getValue()!!
}
