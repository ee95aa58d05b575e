/*
 * Data-binding observable object that accumulates WikipediaImage entries in the order addImage is
 * called, with no filtering of null or duplicates.
 */
package io.soltatro.assistant.core.service.wikipedia;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class WikipediaGallery extends BaseObservable {

    private List<WikipediaImage> links = new ArrayList<>();

    public void addImage(WikipediaImage link) {
        links.add(link);
    }

}
