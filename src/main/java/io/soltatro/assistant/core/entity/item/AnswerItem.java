/*
 * A bindable data holder for one answer entry in a recycler list. Observable fields hold the
 * titles, texts, images and stream, and getLayoutId picks the row layout from the numeric type.
 * Setters return this so that an item can be built in a chain, and child items can be nested in
 * items. Speech is kept separate from the displayed text, and getContentDescription joins the
 * visible texts into one string.
 */
package io.soltatro.assistant.core.entity.item;

import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView.ScaleType;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import framework.viewmodel.RecyclerItem;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.assistant.core.util.Log;
import io.soltatro.sdk.model.Command;

public class AnswerItem extends BaseObservable implements RecyclerItem {

    /**
     * Numeric layout selector that getLayoutId reads.
     */
    private int type;

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> subtitle = new ObservableField<>();
    private ObservableField<String> text = new ObservableField<>();
    private ObservableField<String> largeText = new ObservableField<>();
    private ObservableField<Uri> image = new ObservableField<>();
    private ObservableField<String> stream = new ObservableField<>();
    private ObservableField<Uri> secondaryImage = new ObservableField<>();
    private ObservableArrayList<AnswerItem> items = new ObservableArrayList<>();
    private Command command;
    private ServiceMeta service;
    /**
     * Stays CENTER_CROP unless a source overrides it.
     */
    private ObservableField<ScaleType> imageScaleType = new ObservableField<>(ScaleType.CENTER_CROP);
    /**
     * Stays null unless set: the single-text constructor always sets it, while the (text, tts)
     * constructor sets it only when tts is true.
     */
    private String speech;

    public AnswerItem(){
    }

    public AnswerItem(String text) {
        setText(text);

        setSpeech(text);

    }

    public AnswerItem(String text, boolean tts){
        setText(text);

        if(tts){
            setSpeech(text);
        }

    }

    /**
     * Attaches only the service; content comes from the setters or from subclasses.
     */
    public AnswerItem(ServiceMeta service){
        setService(service);
    }

    /**
     * True if any of the four text fields is non-null; images and the stream do not count.
     */
    public boolean hasTextContent(){
        return title.get() != null || subtitle.get() != null || text.get() != null || largeText.get() != null;
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        // Any other value, including the default 0, falls back to item_conversation.
        switch (type){
            case 1: return R.layout.item_card;
            case 2: return  R.layout.item_card_image;
            case 3: return R.layout.item_carousel_small;
            case 4: return R.layout.item_carousel_medium;
            case 5: return R.layout.item_carousel_large;
            case 6: return R.layout.item_audio;
            case 7: return R.layout.item_video;
            default: return R.layout.item_conversation;
        }
    }

    public AnswerItem setSpeech(String speech){
        this.speech = speech;
        return this;
    }

    public String getSpeech() {
        return speech;
    }

    @Bindable
    public ServiceMeta getService() {
        return service;
    }

    public AnswerItem setService(ServiceMeta service) {
        this.service = service;
        return this;
    }

    public Command getCommand() {
        return command;
    }

    public AnswerItem setCommand(Command command) {
        this.command = command;
        return this;
    }

    public boolean hasCommand(){
        return command != null;
    }

    public String getContentDescription() {
        StringBuilder builder = new StringBuilder();

        if(title.get() != null){
            builder.append(title.get()).append(". ");
        }
        if(subtitle.get() != null){
            builder.append(subtitle.get()).append(". ");
        }
        if(largeText.get() != null){
            builder.append(largeText.get()).append(". ");
        }
        if(text.get() != null){
            builder.append(text.get()).append(". ");
        }

        return builder.toString();
    }

    public AnswerItem setTitle(String title){
        this.title.set(title);
        return this;
    }

    public AnswerItem setSubtitle(String subtitle){
        this.subtitle.set(subtitle);
        return this;
    }

    public AnswerItem setText(String text){
        this.text.set(text);
        return this;
    }

    /**
     * Unlike setText, this also makes the text spoken.
     */
    public AnswerItem setTextAndSpeech(String text){
        this.text.set(text);
        setSpeech(text);
        return this;
    }

    public AnswerItem setLargeText(String largeText){
        this.largeText.set(largeText);
        return this;
    }

    public AnswerItem setImage(Uri image){
        this.image.set(image);
        return this;
    }

    public AnswerItem setImage(String image){
        this.image.set(parseUri(image) );
        return this;
    }

    public AnswerItem setStream(String stream){
        this.stream.set(stream);
        return this;
    }

    public AnswerItem setSecondaryImage(Uri secondaryImage){
        this.secondaryImage.set(secondaryImage);
        return this;
    }

    public AnswerItem setSecondaryImage(String secondaryImage){
        this.secondaryImage.set(parseUri(secondaryImage) );
        return this;
    }

    /**
     * Null input gives null, and a parse exception is logged and also gives null, so a bad string
     * clears the image instead of throwing.
     */
    private Uri parseUri(String uriStr){
        try {
            return uriStr != null ? Uri.parse(uriStr) : null;
        }catch (Exception e){
            Log.e(e);
        }
        return null;
    }

    /**
     * Copies into the existing observable list rather than replacing it, so anything bound to
     * getItems keeps the same list instance.
     */
    public AnswerItem setItems(ObservableArrayList<AnswerItem> items){
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public AnswerItem setImageScaleType(ScaleType imageScaleType) {
        this.imageScaleType.set(imageScaleType);
        return this;
    }

    public AnswerItem setType(int type){
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title.get();
    }

    public String getSubtitle() {
        return subtitle.get();
    }

    public String getText() {
        return text.get();
    }

    public String getLargeText() {
        return largeText.get();
    }

    public Uri getImage() {
        return image.get();
    }

    public Uri getSecondaryImage() {
        return secondaryImage.get();
    }

    public String getStream() {
        return stream.get();
    }

    public ObservableArrayList<AnswerItem> getItems() {
        return items;
    }

    public ScaleType getImageScaleType() {
        return imageScaleType.get();
    }

    public int getType() {
        return type;
    }


    /**
     * Centers the text only when both images are present and otherwise aligns it left.
     */
    public Integer getTextGravity(){
        if(image.get() != null && secondaryImage.get() != null) {
            return Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        }else{
            return Gravity.LEFT;
        }
    }
}
