// Stand-in for the Snowboy hotword engine, without its detector: it reads the microphone on its own
// thread and reports the hotword (MSG_ACTIVE) each time the sound level rises past a threshold.
package ai.kitt.snowboy.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import ai.kitt.snowboy.MsgEnum;

public class RecordingThread {

    private static final String TAG = "RecordingThread";
    private static final int SAMPLE_RATE = 16000;

    private final Handler handler;
    private final AudioDataReceivedListener listener;
    private volatile int threshold;
    private volatile Thread thread;

    public RecordingThread(Handler handler, AudioDataReceivedListener listener, int sensitivity) {
        this.handler = handler;
        this.listener = listener;
        setSensitivity(sensitivity);
    }

    /**
     * Sensitivity 0 to 100: the higher it is, the quieter a sound may be to count, from the
     * loudest possible sample at 0 down to any sound at 100.
     */
    public void setSensitivity(int sensitivity) {
        threshold = Short.MAX_VALUE * (100 - Math.max(0, Math.min(100, sensitivity))) / 100;
    }

    public synchronized void startRecording() {
        if (thread == null) {
            thread = new Thread(this::record, TAG);
            thread.start();
        }
    }

    /**
     * The thread closes the microphone after its current read.
     */
    public synchronized void stopRecording() {
        thread = null;
    }

    private void record() {
        int bufferSize = Math.max(SAMPLE_RATE / 5, AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "The microphone cannot be opened");
            audioRecord.release();
            handler.obtainMessage(MsgEnum.MSG_ERROR.ordinal()).sendToTarget();
            return;
        }
        byte[] buffer = new byte[bufferSize];
        boolean loud = false;
        long started = System.nanoTime();
        long bytesRead = 0;
        listener.start();
        audioRecord.startRecording();
        try {
            while (thread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    Log.e(TAG, "Reading the microphone failed: " + read);
                    handler.obtainMessage(MsgEnum.MSG_ERROR.ordinal()).sendToTarget();
                    break;
                }
                listener.onAudioDataReceived(buffer, read);
                boolean nowLoud = peak(buffer, read) > threshold;
                if (nowLoud && !loud) {
                    handler.obtainMessage(MsgEnum.MSG_ACTIVE.ordinal()).sendToTarget();
                }
                loud = nowLoud;
                // A device's read waits for the sound; a source that answers at once is kept to
                // the same pace.
                bytesRead += read;
                long aheadMs = bytesRead * 1000 / (2 * SAMPLE_RATE) - (System.nanoTime() - started) / 1_000_000;
                if (aheadMs > 0) {
                    try {
                        Thread.sleep(aheadMs);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        } finally {
            audioRecord.stop();
            audioRecord.release();
            listener.stop();
        }
    }

    /**
     * The largest absolute sample of little-endian 16-bit PCM.
     */
    private static int peak(byte[] pcm, int length) {
        int peak = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        }
        return peak;
    }
}
