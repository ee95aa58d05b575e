package framework.viewmodel

import androidx.annotation.LayoutRes

/**
 * A list item that names its own row layout. Adapters use the layout id as the view type.
 */
interface RecyclerItem {
    @LayoutRes
    fun getLayoutId(): Int
}
