/*
 * Request body for the can-answer endpoint, carrying the same question, settings and state keys as
 * the answer request.
 */
package io.soltatro.assistant.core.service.api.request;

import com.google.gson.annotations.SerializedName;

import io.soltatro.assistant.core.service.api.response.State;

import java.util.List;

public class CanAnswerRequest {

    @SerializedName("question")
    private String mQuestion;

    @SerializedName("settings")
    private List<Setting> mSettings;

    @SerializedName("state")
    private List<State> mState;

    /**
     * Takes state before settings, the reverse of AnswerRequest's order. The two list types
     * differ, so swapped arguments fail to compile rather than being sent under the wrong key.
     */
    public CanAnswerRequest(String mQuestion, List<State> mState, List<Setting> mSettings) {
        this.mQuestion = mQuestion;
        this.mSettings = mSettings;
        this.mState = mState;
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
