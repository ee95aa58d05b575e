package io.soltatro.assistant.core.entity.item;

import io.soltatro.assistant.R;

/**
 * Names the source of an answer at its end. The name is shown as the text and never spoken.
 */
public class SourceItem extends AnswerItem {

    public SourceItem(String name) {
        setText(name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_source;
    }
}
