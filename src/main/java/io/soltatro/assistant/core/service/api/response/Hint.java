/*
 * Gson-mapped hint from an AnswerResponse, holding a title and a command string that are each null
 * when their key is absent. It is a separate class from the entity Hint the services handle.
 */
package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

public class Hint {

    @SerializedName("command")
    private String mCommand;

    @SerializedName("title")
    private String mTitle;

    public String getCommand() {
        return mCommand;
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
