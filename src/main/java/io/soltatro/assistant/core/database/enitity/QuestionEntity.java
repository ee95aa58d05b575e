/*
 * Room row of question, holding one asked question's text and the time it was asked.
 */
package io.soltatro.assistant.core.database.enitity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "question")
public class QuestionEntity {

    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String text;

    /**
     * Seconds since the epoch, as the time-of-day queries read it with 'unixepoch'.
     */
    private long timestamp;

    public int getId() {
        return id;
    }

    /**
     * Room fills id through this setter when it reads rows.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
