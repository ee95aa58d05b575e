package framework.binding

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import framework.adapter.BaseRecyclerAdapter
import framework.viewmodel.BaseViewModel

/**
 * Shows the items in the view, each as a binding of layoutId (or of its own RecyclerItem layout when
 * layoutId is null) with the variables item and vm. An adapter already set on the view is reused.
 * A view without a layout manager gets a LinearLayoutManager in the given orientation (vertical if
 * null). Null items show an empty list.
 */
@Suppress("UNCHECKED_CAST")
fun bindItems(
    view: RecyclerView,
    vm: BaseViewModel?,
    items: ObservableList<*>?,
    layoutId: Int?,
    orientation: Int?,
    lifecycleOwner: LifecycleOwner?
) {
    val list = (items ?: ObservableArrayList<Any?>()) as ObservableList<Any?>
    if (view.layoutManager == null) {
        view.layoutManager = LinearLayoutManager(view.context, orientation ?: RecyclerView.VERTICAL, false)
    }
    val adapter = view.adapter as? BaseRecyclerAdapter<Any?> ?: BaseRecyclerAdapter(list, vm)
    adapter.layoutId = layoutId
    adapter.lifecycleOwner = lifecycleOwner
    adapter.viewModel = vm
    adapter.items = list
    if (view.adapter !== adapter) view.adapter = adapter
}
