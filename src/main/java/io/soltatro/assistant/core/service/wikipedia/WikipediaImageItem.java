/*
 * Answer list item that shows one WikipediaImage through data binding: the image is held in an
 * ObservableField for the item_wikipedia_image layout, and that layout is the one this item type
 * reports.
 */
package io.soltatro.assistant.core.service.wikipedia;

import androidx.databinding.ObservableField;

import framework.viewmodel.RecyclerItem;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.item.AnswerItem;

public class WikipediaImageItem extends AnswerItem implements RecyclerItem {

    public ObservableField<WikipediaImage> wikiImage;

    public WikipediaImageItem(WikipediaImage wikiImage) {
        this.wikiImage = new ObservableField<>();
        this.wikiImage.set(wikiImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wikipedia_image;
    }

}
