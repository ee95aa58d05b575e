/*
 * Binds each row of a RecyclerView to one element of an observable list through data binding, and
 * turns the list's change callbacks into the matching adapter notifications. The list callback is
 * registered only between onAttachedToRecyclerView and onDetachedFromRecyclerView, and the
 * attached flag lets the items setter move it to a new list while attached. Replacing items or
 * viewModel redraws every row. layoutId and lifecycleOwner are only read at view-type lookup and
 * bind time, so changing them alone refreshes nothing.
 */
package framework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalbenor.kit.BR
import framework.viewmodel.BaseViewModel
import framework.viewmodel.RecyclerItem

/**
 * Adapter whose rows are data bindings with the variables item and vm. It follows the changes of
 * its observable list while attached. The view type is the row layout: the fixed layoutId if set,
 * otherwise the item's own RecyclerItem layout.
 */
open class BaseRecyclerAdapter<T>(items: ObservableList<T>, viewModel: BaseViewModel?) :
    RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder>() {

    /**
     * The holder keeps the binding so onBindViewHolder can set variables on the row without
     * looking up views.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var items: ObservableList<T> = items
        set(value) {
            // Re-setting the same list, as bindItems does on every binding pass, neither
            // re-registers nor redraws.
            if (field === value) return
            // Moving the callback only while attached keeps it on exactly the list being shown;
            // when detached, onAttachedToRecyclerView registers on whatever list is current then.
            if (attached) {
                field.removeOnListChangedCallback(listCallback)
                value.addOnListChangedCallback(listCallback)
            }
            field = value
            notifyDataSetChanged()
        }

    var viewModel: BaseViewModel? = viewModel
        set(value) {
            if (field === value) return
            field = value
            notifyDataSetChanged()
        }

    internal var layoutId: Int? = null
    internal var lifecycleOwner: LifecycleOwner? = null
    private var attached = false

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)
        // A moved range is redrawn as a whole data set change.
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    open fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size

    /**
     * With layoutId null, every item must implement RecyclerItem, or this cast throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int) = layoutId ?: (getItem(position) as RecyclerItem).getLayoutId()

    /**
     * The row layout for a view type; view types are layout ids here.
     */
    protected open fun getLayoutId(viewType: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
    )

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.setVariable(BR.vm, viewModel)
        // A null owner leaves the binding's earlier owner in place.
        lifecycleOwner?.let { holder.binding.setLifecycleOwner(it) }
        // Applies the variables now rather than on the next frame, so the row is measured with its
        // content.
        holder.binding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attached = true
        items.addOnListChangedCallback(listCallback)
    }

    /**
     * Removing the callback stops notifications to a RecyclerView that no longer uses this
     * adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        items.removeOnListChangedCallback(listCallback)
        attached = false
    }
}
