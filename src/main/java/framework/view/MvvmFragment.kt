package framework.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalbenor.kit.BR
import framework.event.LiveEvent
import framework.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * Fragment bound to its layout and its own view model. The view model exists from onCreate on, so
 * subclasses subscribe there; it goes into the layout variable vm.
 */
abstract class MvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    protected lateinit var binding: B
    protected lateinit var viewModel: VM

    protected abstract fun getLayoutId(): Int
    protected abstract val viewModelClass: KClass<VM>

    protected val lifecycleActivity: FragmentActivity?
        get() = activity

    /**
     * Title of the page that shows this fragment; none by default.
     */
    open fun getTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(viewModelClass.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initBinding(binding)
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Sets up a new binding; overrides call this first.
     */
    protected open fun initBinding(binding: B) {
        binding.setVariable(BR.vm, viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Calls the observer once for each event of this class the view model publishes, while this
     * fragment is started.
     */
    protected fun <E : LiveEvent> subscribe(eventClass: KClass<E>, observer: Observer<E>) =
        viewModel.subscribeEvents(this, eventClass.java, observer)
}
