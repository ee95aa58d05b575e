/*
 * Gson writes this request body for the answer endpoint under the question, settings and state
 * keys; SoltatroApiService fills state with the list the previous reply returned.
 */
package io.soltatro.assistant.core.service.api.request;

import com.google.gson.annotations.SerializedName;

import io.soltatro.assistant.core.service.api.response.State;

import java.util.List;

public class AnswerRequest {

    @SerializedName("question")
    private String mQuestion;

    @SerializedName("settings")
    private List<Setting> mSettings;

    @SerializedName("state")
    private List<State> mState;

    /**
     * The lists are stored as given, not copied. A null list is allowed, and Gson by default then
     * leaves its key out of the JSON.
     */
    public AnswerRequest(String question, List<Setting> settings, List<State> state) {
        mQuestion = question;
        mSettings = settings;
        mState = state;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public void setQuestion(String question) {
        mQuestion = question;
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
