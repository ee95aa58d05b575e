/*
 * Reply of the can-answer endpoint; result is a boxed Boolean, so it is null when the key is
 * absent.
 */
package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

public class CanAnswerResponce {

    @SerializedName("result")
    private Boolean mResult;

    public Boolean getResult() {
        return mResult;
    }

    public void setResult(Boolean result) {
        mResult = result;
    }
}
