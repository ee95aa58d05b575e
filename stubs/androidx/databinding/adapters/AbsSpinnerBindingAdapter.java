// Stand-in for the androidx data-binding adapters: the entries of a Spinner.
package androidx.databinding.adapters;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;

public class AbsSpinnerBindingAdapter {

    /**
     * Keeps the adapter (and so the selection) when it already shows the same entries.
     */
    public static void setEntries(AbsSpinner view, CharSequence[] entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        SpinnerAdapter old = view.getAdapter();
        if (old != null && old.getCount() == entries.length) {
            boolean same = true;
            for (int i = 0; i < entries.length && same; i++) {
                same = entries[i].equals(old.getItem(i));
            }
            if (same) {
                return;
            }
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }

    public static <T extends CharSequence> void setEntries(AbsSpinner view, List<T> entries) {
        setEntries(view, entries == null ? null : entries.toArray(new CharSequence[0]));
    }
}
