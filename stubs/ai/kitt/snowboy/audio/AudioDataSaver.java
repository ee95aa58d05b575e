// Stand-in for the Snowboy hotword engine: saves the audio of the current recording as raw PCM to
// recording.pcm in the engine's workspace (see AppResCopy).
package ai.kitt.snowboy.audio;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ai.kitt.snowboy.AppResCopy;

/**
 * Writes a recording's audio to recording.pcm in the AppResCopy workspace between start and stop;
 * with no workspace, or after a failed write, the rest is dropped.
 */
public class AudioDataSaver implements AudioDataReceivedListener {

    private static final String TAG = "AudioDataSaver";
    private static final String FILE_NAME = "recording.pcm";

    private OutputStream out;

    public AudioDataSaver() {
    }

    @Override
    public void start() {
        File workspace = AppResCopy.getWorkspace();
        if (workspace == null) {
            Log.w(TAG, "No workspace, the recording is not saved");
            return;
        }
        try {
            out = new BufferedOutputStream(new FileOutputStream(new File(workspace, FILE_NAME)));
        } catch (IOException e) {
            Log.e(TAG, "Cannot save the recording", e);
        }
    }

    @Override
    public void onAudioDataReceived(byte[] data, int length) {
        if (out != null) {
            try {
                out.write(data, 0, length);
            } catch (IOException e) {
                Log.e(TAG, "Cannot save the recording", e);
                stop();
            }
        }
    }

    @Override
    public void stop() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(TAG, "Cannot save the recording", e);
            }
            out = null;
        }
    }
}
