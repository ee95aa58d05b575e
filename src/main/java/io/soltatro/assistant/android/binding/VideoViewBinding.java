/*
 * A binding adapter that passes the given Uri to the VideoView as its video source.
 */
package io.soltatro.assistant.android.binding;

import android.net.Uri;
import android.widget.VideoView;

public class VideoViewBinding {
    public static void setUrl(VideoView videoView, Uri url) {
        videoView.setVideoURI(url);
    }
}
