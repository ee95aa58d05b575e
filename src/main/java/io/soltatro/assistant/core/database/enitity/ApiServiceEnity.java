/*
 * Room row of api_service, holding one service's descriptive fields keyed by serviceId, stored in
 * column id. Room builds it with the no-argument constructor and setters when reading, and reads
 * the getters when writing. Fields without @ColumnInfo use their field name as column name.
 * ApiServiceSettingEntity rows point at this key through their foreign key.
 */
package io.soltatro.assistant.core.database.enitity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One API service. The id is the service's base URL; samples and languages are ";"-joined.
 */
@Entity(tableName = "api_service")
public class ApiServiceEnity {

    /**
     * The field is serviceId but the column is id, the name the DAO queries use in WHERE id =
     * :serviceId.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String serviceId;

    private String name;
    private String icon;
    private String author;
    private String email;
    private String description;
    private String languages;
    private String samples;

    /**
     * Stored in column api_version, not apiVersion.
     */
    @ColumnInfo(name = "api_version")
    private String apiVersion;

    @NonNull
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(@NonNull String serviceId) {
        this.serviceId = serviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getSamples() {
        return samples;
    }

    public void setSamples(String samples) {
        this.samples = samples;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
