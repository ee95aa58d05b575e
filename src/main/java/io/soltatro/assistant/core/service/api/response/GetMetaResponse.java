/*
 * Gson-mapped reply of the meta endpoint describing a remote service, which SoltatroApiService
 * wraps together with its base URL in a ServiceMeta. Any key missing from the JSON leaves its
 * field null, so readers of these getters must allow for null on every one.
 */
package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMetaResponse {

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    /**
     * Filled from a JSON array; a missing key leaves null rather than an empty array.
     */
    @SerializedName("samples")
    private String[] mSamples;

    @SerializedName("author")
    private String mAuthor;

    /**
     * A single string, not a list, so a JSON array under languages makes Gson fail the whole parse
     * with a syntax error.
     */
    @SerializedName("languages")
    private String mLanguages;

    @SerializedName("api_version")
    private String mApiVersion;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("icon")
    private String mIcon;

    /**
     * Parsed into SettingDef objects, and null when the reply has no settings key.
     */
    @SerializedName("settings")
    private List<SettingDef> mSettings;

    public GetMetaResponse() {

    }

    public String getApiVersion() {
        return mApiVersion;
    }

    public void setApiVersion(String apiVersion) {
        mApiVersion = apiVersion;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }


    public String[] getSamples() {
        return mSamples;
    }

    public void setSamples(String[] samples) {
        mSamples = samples;
    }

    public List<SettingDef> getSettings() {
        return mSettings;
    }

    public void setSettings(List<SettingDef> settings) {
        mSettings = settings;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLanguages() {
        return mLanguages;
    }

    public void setLanguages(String mLanguages) {
        this.mLanguages = mLanguages;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
