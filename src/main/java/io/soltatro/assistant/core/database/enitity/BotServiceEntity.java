/*
 * Room row of bot_service: a service id, stored in column id, and a title, both fixed by the
 * constructor that Room also uses to read rows.
 */
package io.soltatro.assistant.core.database.enitity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "bot_service")
public class BotServiceEntity {

    /**
     * Non-null primary key, matched by BotServiceDao.delete.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String serviceId;

    private String title;

    public BotServiceEntity(@NonNull String serviceId, String title) {
        this.serviceId = serviceId;
        this.title = title;
    }

    @NonNull
    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }
}
