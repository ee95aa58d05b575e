/*
 * Gson-mapped reply of both the answer and command endpoints: display items, hints, the state list
 * to send back next time, an auto_listen flag and an auto_run string. Absent keys leave the lists
 * and the string null and the boolean false.
 */
package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerResponse {

    @SerializedName("items")
    private List<Item> mItems;

    @SerializedName("auto_listen")
    private boolean mAutoListen;

    @SerializedName("state")
    private List<State> mState;

    @SerializedName("hints")
    private List<Hint> mHints;

    @SerializedName("auto_run")
    private String mAutoRun;

    public AnswerResponse() {
    }

    public List<Item> getItems() {
        return mItems;
    }

    public void setItems(List<Item> items) {
        mItems = items;
    }

    public List<State> getState() {
        return mState;
    }

    public void setState(List<State> state) {
        mState = state;
    }

    /**
     * This getter and its setter are named tips but read and write the hints field.
     */
    public List<Hint> getTips() {
        return mHints;
    }

    public void setTips(List<Hint> hints) {
        mHints = hints;
    }

    public boolean isAutoListen() {
        return mAutoListen;
    }

    public void setAutoListen(boolean autoListen) {
        mAutoListen = autoListen;
    }

    public String getAutoRun() {
        return mAutoRun;
    }

    public void setAutoRun(String autoRun) {
        mAutoRun = autoRun;
    }
}
