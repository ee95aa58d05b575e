/*
 * Looks up the contacts named in a question and calls them. answer first requires the contacts and
 * call permissions. It then builds one contact card per match, each carrying a CALL command with
 * the contact's name and number. When exactly one contact matches, it speaks the dialing text and
 * sets a direct call as the auto-run intent. A tapped card comes back through command, which
 * publishes a new Answer with the call intent.
 */
package io.soltatro.assistant.core.service.device;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.cortex.ContactCortex;
import io.soltatro.assistant.core.entity.Contact;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.entity.item.ContactItem;
import io.soltatro.assistant.core.service.base.SoltatroLocalService;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;

import java.util.List;

public class CallService extends SoltatroLocalService {

    /**
     * Action and parameter keys are shared by answer, which writes them into each Command, and by
     * command, which reads them back, so both sides must use these same strings.
     */
    private static final String ACTION_CALL = "CALL";
    private static final String PARAM_NAME = "NAME";
    private static final String PARAM_PHONE = "PHONE";

    @Override
    public Observable<Answer> answer(Question question) {
        // When a permission is missing, requestPermissions has already published the request, so
        // this returns an empty Observable and no answer.
        if (requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE},
                getContext().getString(R.string.s_phone_request_permission))) {

            Answer answer = new Answer();
            List<Contact> contacts = ContactCortex.getContacts(getSubject(question));

            for (int i = 0; i < contacts.size(); i++) {
                ContactItem contactAnswer = new ContactItem(contacts.get(i), getMeta());
                Command command = new Command(ACTION_CALL);
                command.putString(PARAM_NAME, contacts.get(i).getName());
                command.putString(PARAM_PHONE, contacts.get(i).getPhone());
                contactAnswer.setCommand(command);
                answer.addItem(contactAnswer);
            }

            // With zero contacts the Answer has no items; with several, the user taps a card,
            // which reaches command.
            if (contacts.size() == 1) {
                answer.getItems().get(0).setSpeech(getDialingString(contacts.get(0).getName()));
                answer.setAutoRun(getCallIntent(contacts.get(0).getPhone()));
            }
            return answer.toObservable();

        } else {
            return Observable.empty();
        }
    }


    // commands

    @Override
    public Observable<Answer> command(Command command) throws Exception {
        // Unknown actions are ignored. The result is delivered through publish(), so nothing is
        // returned here.
        switch (command.getAction()) {
            case ACTION_CALL:
                call(command.getString(PARAM_NAME), command.getString(PARAM_PHONE));
                break;
        }

        return Observable.empty();
    }


    private String getDialingString(String name) {
        return getLocalizedContext().getString(R.string.s_phone_answer, name);
    }

    private void call(String name, String phone) {
        AnswerItem answerItem = new AnswerItem().setTextAndSpeech(getDialingString(name));
        Answer answer = new Answer(answerItem, getCallIntent(phone));
        publish(answer);
    }

    /**
     * ACTION_CALL places the call directly, without the dialer screen that ACTION_DIAL would show,
     * and needs the CALL_PHONE permission requested in answer.
     */
    private Intent getCallIntent(String phone) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
    }


    @Override
    protected int initIcon() {
        return R.drawable.ic_service_phone;
    }

    @Override
    protected int getKeywords() {
        return R.array.s_phone_keywords;
    }

    @Override
    protected int initName() {
        return R.string.s_phone_name;
    }

    @Override
    protected int initDescription() {
        return R.string.s_phone_description;
    }

    @Override
    protected int initSamples() {
        return R.array.s_phone_samples;
    }

}
