package framework.binding

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image into the view; a null uri clears it.
 */
fun setUri(view: ImageView, uri: Uri?) {
    Glide.with(view).load(uri).into(view)
}

/**
 * Loads the image into the view; a null url clears it.
 */
fun setUrl(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}
