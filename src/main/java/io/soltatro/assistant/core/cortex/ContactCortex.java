/*
 * Finds phone contacts whose display names best match a spoken name, and fetches one phone number
 * of a contact by position. getContacts reads every contact through the ContentResolver and scores
 * each name against the query. It expands each match into one Contact per distinct phone number
 * and keeps only the top-scoring ones. The index stored in each Contact is the position of its
 * phone row, which getContact later uses to pick the same row again for that contact id.
 */
package io.soltatro.assistant.core.cortex;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.soltatro.assistant.App;
import io.soltatro.assistant.core.entity.Contact;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Utility class to handle {@link Contact} related operations
 */
public class ContactCortex {

    public static List<Contact> getContacts(String query) {
        String normalizedQuery;
        // Lower-casing, decomposing with NFD and stripping combining marks makes "é" and "e"
        // compare equal. The contact names get the same treatment below.
        normalizedQuery = Normalizer.normalize(query.toLowerCase(), Normalizer.Form.NFD);
        final String diacritics = "\\p{InCombiningDiacriticalMarks}+";
        normalizedQuery = normalizedQuery.replaceAll(diacritics, "");
        final String[] queryNames = normalizedQuery.split(" ");

        Cursor phones = App.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        List<Contact> result = new ArrayList<>();
        // Each contact is handled inside its own try, so a row that fails to parse is printed and
        // skipped without ending the scan.
        while (phones.moveToNext()) {
            try {
                long id = Long.parseLong(phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID)));
                String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String hasNumbers = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (Integer.parseInt(hasNumbers) > 0) {
                    int score = 0;

                    String normalizedName;
                    normalizedName = Normalizer.normalize(name.toLowerCase(), Normalizer.Form.NFD);
                    normalizedName = normalizedName.replaceAll(diacritics, "");
                    final String[] contactNames = normalizedName.split(" ");
                    // score matching prefixes of the query words against the contact name words
                    for (String queryName : queryNames) {
                        for (String contactName : contactNames) {
                            // Each query word is compared with each name word. Leading characters
                            // that match score one point each until the first mismatch, and a
                            // mismatch right after a matching first letter costs one point.
                            // Example: "ana" against "anna" scores 2, and "al" against "an" scores
                            // 1 - 1 = 0.
                            for (int x = 0; x < queryName.length(); x++) {
                                if (contactName.length() > x) {
                                    if (queryName.charAt(x) == contactName.charAt(x))
                                        score++;
                                    else {
                                        if (x == 1)
                                            score--;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Each exact word match adds one more point, so the query "anna" against "Anna
                    // Smith" scores 4 + 1 = 5.
                    for (int x = 0; x < contactNames.length; x++) {
                        for (int y = 0; y < queryNames.length; y++)
                            if (contactNames[x].equals(queryNames[y]))
                                score++;
                    }
                    // A total of at least 3 is required, so "ana" against "Anna" (score 2) is
                    // rejected.
                    if (score >= 3) {
                        Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                        if (Integer.parseInt(hasNumbers) > 0) {
                            int index = 0;
                            List<String> done = new ArrayList<>();
                            Cursor pCur = App.context.getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                                    null, null);
                            while (pCur.moveToNext()) {
                                String number = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                // Numbers are compared with spaces removed, so one number stored
                                // twice with different spacing yields a single Contact.
                                if (!done.contains(number.replace(" ", ""))) {
                                    Contact contact = new Contact(id, index, name, number, null, photoUri);
                                    contact.setScore(score);
                                    result.add(contact);
                                    done.add(number.replace(" ", ""));
                                }
                                // index advances for every row, duplicates included, so it stays
                                // equal to the row position that getContact counts.
                                index++;
                            }
                            pCur.close();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        phones.close();
        // Sorting highest score first puts the best score at index 0. The loop below keeps every
        // contact tied with that score, and an empty result stays empty.
        Collections.sort(result, new Comparator<Contact>() {
            @Override
            public int compare(Contact o1, Contact o2) {
                return Integer.compare(o2.getScore(), o1.getScore());
            }
        });
        List<Contact> maxScoreResult = new ArrayList<>();
        int s = result.isEmpty() ? 0 : result.get(0).getScore();
        for (int i = 0; i < result.size(); i++)
            if (result.get(i).getScore() == s)
                maxScoreResult.add(result.get(i));
        return maxScoreResult;
    }

    /**
     * Get {@link Contact} for the passed id and position number
     */
    public static Contact getContact(long id, int wNumber) {
        Contact selectedContact = null;
        Cursor pCur = App.context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                null, null);
        Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id),
                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        int i = 0;
        // Walks the phone rows of the contact in query order and stops at position wNumber. Null
        // is returned when there are fewer rows than that.
        while (pCur.moveToNext()) {
            String number = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            // The display name is read from the phone row itself rather than from the contacts
            // table.
            String name = pCur.getString(pCur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            if(wNumber == i) {
                selectedContact = new Contact(id, i, name, number, null, photoUri);
                break;
            }
            i++;
        }
        pCur.close();
        return selectedContact;
    }
}
