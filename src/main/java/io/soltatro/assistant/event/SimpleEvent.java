/*
 * A LiveEvent carrying only an int id, fixed when it is constructed.
 */
package io.soltatro.assistant.event;

import framework.event.LiveEvent;

public class SimpleEvent extends LiveEvent {
    private int id;

    public SimpleEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
