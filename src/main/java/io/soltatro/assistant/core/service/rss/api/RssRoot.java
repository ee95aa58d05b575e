/*
 * Maps an RSS response onto plain public fields through Simple XML, and RssApiDef returns it. The
 * rss root holds a channel. The channel's title, image url and item list give a feed's name,
 * artwork and entries. Each item keeps its title, link, description and enclosure url.
 */
package io.soltatro.assistant.core.service.rss.api;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The parts of an RSS 2.0 document that are read; any other element is skipped.
 */
@Root(name = "rss", strict = false)
public class RssRoot {

    /**
     * Every element and attribute here is optional, so a missing tag leaves its field null instead
     * of failing the parse.
     */
    @Element(name = "channel", required = false)
    public Channel channel;

    @Root(name = "channel", strict = false)
    public static class Channel {

        @Element(name = "title", required = false)
        public String title;

        @Element(name = "image", required = false)
        public Image image;

        /**
         * inline=true reads item elements that sit directly inside channel with no wrapping list
         * element; a channel with no items leaves the list null, not empty.
         */
        @ElementList(entry = "item", inline = true, required = false)
        public List<Podcast> podcasts;
    }

    @Root(name = "image", strict = false)
    public static class Image {

        @Element(name = "url", required = false)
        public String url;
    }

    @Root(name = "item", strict = false)
    public static class Podcast {

        @Element(name = "title", required = false)
        public String title;

        @Element(name = "link", required = false)
        public String link;

        @Element(name = "description", required = false)
        public String description;

        @Element(name = "enclosure", required = false)
        public Enclosure enclosure;
    }

    @Root(name = "enclosure", strict = false)
    public static class Enclosure {

        /**
         * The url is read from an attribute, as in <enclosure url="..."/>, not from a child
         * element.
         */
        @Attribute(name = "url", required = false)
        public String url;
    }
}
