/*
 * Map a boolean to view visibility; GONE gives up layout space, INVISIBLE keeps it.
 */
package framework.binding

import android.view.View

fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
