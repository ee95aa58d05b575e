/*
 * A hint that carries the parsed Wikipedia element it was built from: a section labelled by its
 * title, a paragraph labelled by its text, or a link labelled by its target. Each constructor
 * fills exactly one of the three fields, and the service's onHintClick decides what to show by
 * checking which one is non-null.
 */
package io.soltatro.assistant.core.service.wikipedia;

import de.tudarmstadt.ukp.wikipedia.parser.Link;
import de.tudarmstadt.ukp.wikipedia.parser.Paragraph;
import de.tudarmstadt.ukp.wikipedia.parser.Section;

import io.soltatro.assistant.core.entity.Hint;

public class WikipediaHint extends Hint {

    private Section section;
    private Paragraph paragraph;
    private Link link;

    public WikipediaHint(Section wikiSection, WikipediaService service) {
        super(wikiSection.getTitle());
        setService(service.getMeta());
        setSection(wikiSection);
    }

    public WikipediaHint(Paragraph wikiParagraph, WikipediaService service) {
        super(wikiParagraph.getText());
        setService(service.getMeta());
        setParagraph(wikiParagraph);
    }

    public WikipediaHint(Link wikiLink, WikipediaService service) {
        // Underscores in the target display as spaces, so "Czech_Republic" is labelled "Czech
        // Republic", while the stored link keeps the raw target.
        super(wikiLink.getTarget().replace("_", " "));
        setService(service.getMeta());
        this.link = wikiLink;
    }

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public Paragraph getParagraph() {
        return paragraph;
    }

    public void setParagraph(Paragraph paragraph) {
        this.paragraph = paragraph;
    }

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }

}
