/*
 * Runs a multi-turn dialog that ends in an SMS compose intent: find the recipient, pick among
 * several matches if needed, take the dictated message, then confirm, edit or cancel. The
 * inherited state field and the contact, contacts and message fields persist between calls, and
 * each reply passed to answer is routed by the current state. Once the dialog has started,
 * canAnswer claims every reply so it keeps reaching this service. Tapping a listed contact arrives
 * through command, which bypasses the pick step. Sending and cancelling both clear all dialog data
 * through reset.
 */
package io.soltatro.assistant.core.service.device

import android.Manifest
import android.content.Intent
import android.net.Uri
import io.soltatro.assistant.R
import io.soltatro.assistant.core.cortex.ContactCortex
import io.soltatro.assistant.core.cortex.NumberCortex
import io.soltatro.assistant.core.entity.Contact
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.answer.ErrorAnswer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.entity.item.ContactItem
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.sdk.model.Command
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

/**
 * Dialog state machine: STATE_IDLE, then STATE_CONTACT, optionally STATE_PICK_CONTACT, then
 * STATE_MESSAGE and STATE_CONFIRM; sending or cancelling calls reset().
 */
class SmsService : SoltatroLocalService() {

    /**
     * Chosen recipient; requestMessage dereferences it with !!, so it has to be set before that
     * call.
     */
    var contact: Contact? = null
    /**
     * Candidate matches, kept only so processContactPick can resolve a name or position against
     * them.
     */
    private var contacts: List<Contact>? = null
    /**
     * Dictated text held between the message step and confirmation; an edit overwrites it.
     */
    private var message: String? = null

    companion object {
        private const val ACTION_CONTACT = "contact"

        /**
         * Values stored in the inherited state field; canAnswer and answer both branch on them.
         */
        val STATE_CONTACT = 1
        val STATE_PICK_CONTACT = 2
        val STATE_MESSAGE = 3
        val STATE_CONFIRM = 4
    }

    /**
     * In any active state every reply is claimed, whatever it says; an unrecognised state value
     * yields false.
     */
    override fun canAnswer(question: Question): Observable<Boolean> {
        when {
            state == STATE_IDLE -> return super.canAnswer(question)
            state == STATE_CONTACT -> return Observable.just(true)
            state == STATE_PICK_CONTACT -> return Observable.just(true)
            state == STATE_MESSAGE -> return Observable.just(true)
            state == STATE_CONFIRM -> return Observable.just(true)
        }

        return Observable.just(false)
    }

    override fun answer(input: Question) = Observable.just(input).map {
        when {
            // Checked before the state, so a cancel word ends the dialog from any step, including
            // idle.
            it.containsOneWord(*getLocalizedStringArray(R.array.s_sms_confirm_cancel)) -> {
                reset()
                Answer(getLocalizedString(R.string.s_sms_send_cancelled))
            }
            state == STATE_IDLE -> {
                val subject = getSubject(it)
                // No contact named in the first request means asking for one; otherwise the name
                // is looked up right away.
                if (subject.isEmpty()) {
                    requestContact()
                } else {
                    state = STATE_CONTACT
                    processContact(subject)
                }
            }
            state == STATE_CONTACT -> processContact(it.query)
            state == STATE_PICK_CONTACT -> processContactPick(it.query)
            state == STATE_MESSAGE -> processMessage(it.query)
            state == STATE_CONFIRM -> processConfirm(it)
            else -> ErrorAnswer()
        }
    }

    private fun requestContact(): Answer {
        state = STATE_CONTACT
        val requestContact = getLocalizedString(R.string.s_sms_say_contact)
        return Answer(requestContact).apply { setAutoListen(true) }
    }

    /**
     * The number of lookup results decides the step: one goes to the message, none returns an
     * empty answer that listens again while staying in STATE_CONTACT, several become a pick list.
     */
    private fun processContact(input: String): Answer? {
        // Without the contacts permission this returns an empty answer and the state is left as
        // it was.
        if (requestPermission(Manifest.permission.READ_CONTACTS, getLocalizedString(R.string.permission_request_phone))) {
            val contacts = ContactCortex.getContacts(input)
            if (contacts.size == 1) {
                this.contact = contacts[0]
                return requestMessage()
            } else if (contacts.size == 0) {
                return Answer().apply { setAutoListen(true) }
            } else {
                val answerMessage = getLocalizedString(R.string.s_sms_answer_no_contact)
                val answer = Answer(answerMessage)

                this.contacts = contacts
                state = STATE_PICK_CONTACT
                for (item in contacts) {
                    val answerItem = ContactItem(item, meta)
                    answerItem.service = meta

                    // id and index are stored on the item's command so that command() can fetch
                    // this exact contact when it is tapped.
                    val cmd = Command(ACTION_CONTACT).apply {
                        putLong("id", item.id)
                        putInt("index", item.index)
                    }

                    answerItem.setCommand(cmd)
                    answer.addItem(answerItem)
                }
                return answer
            }
        }

        return Answer()
    }

    /**
     * A reply is tried first as a full name compared unchanged with each lowercased name, then as
     * a 1-based position: "2" selects the second candidate. Zero, out-of-range or unmatched input
     * keeps STATE_PICK_CONTACT and asks again.
     */
    private fun processContactPick(input: String): Answer {
        val numbers = NumberCortex.getNumbers(input)
        contacts?.let {
            var contact: Contact? = null
            for (item in it) {
                if (input == item.name.lowercase()) {
                    contact = item
                    break
                }
            }

            if (contact != null) {
                this.contact = contact
                return requestMessage()
            } else if (numbers.size > 0 && numbers[0] > 0 && numbers[0] <= it.size) {
                this.contact = it[numbers[0] - 1]
                return requestMessage()
            }
        }

        return Answer(getLocalizedString(R.string.s_sms_pick_contact_try_again))
    }

    /**
     * Reached from the lookup, the pick, the tap command and an edit request; each path leaves the
     * dialog waiting for the message text.
     */
    private fun requestMessage(): Answer {
        state = STATE_MESSAGE
        val answer = Answer().apply {
            addItem(ContactItem(contact!!, meta))
            addItem(AnswerItem(getLocalizedString(R.string.s_sms_dictate_message, contact!!.name)))
            setAutoListen(true)
        }

        return answer
    }

    /**
     * Any reply is accepted as the message body; it is echoed back with yes, edit and cancel
     * hints.
     */
    private fun processMessage(input: String): Answer {
        state = STATE_CONFIRM
        message = input
        return Answer(getLocalizedString(R.string.s_sms_send_confirm, input)).apply {
            addHint(Hint(getLocalizedString(R.string.s_sms_send_hint_yes)))
            addHint(Hint(getLocalizedString(R.string.s_sms_send_hint_edit)))
            addHint(Hint(getLocalizedString(R.string.s_sms_send_hint_cancel)))
            setAutoListen(true)
        }
    }

    /**
     * Yes sends and edit returns to dictation with the same contact; anything else stays in
     * STATE_CONFIRM and listens again.
     */
    private fun processConfirm(input: Question): Answer {
        return if (input.containsOneWord(*getLocalizedStringArray(R.array.s_sms_confirm_yes)))
            sendSms()
        else if (input.containsOneWord(*getLocalizedStringArray(R.array.s_sms_confirm_edit)))
            requestMessage()
        else Answer(getLocalizedString(R.string.s_sms_send_dont_understand)).apply {
            this.setAutoListen(true)
        }
    }

    /**
     * Clears the dialog data after the base reset so a new request cannot reuse an old recipient
     * or message.
     */
    override fun reset() {
        super.reset()
        contact = null
        contacts = null
        message = null
    }

    private fun sendSms(): Answer {
        // The intent is built before reset, because reset nulls the contact and message it reads.
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:${contact?.phone}")).apply {
            putExtra("sms_body", message)
        }

        reset()
        return Answer(smsIntent)
    }

    override fun command(command: Command): Observable<Answer>? {
        // Missing id or index default to 0; if no contact is found, null is returned and the state
        // is left unchanged.
        val id = command.getLong("id") ?: 0L
        val index = command.getInt("index") ?: 0
        val contact = ContactCortex.getContact(id, index)
        contact?.let {
            this.contact = it
            state = STATE_MESSAGE
            return Observable.just(requestMessage())
        }

        return null
    }

    override fun getKeywords() = R.array.s_sms_keywords

    override fun initDescription() = R.string.s_sms_description

    override fun initIcon() = R.drawable.ic_service_messages

    override fun initName() = R.string.s_sms_name

    override fun initSamples() = R.array.s_sms_samples
}
