/*
 * Holds one service setting's definition and current value, built either from a SettingDef
 * returned by the service API or from a stored ApiServiceSettingEntity. The TYPE_ codes decide how
 * the value is read. Boolean settings expose a normalized "true"/"false" string. Picker settings
 * keep their option list and map the stored value to and from a list index.
 */
package io.soltatro.assistant.core.entity;

import io.soltatro.assistant.core.database.enitity.ApiServiceSettingEntity;
import io.soltatro.assistant.core.service.api.response.SettingDef;
import io.soltatro.assistant.core.util.TextUtils;

import java.util.List;

public class ServiceSettingMeta {
    private int id;
    private String name;
    private String description;
    private int type;
    private String value;
    private List<String> values;

    public static final int TYPE_NULL = 0;
    public static final int TYPE_BOOL = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_FLOAT = 3;
    public static final int TYPE_STRING = 4;
    public static final int TYPE_PICKER = 5;

    /**
     * Leaves value null, so a boolean setting built here reads as "false" until a value is set.
     */
    public ServiceSettingMeta(SettingDef setting){
        this.id = setting.getId();
        this.name = setting.getName();
        this.description = setting.getDescription();
        this.type = setting.getType();
        // Options are kept only for picker settings; for any other type values stays null and
        // getSelectedIndex returns 0.
        if(setting.getType() == TYPE_PICKER && setting.getValues() != null){
            this.values = setting.getValues();
        }
    }

    public ServiceSettingMeta(ApiServiceSettingEntity setting) {
        this.id = setting.getSettingId();
        this.name = setting.getName();
        this.description = setting.getDescription();
        this.type = setting.getType();
        if(setting.getType() == TYPE_PICKER && setting.getValues() != null){
            // The entity keeps its options as one string, which is turned into a list here.
            this.values = TextUtils.stringToList(setting.getValues());
        }
        this.value = setting.getValue();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        // Any value other than exactly "true", including null, reads as "false"; for example
        // "TRUE" gives "false", because equals is case-sensitive.
        if(type == TYPE_BOOL) {
            return Boolean.toString(value != null && value.equals(Boolean.toString(true)));
        }else{
            return value;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Goes through getValue, so it is true only for the exact string "true".
     */
    public boolean isChecked(){
        return getValue() != null && getValue().equals(Boolean.toString(true)) ;
    }

    public void setChecked(boolean checked){
        setValue(Boolean.toString(checked));
    }

    /**
     * Requires values to be set and position to be within its bounds, otherwise List.get throws.
     */
    public void setSelectedIndex(int position){
        this.value = values.get(position);
    }

    public int getSelectedIndex(){
        // Returns -1 when the value is not one of the options and 0 when either is null; for
        // example, values [a, b] with value "c" gives -1.
        if(values != null && value != null){
            return values.indexOf(value);
        }else{
            return 0;
        }
    }
}
