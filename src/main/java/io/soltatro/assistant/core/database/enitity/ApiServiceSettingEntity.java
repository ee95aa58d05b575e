/*
 * Room row of api_service_setting, one setting of one service. The pair service_id and setting_id
 * is the primary key, and service_id must match an existing api_service id. Fields are only set by
 * the constructor, which Room also uses when reading, so a row cannot change after creation; a new
 * value goes through ApiServicesSettingsDao.updateValue instead.
 */
package io.soltatro.assistant.core.database.enitity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

/**
 * One setting of an API service. values holds the picker options joined by TextUtils.listToString.
 */
@Entity(tableName = "api_service_setting",
        primaryKeys = {"service_id", "setting_id"},
        foreignKeys = @ForeignKey(entity = ApiServiceEnity.class,
                parentColumns = "id",
                childColumns = "service_id"))
public class ApiServiceSettingEntity {

    @NonNull
    @ColumnInfo(name = "service_id")
    private String serviceId;

    @ColumnInfo(name = "setting_id")
    private int settingId;

    private String name;
    private String description;
    private int type;

    // Column picker holds the options, while value is the current choice that updateValue changes.
    @ColumnInfo(name = "picker")
    private String values;

    private String value;

    // Parameter names match the field names, which lets Room map each column to its constructor
    // argument.
    public ApiServiceSettingEntity(@NonNull String serviceId, int settingId, String name, String description,
                                   int type, String values, String value) {
        this.serviceId = serviceId;
        this.settingId = settingId;
        this.name = name;
        this.description = description;
        this.type = type;
        this.values = values;
        this.value = value;
    }

    @NonNull
    public String getServiceId() {
        return serviceId;
    }

    public int getSettingId() {
        return settingId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public String getValues() {
        return values;
    }

    public String getValue() {
        return value;
    }
}
