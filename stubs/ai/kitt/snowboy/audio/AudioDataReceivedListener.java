// Stand-in for the Snowboy hotword engine: hears the raw microphone audio (16 kHz, 16-bit mono
// PCM) of a recording.
package ai.kitt.snowboy.audio;

public interface AudioDataReceivedListener {

    void start();

    void onAudioDataReceived(byte[] data, int length);

    void stop();
}
