/*
 * An answer that carries an array of permission strings along with one explanatory text item. The
 * single-name constructor wraps its argument in a one-element array.
 */
package io.soltatro.assistant.core.entity.answer;

import io.soltatro.assistant.core.entity.item.AnswerItem;

public class PermissionsAnswer extends Answer {

    private String[] permissions;

    public PermissionsAnswer(String permission, String text){
        this.permissions = new String[]{ permission };

        // The true flag makes the text spoken as well as shown.
        addItem(new AnswerItem(text, true));
    }

    public PermissionsAnswer(String[] permissions, String text){
        this.permissions = permissions;

        addItem(new AnswerItem(text, true));
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }
}
