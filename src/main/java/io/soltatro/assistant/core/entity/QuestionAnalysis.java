/*
 * Pairs a parsed question with the list of services chosen to handle it; the constructor routes
 * through the setters, and both fields stay mutable, so a holder can replace either one after
 * construction.
 */
package io.soltatro.assistant.core.entity;

import io.soltatro.assistant.core.service.base.BaseSoltatroService;
import io.soltatro.sdk.model.Question;

import java.util.List;

public class QuestionAnalysis {

    private Question question;
    private List<BaseSoltatroService> services;

    public QuestionAnalysis(Question question, List<BaseSoltatroService> services) {
        setQuestion(question);
        setServices(services);
    }

    public List<BaseSoltatroService> getServices() {
        return services;
    }

    public void setServices(List<BaseSoltatroService> services) {
        this.services = services;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
