package framework.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalbenor.kit.BR
import framework.event.LiveEvent
import framework.viewmodel.BaseViewModel
import io.soltatro.assistant.R
import kotlin.reflect.KClass

/**
 * Activity bound to its layout and view model. The view model goes into the layout variable vm
 * and observes the activity's lifecycle; a view with id toolbar becomes the action bar.
 */
abstract class MvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    protected lateinit var binding: B
    protected lateinit var viewModel: VM

    protected var toolbar: Toolbar? = null
        private set

    protected abstract val layoutId: Int
    protected abstract val viewModelClass: KClass<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(viewModelClass.java)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setVariable(BR.vm, viewModel)
        binding.setLifecycleOwner(this)
        lifecycle.addObserver(viewModel)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let { setSupportActionBar(it) }
        binding.executePendingBindings()
    }

    /**
     * Calls the observer once for each event of this class the view model publishes, while this
     * activity is started.
     */
    protected fun <E : LiveEvent> subscribe(eventClass: KClass<E>, observer: Observer<E>) =
        viewModel.subscribeEvents(this, eventClass.java, observer)
}
