package io.soltatro.assistant.core.database.enitity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class ApiServicesWithSettingsEntity {

    @Embedded
    public ApiServiceEnity service;

    /**
     * Loads every setting row whose service_id equals the embedded service's id.
     */
    @Relation(parentColumn = "id",
            entityColumn = "service_id",
            entity = ApiServiceSettingEntity.class)
    public List<ApiServiceSettingEntity> settings;
}
