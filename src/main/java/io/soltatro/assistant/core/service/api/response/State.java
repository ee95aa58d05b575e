/*
 * Gson-mapped id-value entry of the state list that replies return and SoltatroApiService sends
 * back unchanged. The value is an Object, so Gson turns a JSON number into a Double and a JSON
 * object into a map.
 */
package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

public class State {

    @SerializedName("id")
    private String mId;

    @SerializedName("value")
    private Object mValue;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public Object getValue() {
        return mValue;
    }

    public void setValue(Object value) {
        mValue = value;
    }
}
