package io.soltatro.assistant.core.service.wikipedia;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.soltatro.assistant.BR;

/**
 * An image linked from an article: its caption, the file page target (e.g. "Soubor:X.jpg") and,
 * once found, the direct link to the picture.
 */
public class WikipediaImage extends BaseObservable {

    private String title;
    private String link;
    private String imageLink;

    public WikipediaImage(String title, String link) {
        this.title = title;
        this.link = link;
    }

    @Bindable
    public String getLink() {
        return link;
    }

    /**
     * Null until the file page has been read.
     */
    @Bindable
    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
        notifyPropertyChanged(BR.imageLink);
    }
}
