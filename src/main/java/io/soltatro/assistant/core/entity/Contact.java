package io.soltatro.assistant.core.entity;

import android.net.Uri;

/**
 * A contact's phone number. index is the 0-based position of that number among the contact's
 * phone rows, as ContactCortex.getContact looks it up.
 */
public class Contact {

    private long id;
    private int index;
    private String name;
    private String phone;
    private String email;
    private Uri image;
    private int score;

    public Contact(long id, int index, String name, String phone, String email, Uri image) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Uri getImage() {
        return image;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
