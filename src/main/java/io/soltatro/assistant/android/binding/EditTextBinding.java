package io.soltatro.assistant.android.binding;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextBinding {
    /**
     * True focuses the field and shows the keyboard, false hides the keyboard. Focus is requested
     * after the pending layout, because the same binding pass may only now make the field visible.
     */
    public static void requestFocus(final EditText editText, boolean focus) {
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus) {
            editText.post(() -> {
                editText.requestFocus();
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
