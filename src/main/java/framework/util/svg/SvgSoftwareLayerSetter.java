/*
 * Switches the ImageView behind a Glide request between software and default layer rendering as a
 * PictureDrawable load finishes. A ready picture gets a software layer, and a failed load clears
 * the layer type. Both callbacks return false, so Glide still applies the resource or error
 * drawable itself.
 */
package framework.util.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // The cast expects the request to target an ImageView; any other Target type throws
        // ClassCastException here.
        ImageView imageView = ((ImageViewTarget<PictureDrawable>) target).getView();
        imageView.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView imageView = ((ImageViewTarget<PictureDrawable>) target).getView();
        // Software layers only apply while a picture is shown, so failures revert to
        // LAYER_TYPE_NONE.
        imageView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
