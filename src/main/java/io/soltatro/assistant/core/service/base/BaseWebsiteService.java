package io.soltatro.assistant.core.service.base;

import io.soltatro.assistant.core.client.SoltatroHttpClient;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public abstract class BaseWebsiteService extends SoltatroLocalService {

    @Override
    public Observable<Answer> answer(Question question) {
        // flatMap defers the blocking download until subscription, on the subscriber's scheduler.
        // Exceptions from any step arrive as onError.
        return Observable.just(question)
                .flatMap(new Function<Question, Observable<Answer>>() {
                    @Override
                    public Observable<Answer> apply(Question question) throws Exception {
                        String query = question.getQuery();

                        // The hook sees the query before the URL is built from it.
                        doBeforeRequest(query);

                        String url = prepareUrl(query);
                        String html = getHtmlFrom(url);

                        // The Answer already carries the query and URL when processResponse fills
                        // it.
                        Answer answer = new Answer(query, url);

                        return processResponse(answer, html);
                    }
                });
    }

    /**
     * Hook called with the user's query before the request is made
     */
    protected void doBeforeRequest(String input) {}

    /**
     * This method should prepare the url for the request using the
     * question the user asked
     */
    protected abstract String prepareUrl(String input);


    /**
     * Downloads the source of the given url
     */
    protected String getHtmlFrom(String url) throws Exception {
        return SoltatroHttpClient.get().getSource(url);
    }

    /**
     * This method should extract the answer from the html document.
     * Alternatively, you can do your network calls in here and return an
     * observable
     */
    protected abstract Observable<Answer> processResponse(Answer answer, String response);

    /**
     * Resource id of the source icon, 0 for none
     */
    public int getSourceIcon() {
        // 0 means no icon.
        return 0;
    }
}
