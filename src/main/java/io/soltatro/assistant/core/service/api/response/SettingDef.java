package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One setting a service declares in its meta. type is one of ServiceSettingMeta.TYPE_*, and
 * values lists the options of a picker.
 */
public class SettingDef {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("type")
    private int mType;

    @SerializedName("values")
    private List<String> mValues;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }

    public List<String> getValues() {
        return mValues;
    }
}
