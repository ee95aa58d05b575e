/*
 * One id-value pair in a request's settings list. The id is numeric, and the value is an Object,
 * so Gson writes whatever JSON its runtime type produces.
 */
package io.soltatro.assistant.core.service.api.request;

import com.google.gson.annotations.SerializedName;

public class Setting {

    @SerializedName("id")
    private int mId;

    @SerializedName("value")
    private Object mValue;

    public Setting(int id, Object value) {
        mId = id;
        mValue = value;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Object getValue() {
        return mValue;
    }

    public void setValue(Object value) {
        mValue = value;
    }
}
