/*
 * Request body for the command endpoint: a command string plus the current settings and state,
 * which Gson writes under the command, settings and state keys.
 */
package io.soltatro.assistant.core.service.api.request;

import com.google.gson.annotations.SerializedName;

import io.soltatro.assistant.core.service.api.response.State;

import java.util.List;

public class CommandRequest {

    @SerializedName("command")
    private String mCommand;

    @SerializedName("settings")
    private List<Setting> mSettings;

    @SerializedName("state")
    private List<State> mState;

    /**
     * The lists are kept as given, not copied, so a caller's later change to them shows up when
     * Gson serializes the request.
     */
    public CommandRequest(String command, List<Setting> settings, List<State> state) {
        mCommand = command;
        mSettings = settings;
        mState = state;
    }

    public String getCommand() {
        return mCommand;
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public List<Setting> getSettings() {
        return mSettings;
    }

    public void setSettings(List<Setting> settings) {
        mSettings = settings;
    }

    public List<State> getState() {
        return mState;
    }

    public void setState(List<State> state) {
        mState = state;
    }
}
