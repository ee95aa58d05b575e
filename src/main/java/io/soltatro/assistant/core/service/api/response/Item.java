/*
 * One entry of a reply's items list, holding texts, images, a stream, speech text, a command and a
 * type code. Gson fills each from the matching snake_case key, and any key missing from the JSON
 * leaves its field null.
 */
package io.soltatro.assistant.core.service.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Item {

    @SerializedName("command")
    private String mCommand;

    @SerializedName("image")
    private String mImage;

    @SerializedName("secondary_image")
    private String mSecondaryImage;

    @SerializedName("stream")
    private String mStream;

    @SerializedName("speech")
    private String mSpeech;

    @SerializedName("subtitle")
    private String mSubtitle;

    @SerializedName("text")
    private String mText;

    @SerializedName("large_text")
    private String mLargeText;

    @SerializedName("title")
    private String mTitle;

    /**
     * Boxed, so it is null when the JSON has no type; unboxing it to an int without a check throws
     * a NullPointerException.
     */
    @SerializedName("type")
    private Integer mType;

    /**
     * Items nest: an Item may hold child Items of the same class, so Gson parses trees of any
     * depth. A leaf item has null here unless the JSON gives an empty array.
     */
    @SerializedName("items")
    private List<Item> mItems;

    public String getCommand() {
        return mCommand;
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getSecondaryImage() {
        return mSecondaryImage;
    }

    public void setSecondaryImage(String secodaryImage) {
        mSecondaryImage = secodaryImage;
    }

    public String getStream() {
        return mStream;
    }

    public void setStream(String stream) {
        mStream = stream;
    }

    public String getSpeech() {
        return mSpeech;
    }

    public void setSpeech(String speech) {
        mSpeech = speech;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getLargeText() {
        return mLargeText;
    }

    public void setLargeText(String largeText) {
        mLargeText = largeText;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Integer getType() {
        return mType;
    }

    public void setType(Integer type) {
        mType = type;
    }

    public List<Item> getItems() {
        return mItems;
    }

    public void setItems(List<Item> mItems) {
        this.mItems = mItems;
    }
}
