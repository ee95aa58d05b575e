/*
 * Answers Wikipedia requests by downloading a page's raw wikitext, parsing it with the MediaWiki
 * parser library and turning the result into an Answer. Free questions (answer) and search
 * commands (command) both go through processAnswer. That method fetches the page, retries with
 * capitalised words, follows one redirect, and then turns titled sections into hints and untitled
 * paragraphs and lists into text, image and link-hint items. Clicking a hint shows its paragraph
 * or section text; for a link hint it issues a new search command, so browsing between articles
 * loops back through command.
 */
package io.soltatro.assistant.core.service.wikipedia;

import de.tudarmstadt.ukp.wikipedia.parser.Content;
import de.tudarmstadt.ukp.wikipedia.parser.Link;
import de.tudarmstadt.ukp.wikipedia.parser.NestedList;
import de.tudarmstadt.ukp.wikipedia.parser.NestedListContainer;
import de.tudarmstadt.ukp.wikipedia.parser.ParsedPage;
import de.tudarmstadt.ukp.wikipedia.parser.Paragraph;
import de.tudarmstadt.ukp.wikipedia.parser.Section;
import de.tudarmstadt.ukp.wikipedia.parser.mediawiki.FlushTemplates;
import de.tudarmstadt.ukp.wikipedia.parser.mediawiki.MediaWikiParser;
import de.tudarmstadt.ukp.wikipedia.parser.mediawiki.MediaWikiParserFactory;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.entity.Hint;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.entity.item.HintsItem;
import io.soltatro.assistant.core.entity.item.SourceItem;
import io.soltatro.assistant.core.service.base.SoltatroLocalService;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WikipediaService extends SoltatroLocalService {

    /**
     * These keys are shared between command(), which reads the subject, and onHintClick, which
     * builds search commands with them.
     */
    private static final String ACTION_SEARCH = "search";
    private static final String PARAM_SUBJECT = "subject";
    private static final String PARAM_LANGUEAGE = "language";

    @Override
    public Observable<Answer> answer(Question question) {
        String subject = getSubject(question);
        return processAnswer(subject);
    }

    @Override
    protected int getKeywords() {
        return R.array.s_wiki_keywords;
    }

    @Override
    protected int initSamples() {
        return R.array.s_wiki_samples;
    }

    @Override
    protected int initIcon() {
        return R.drawable.ic_service_wiki;
    }

    @Override
    protected int initDescription() {
        return R.string.s_wiki_description;
    }

    @Override
    protected int initName() {
        return R.string.s_wiki_name;
    }

    @Override
    public Observable<Answer> command(Command command) {
        // Only the search action is handled; any other action makes command return null rather
        // than an observable.
        switch (command.getAction()) {
            case ACTION_SEARCH:
                String keyword = command.getString(PARAM_SUBJECT);
                return processAnswer(keyword);
            default:
                break;
        }
        return null;
    }

    private Observable<Answer> processAnswer(String question) {
        // Observable.defer postpones the blocking fetch and parse until subscription, so calling
        // processAnswer does no network work itself.
        return Observable.defer(() ->
                Observable.just(question).flatMap(
                        new Function<String, Observable<Answer>>() {

                            @Override
                            public Observable<Answer> apply(String subject) throws Exception {

                                Answer answer = new Answer();
                                // pageText stays null only if both fetches fail, and that path
                                // returns early, so it is non-null from the cleanup step on.
                                String pageText = null;

                                try {
                                    pageText = getWikiRaw(subject);
                                } catch (Exception e) {

                                    // retry with every word of the subject starting with an uppercase letter
                                    try {
                                        // For example, "new york" becomes "New York". An empty
                                        // word from doubled spaces makes substring throw, which
                                        // also ends in the not-found branch.
                                        String[] words = subject.split(" ");
                                        String capitalized = "";
                                        for (String s : words) {
                                            capitalized += (s.substring(0, 1).toUpperCase() + s.substring(1)) + " ";
                                        }
                                        subject = capitalized.trim();
                                        pageText = getWikiRaw(subject);
                                    } catch (Exception e1) {
                                        // If the capitalised retry was reached, the message names
                                        // the capitalised subject, because subject was reassigned
                                        // before the second fetch.
                                        answer.addItem(new AnswerItem(getLocalizedContext().getString(R.string.s_wiki_page_not_found, subject)));
                                        return answer.toObservable();
                                    }
                                }

                                // References without nested tags are removed, so "a<ref>x</ref>b"
                                // becomes "ab", and non-breaking space entities become plain
                                // spaces.
                                pageText = pageText.replaceAll("<ref>([^<]*)</ref>", "").replaceAll("&nbsp;", " ");

                                MediaWikiParserFactory pf = new MediaWikiParserFactory();
                                //set templates not to be parsed
                                ArrayList<String> templatesToFlush = new ArrayList<>();
                                templatesToFlush.add("Kategorie");
                                // With FlushTemplates as the template parser, templates are
                                // dropped from the parsed text instead of being expanded.
                                pf.setTemplateParserClass(FlushTemplates.class);

                                MediaWikiParser parser = pf.createParser();
                                ParsedPage p = parser.parse(pageText);
                                // check for redirect...
                                if (p.getSections() != null && p.getSections().size() != 0) {
                                    // A redirect page parses to a first section such as "REDIRECT
                                    // Praha", which yields the target "Praha". The new page is not
                                    // checked for "REDIRECT " again, so only one hop is followed.
                                    if (p.getSection(0).getText().contains("REDIRECT ")) {
                                        String redirect = p.getSection(0).getText().replace("REDIRECT ", "");
                                        // call that new page without recursions...
                                        try {
                                            pageText = getWikiRaw(redirect).replaceAll("<ref>([^<]*)</ref>", "").replaceAll("&nbsp;", " ");
                                            p = parser.parse(pageText);
                                        } catch (IOException e) {
                                            // On failure the not-found item is added, but
                                            // processing continues with the original redirect page
                                            // already held in p.
                                            answer.addItem(new AnswerItem(getLocalizedContext().getString(R.string.s_wiki_page_not_found, subject)));
                                        }

                                    }
                                }

                                // titled sections become hints, untitled ones are shown directly
                                for (Section section : p.getSections()) {
                                    if (section.getTitle() != null) {
                                        answer.addHint(new WikipediaHint(section, WikipediaService.this));
                                    } else {

                                        // Within untitled sections only paragraphs and nested list
                                        // containers produce items; other content types are
                                        // skipped.
                                        for (Content c : section.getContentList()) {
                                            if (c instanceof Paragraph) {

                                                // Blank or whitespace-only paragraphs add nothing,
                                                // not even an empty hints item.
                                                if (!c.getText().trim().equals("")) {
                                                    answer.addItems(getParagraphWithTips((Paragraph) c));
                                                }
                                            } else if (c instanceof NestedListContainer) {
                                                NestedListContainer listContainer = (NestedListContainer) c;
                                                answer.addItems(recursiveNestedList(listContainer));

                                            }
                                        }
                                    }

                                }

                                // The source credit always comes after all page content.
                                answer.addItem(new SourceItem(getName()));
                                return answer.toObservable();
                            }
                        }));

    }

    @Override
    public Observable<Answer> onHintClick(Hint tip) {
        // The paragraph is checked first, then the section, then the link. Because each
        // constructor sets one field, normally just one branch applies.
        if (tip instanceof WikipediaHint) {
            WikipediaHint wTip = (WikipediaHint) tip;
            if (wTip.getParagraph() != null) {
                return new Answer(getParagraphWithTips(wTip.getParagraph())).toObservable();
            } else if (wTip.getSection() != null) {
                return new Answer(getParagraphWithTips(wTip.getSection())).toObservable();
            } else if (wTip.getLink() != null) {

                // linked article means "call again this service with modified question!"
                Command command = new Command(ACTION_SEARCH);
                // The raw target, underscores included, becomes the subject, so the linked article
                // goes through the same fetch, retry and redirect pipeline.
                command.putString(PARAM_SUBJECT, wTip.getLink().getTarget()); // linked page
                command.putString(PARAM_LANGUEAGE, SoltatroPrefs.get().getSpeechRecognitionLanguage());
                return command(command);
            }
        }

        // Non-Wikipedia hints, and Wikipedia hints with none of the three fields set, fall back to
        // the base behaviour.
        return super.onHintClick(tip);
    }

    /**
     * Flattens nested lists into answer items in document order. For a list entry that has links,
     * the order is images or text, then its link hints.
     */
    public ArrayList<AnswerItem> recursiveNestedList(NestedListContainer nestedListContainer) {

        ArrayList<AnswerItem> items = new ArrayList<>();
        for (NestedList nestedList : nestedListContainer.getNestedLists()) {

            // This is an exact class comparison, so an object of any NestedListContainer subclass
            // takes the leaf branch instead of being recursed into.
            if (nestedList.getClass().equals(NestedListContainer.class)) {

                NestedListContainer listContainer = (NestedListContainer) nestedList;

                items.addAll(recursiveNestedList(listContainer));
            } else {

                // Entries whose getLinks() is null add nothing at all, not even their text.
                if (nestedList.getLinks() != null) {
                    HintsItem hintsItem = new HintsItem();
                    for (Link link : nestedList.getLinks()) {
                        hintsItem.addTip(new WikipediaHint(link, this));
                    }

                    // If any link is an image, the image items replace the entry's text. Unlike
                    // getLinks, every link here, image links included, becomes a hint.
                    List<AnswerItem> imageItems = getImageItems(nestedList.getLinks());
                    if (imageItems != null) {
                        items.addAll(imageItems);
                    } else {
                        items.add(new AnswerItem(nestedList.getText()));
                    }

                    items.add(hintsItem);
                }

                getImages(nestedList.getLinks());

            }
        }
        return items;
    }

    /**
     * Fetches the page's raw wikitext in the speech recognition language. Spaces are encoded as
     * %20 rather than +, so "New York" becomes "New%20York". Network failures, a missing page
     * and bodies containing "Wikimedia Error" throw IOException.
     */
    final String getWikiRaw(String subject) throws IOException {
        // The language code, for example "cs", picks the Wikipedia language edition.
        String language = SoltatroPrefs.get().getSpeechRecognitionLocale().getLanguage();
        InputStream is = null;

        // The preference URL is formatted with the scheme and language, then the raw-action query
        // is appended. For example, "New York" in "en" yields
        // ".../w/index.php?title=New%20York&action=raw".
        String wikiURL = String.format(SoltatroPrefs.get().getWikipediaUrl(), "https", language) + "/w/index.php?title=" + URLEncoder.encode(subject, "utf-8")
                .replace("+", "%20") + "&action=raw";

        // A new client is built on every fetch.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(wikiURL)
                .build();
        StringBuilder sb = new StringBuilder();
        // The response is closed however the reading ends.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status such as 404 throws "HTTP 404", which processAnswer handles like any
            // other failure: it retries or reports the page as not found.
            if (!response.isSuccessful())
                throw new IOException("HTTP " + response.code());
            is = response.body().byteStream();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, "utf-8"), 8192);
            String line = null;
            // Every line, including the last, gets a trailing "\n".
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }

            if (is != null)
                is.close();
        }

        // The error marker is checked only after the whole body has been read and the response
        // closed.
        if (sb.toString().contains("Wikimedia Error"))
            throw new IOException("Wikimedia Error");

        return sb.toString();
    }

    private List<AnswerItem> getParagraphWithTips(Paragraph paragraph) {
        List<AnswerItem> paragraphWithTips = new ArrayList<>();

        // Images, when present, replace the paragraph text, in the same way as in
        // recursiveNestedList.
        List<AnswerItem> imageItems = getImageItems(paragraph.getLinks());
        if (imageItems != null) {
            paragraphWithTips.addAll(imageItems);
        } else {
            paragraphWithTips.add(new AnswerItem(paragraph.getText()));
        }
        // A hints item is always appended, even when it ends up with no hints.
        paragraphWithTips.add(getLinks(paragraph));

        return paragraphWithTips;
    }

    private List<AnswerItem> getImageItems(List<Link> links) {
        List<WikipediaImage> images = getImages(links);
        // This stays null instead of becoming an empty list when no link is an image, and callers
        // use that null to fall back to text.
        List<AnswerItem> wikipediaImageItems = null;

        if (images != null) {
            wikipediaImageItems = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                wikipediaImageItems.add(new WikipediaImageItem(images.get(i)));
            }
        }

        return wikipediaImageItems;
    }

    private HintsItem getLinks(Content content) {
        HintsItem linksTipsItem = new HintsItem();
        for (Link link : content.getLinks()) {
            // File links with the "Soubor:" prefix are left out of the clickable hints.
            if (!link.getTarget().startsWith("Soubor:")) {
                linksTipsItem.addTip(new WikipediaHint(link, this));
            }
        }
        return linksTipsItem;
    }

    /**
     * A clicked section shows only its plain text, with no images or link hints.
     */
    private AnswerItem getParagraphWithTips(Section section) {
        return new AnswerItem(section.getText());
    }

    private String removeThumbGlitches(String string) {
        // For example, "thumb|250px|Prague castle" becomes "Prague castle". Only three-digit
        // widths are removed, and "upright.*\|" is greedy, so it strips everything up to the last
        // pipe.
        return string.replace("thumb|", "").replace("náhled|", "").replace("right|", "").replaceAll("\\d\\d\\dpx\\|", "")
                .replaceAll("upright.*\\|", "").trim();
    }

    private List<WikipediaImage> getImages(List<Link> links) {
        // The list is created lazily, so null means no image links were found.
        List<WikipediaImage> imagesList = null;
        if (links != null) {
            for (Link link : links) {
                if (link.getTarget().startsWith("Soubor:") || link.getTarget().startsWith("Image:")) {
                    if (imagesList == null)
                        imagesList = new ArrayList<>();

                    // The cleaned link text becomes the caption and the full target is kept as the
                    // image reference.
                    imagesList.add(new WikipediaImage(removeThumbGlitches(link.getText()), link.getTarget()));
                }
            }
        }

        return imagesList;
    }
}
