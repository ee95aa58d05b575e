// Stand-in for the Snowboy hotword engine: what the recording thread tells its Handler, sent as
// Message.what = ordinal.
package ai.kitt.snowboy;

public enum MsgEnum {
    /** The hotword was heard. */
    MSG_ACTIVE,
    /** The microphone could not be opened. */
    MSG_ERROR;

    /**
     * The value for a Message.what, or null when there is none.
     */
    public static MsgEnum getMsgEnum(int what) {
        return what >= 0 && what < values().length ? values()[what] : null;
    }
}
