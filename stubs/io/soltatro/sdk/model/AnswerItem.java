// Stand-in for the plugin SDK: one item of a plugin's answer (text, card, media), with nested
// items and hints.
package io.soltatro.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class AnswerItem implements Parcelable {

    public static final int TYPE_CARD = 1;

    private String title;
    private String subtitle;
    private String text;
    private String largeText;
    private String image;
    private String secondaryImage;
    private String stream;
    private String speech;
    private ImageView.ScaleType imageScaleType;
    private int type;
    private Command command;
    private List<AnswerItem> items;
    private List<Hint> hints;

    public AnswerItem() {
    }

    protected AnswerItem(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        text = in.readString();
        largeText = in.readString();
        image = in.readString();
        secondaryImage = in.readString();
        stream = in.readString();
        speech = in.readString();
        String scaleType = in.readString();
        imageScaleType = scaleType == null ? null : ImageView.ScaleType.valueOf(scaleType);
        type = in.readInt();
        command = in.readParcelable(Command.class.getClassLoader());
        items = in.createTypedArrayList(CREATOR);
        hints = in.createTypedArrayList(Hint.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public AnswerItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AnswerItem setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getText() {
        return text;
    }

    public AnswerItem setText(String text) {
        this.text = text;
        return this;
    }

    public String getLargeText() {
        return largeText;
    }

    public AnswerItem setLargeText(String largeText) {
        this.largeText = largeText;
        return this;
    }

    /**
     * The image's URL.
     */
    public String getImage() {
        return image;
    }

    public AnswerItem setImage(String image) {
        this.image = image;
        return this;
    }

    public String getSecondaryImage() {
        return secondaryImage;
    }

    public AnswerItem setSecondaryImage(String secondaryImage) {
        this.secondaryImage = secondaryImage;
        return this;
    }

    /**
     * The URL of an audio stream to play.
     */
    public String getStream() {
        return stream;
    }

    public AnswerItem setStream(String stream) {
        this.stream = stream;
        return this;
    }

    /**
     * What the app says aloud for this item.
     */
    public String getSpeech() {
        return speech;
    }

    public AnswerItem setSpeech(String speech) {
        this.speech = speech;
        return this;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public AnswerItem setImageScaleType(ImageView.ScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
        return this;
    }

    public int getType() {
        return type;
    }

    public AnswerItem setType(int type) {
        this.type = type;
        return this;
    }

    public Command getCommand() {
        return command;
    }

    public AnswerItem setCommand(Command command) {
        this.command = command;
        return this;
    }

    /**
     * The nested items (of a carousel); null when none was added.
     */
    public List<AnswerItem> getItems() {
        return items;
    }

    public AnswerItem addItem(AnswerItem item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        return this;
    }

    /**
     * Null when none was added.
     */
    public List<Hint> getHints() {
        return hints;
    }

    public AnswerItem addHint(Hint hint) {
        if (hints == null) {
            hints = new ArrayList<>();
        }
        hints.add(hint);
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(text);
        dest.writeString(largeText);
        dest.writeString(image);
        dest.writeString(secondaryImage);
        dest.writeString(stream);
        dest.writeString(speech);
        dest.writeString(imageScaleType == null ? null : imageScaleType.name());
        dest.writeInt(type);
        dest.writeParcelable(command, flags);
        dest.writeTypedList(items);
        dest.writeTypedList(hints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerItem> CREATOR = new Creator<AnswerItem>() {
        @Override
        public AnswerItem createFromParcel(Parcel in) {
            return new AnswerItem(in);
        }

        @Override
        public AnswerItem[] newArray(int size) {
            return new AnswerItem[size];
        }
    };
}
