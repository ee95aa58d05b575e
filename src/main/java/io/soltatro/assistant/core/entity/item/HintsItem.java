/*
 * An answer item holding an observable list of Hint objects, rendered with the item_hints layout
 * regardless of the type field.
 */
package io.soltatro.assistant.core.entity.item;

import androidx.databinding.ObservableArrayList;

import framework.viewmodel.RecyclerItem;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.Hint;

import java.util.List;

public class HintsItem extends AnswerItem implements RecyclerItem {

    private ObservableArrayList<Hint> hints;

    public HintsItem(){
        this.hints = new ObservableArrayList<>();
    }

    public HintsItem(List<Hint> hints){
        this.hints = new ObservableArrayList<>();
        // Hints are copied into a new list, so later additions to or removals from the argument do
        // not appear here.
        this.hints.addAll(hints);
    }

    public void addTip(Hint hint){
        hints.add(hint);
    }

    public ObservableArrayList<Hint> getHints() {
        return hints;
    }

    /**
     * Replaces the list instance itself, unlike AnswerItem.setItems, which refills the existing
     * list.
     */
    public void setHints(ObservableArrayList<Hint> hints) {
        this.hints = hints;
    }

    @Override public int getLayoutId() {
        return R.layout.item_hints;
    }
}
