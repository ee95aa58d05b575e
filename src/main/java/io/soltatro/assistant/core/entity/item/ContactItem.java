/*
 * A card-type answer item for a contact. It shows the name as the title, the phone as the subtitle
 * and the contact image, and speaks the name. The Contact object stays available through
 * getContact.
 */
package io.soltatro.assistant.core.entity.item;

import io.soltatro.assistant.core.entity.Contact;
import io.soltatro.assistant.core.entity.ServiceMeta;

public class ContactItem extends AnswerItem {

    private Contact contact;

    public ContactItem(Contact contact, ServiceMeta service){
        super(service);

        setContact(contact);

        setType(io.soltatro.sdk.model.AnswerItem.TYPE_CARD);

        setTitle(contact.getName());
        setSubtitle(contact.getPhone());
        setImage(contact.getImage());

        setSpeech(contact.getName());
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }
}
