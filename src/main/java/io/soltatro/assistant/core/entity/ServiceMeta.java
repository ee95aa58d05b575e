/*
 * Describes one assistant service for data binding, whatever its source: an installed plugin's
 * manifest meta-data, a stored API service row with its settings, a bot row, or a fetched API meta
 * response, each read by its own constructor that also sets the type. List values such as samples
 * and languages travel as semicolon-joined strings; they are split and trimmed on the way in and
 * joined again by toDbEntity for storage. The API version is kept as a three-int array, and
 * isUpToDate compares its first two parts with the SDK's version. isEnabled combines that check
 * with a flag read lazily from SoltatroPrefs, and equals and hashCode rest on the service id
 * alone.
 */
package io.soltatro.assistant.core.entity;

import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import io.soltatro.assistant.App;
import io.soltatro.assistant.BR;
import io.soltatro.assistant.core.Soltatro;
import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.database.enitity.ApiServiceEnity;
import io.soltatro.assistant.core.database.enitity.ApiServiceSettingEntity;
import io.soltatro.assistant.core.database.enitity.ApiServicesWithSettingsEntity;
import io.soltatro.assistant.core.database.enitity.BotServiceEntity;
import io.soltatro.assistant.core.service.api.response.GetMetaResponse;
import io.soltatro.assistant.core.service.api.response.SettingDef;
import io.soltatro.assistant.core.util.TextUtils;
import io.soltatro.sdk.SoltatroSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ServiceMeta extends BaseObservable {

    /**
     * Values for type; the constructor used decides which one is set, and the no-argument
     * constructor leaves type at 0, which is TYPE_LOCAL.
     */
    public final static int TYPE_LOCAL = 0;
    public final static int TYPE_PLUGIN = 1;
    public final static int TYPE_API = 2;
    public final static int TYPE_BOT = 3;

    private ObservableField<String> packageName = new ObservableField<>();
    private ObservableField<String> serviceId = new ObservableField<>();
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> author = new ObservableField<>();
    private ObservableField<String> email = new ObservableField<>();
    private ObservableField<String> description = new ObservableField<>();
    private ObservableField<Boolean> hasSettings = new ObservableField<>(false);

    /**
     * Stays null until isEnabled first reads the stored preference, so null means not yet loaded
     * rather than disabled.
     */
    private ObservableField<Boolean> isEnabled = new ObservableField<>();
    /**
     * Major, minor and patch; null until a constructor or setApiVersion fills it, and isUpToDate
     * treats a failure to read it as outdated.
     */
    private ObservableField<int[]> apiVersion = new ObservableField<>();
    private ObservableField<String[]> samples = new ObservableField<>();
    private ObservableField<String[]> languages = new ObservableField<>();

    private int type;
    /**
     * Drawable resource id inside the plugin's own package, used for plugins; API services carry
     * iconUrl instead.
     */
    private int icon;
    private String iconUrl;
    private ObservableArrayList<ServiceSettingMeta> settingsValues = new ObservableArrayList<>();

    private static final String SETTINGS_KEY = "settings";
    private static final String API_VERSION_KEY = "api_version";
    private static final String ICON_KEY = "icon";

    public ServiceMeta() {
    }

    // Plugin
    public ServiceMeta(ServiceInfo serviceInfo, Bundle metaData) {
        // Package and class name come from the manifest service entry; the rest is read from its
        // meta-data bundle, where api_version is parsed by setApiVersion and so must hold three
        // dot-separated numbers.
        this.type = TYPE_PLUGIN;
        this.packageName.set(serviceInfo.packageName);
        this.serviceId.set(serviceInfo.name);
        this.name.set(metaData.getString("name"));
        this.author.set(metaData.getString("author"));
        this.email.set(metaData.getString("email"));
        this.description.set(metaData.getString("description"));
        this.setApiVersion(metaData.getString(API_VERSION_KEY));
        this.hasSettings.set(metaData.getBoolean(SETTINGS_KEY, false));
        if (metaData.containsKey("samples")) this.samples.set(splitBySemicolon(metaData.getString("samples")));
        if (metaData.containsKey("languages")) this.languages.set(splitBySemicolon(metaData.getString("languages")));
        if (metaData.containsKey(ICON_KEY)) {
            PackageManager pm = App.context.getPackageManager();
            try {
                String iconPath = metaData.getString(ICON_KEY);
                // The meta-data holds the icon as a resource path; the text between the last slash
                // and the last dot is the drawable name, so res/drawable/ic_foo.png gives ic_foo,
                // which is then looked up in the plugin package's resources.
                String iconName = iconPath.substring(iconPath.lastIndexOf("/") + 1, iconPath.lastIndexOf("."));
                Resources resources = pm.getResourcesForApplication(this.packageName.get());
                this.icon = resources.getIdentifier(iconName, "drawable", this.packageName.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Api service
    public ServiceMeta(ApiServicesWithSettingsEntity serviceWithSetting) {
        // A null row or a row without its embedded service gives an empty meta with type 0 and
        // null fields.
        if (serviceWithSetting != null && serviceWithSetting.service != null) {
            this.type = TYPE_API;
            this.serviceId.set(serviceWithSetting.service.getServiceId());
            this.name.set(serviceWithSetting.service.getName());
            this.iconUrl = serviceWithSetting.service.getIcon();
            this.author.set(serviceWithSetting.service.getAuthor());
            this.email.set(serviceWithSetting.service.getEmail());
            this.setApiVersion(serviceWithSetting.service.getApiVersion());
            this.description.set(serviceWithSetting.service.getDescription());
            if (serviceWithSetting.service.getSamples() != null) this.samples.set(splitBySemicolon(serviceWithSetting.service.getSamples()));
            if (serviceWithSetting.service.getLanguages() != null) this.languages.set(splitBySemicolon(serviceWithSetting.service.getLanguages()));
            if (serviceWithSetting.settings != null) {
                // Each stored setting row becomes a ServiceSettingMeta, replacing whatever the
                // list held.
                this.settingsValues.clear();
                for (ApiServiceSettingEntity setting: serviceWithSetting.settings) {
                    this.settingsValues.add(new ServiceSettingMeta(setting));
                }
            }
        }
    }

    // Bot service
    public ServiceMeta(BotServiceEntity botServiceEntity) {
        // Bots carry only an id and a title; isUpToDate returns true for TYPE_BOT, so no API
        // version is needed.
        if (botServiceEntity != null) {
            this.type = TYPE_BOT;
            this.serviceId.set(botServiceEntity.getServiceId());
            this.name.set(botServiceEntity.getTitle());
        }
    }

    /**
     * Built from a remote meta response: samples arrive as an array and are stored as given, while
     * languages arrive as one semicolon string and are split.
     */
    public ServiceMeta(String serviceId, GetMetaResponse apiMeta){
        this.type = TYPE_API;
        this.serviceId.set(serviceId);
        this.name.set(apiMeta.getName());
        this.author.set(apiMeta.getAuthor());
        this.email.set(apiMeta.getEmail());
        this.description.set(apiMeta.getDescription());
        this.iconUrl = apiMeta.getIcon();
        if (apiMeta.getSamples() != null) this.samples.set(apiMeta.getSamples());
        // Settings are appended to settingsValues, so getHasSettings turns true here even though
        // hasSettings stays false.
        if (apiMeta.getSettings() != null) for (SettingDef settingDef : apiMeta.getSettings()) {
            this.settingsValues.add(new ServiceSettingMeta(settingDef));
        }
        if (apiMeta.getLanguages() != null) this.languages.set(splitBySemicolon(apiMeta.getLanguages()));
        this.setApiVersion(apiMeta.getApiVersion());
    }

    /**
     * Builds the storage row; samples and languages are joined with semicolons and the version
     * rebuilt as major.minor.patch, so apiVersion must be set before this is called.
     */
    public ApiServiceEnity toDbEntity() {
        ApiServiceEnity serviceEnity = new ApiServiceEnity();
        serviceEnity.setServiceId(this.serviceId.get());
        serviceEnity.setName(this.name.get());
        serviceEnity.setAuthor(this.author.get());
        serviceEnity.setEmail(this.email.get());
        serviceEnity.setDescription(this.description.get());
        serviceEnity.setSamples(samplesToString());
        serviceEnity.setLanguages(languagesToString());
        serviceEnity.setIcon(this.iconUrl);
        serviceEnity.setApiVersion(apiVersionToString());
        return serviceEnity;
    }

    /**
     * Maps the given list, not this object's own settings, to rows tagged with serviceId; the last
     * constructor argument is passed as null for every row.
     */
    public List<ApiServiceSettingEntity> settingsToDbEntity(String serviceId, List<ServiceSettingMeta> settingsDef) {
        List<ApiServiceSettingEntity> settingEntities = new ArrayList<>();
        for (int i = 0; i < settingsDef.size(); i++) {
            ServiceSettingMeta settingMeta = settingsDef.get(i);
            String values = null;
            // a picker setting holds a list of values
            if (settingMeta.getType() == ServiceSettingMeta.TYPE_PICKER && settingMeta.getValues() != null) {
                values = TextUtils.listToString(settingMeta.getValues());
            }

            // Entries with id 0 or no name are dropped, so the returned list can be shorter than
            // settingsDef.
            if (settingMeta.getId() != 0 && settingMeta.getName() != null) {
                settingEntities.add(new ApiServiceSettingEntity(
                        serviceId,
                        settingMeta.getId(),
                        settingMeta.getName(),
                        settingMeta.getDescription(),
                        settingMeta.getType(),
                        values,
                        null
                ));
            }
        }
        return settingEntities;
    }


    private String samplesToString() {
        return arrayToSemicolonString(this.samples.get());
    }

    private String languagesToString() {
        return arrayToSemicolonString(this.languages.get());
    }

    /**
     * Puts a semicolon only between items: {"en","de"} gives "en;de", and a null or empty array
     * gives an empty string.
     */
    private String arrayToSemicolonString(String[] strings) {
        StringBuilder builder = new StringBuilder();
        if (strings != null) {
            for (int i = 0; i < strings.length; i++) {
                builder.append(strings[i]);
                if (i < strings.length - 1) builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * Reads exactly three parts: {1,2,0} becomes "1.2.0".
     */
    private String apiVersionToString() {
        return apiVersion.get()[0] + "." + apiVersion.get()[1] + "." + apiVersion.get()[2];
    }

    /**
     * Splits on semicolons and trims each part: "en; de " gives {"en","de"}. String.split drops
     * trailing empty strings, so "a;b;" gives two items.
     */
    private String[] splitBySemicolon(String s) {
        String[] split = s.split(";");
        for (int i = 0; i<split.length; i++) {
            split[i] = split[i].trim();
        }
        return split;
    }

    //region Binding

    public void onClick() {
        // Hands this service to the shared Soltatro instance when its list row is clicked.
        Soltatro.INSTANCE.pickService(this);
    }

    @Bindable
    public String getServiceId() {
        return serviceId.get();
    }

    @Bindable
    public String getPackageName() {
        return packageName.get();
    }

    @Bindable
    public String getAuthor() {
        return author.get();
    }

    @Bindable
    public String getEmail() {
        return email.get();
    }

    @Bindable
    public String getDescription() {
        return description.get();
    }

    @Bindable
    public boolean getHasSettings() {
        // True when the plugin declared settings or when any setting definitions were loaded into
        // settingsValues.
        return hasSettings.get() || !settingsValues.isEmpty();
    }

    @Bindable
    public String getName() {
        return name.get();
    }

    @Bindable
    public boolean isEnabled() {
        // Reads the stored flag once per instance and caches it; later calls use the cached value.
        if (isEnabled.get() == null) {
            this.isEnabled.set(SoltatroPrefs.get().isServiceEnabled(serviceId.get()));
        }
        // An outdated service reports disabled even when its stored flag is true.
        return this.isUpToDate() && isEnabled.get();
    }

    public void setEnabled(boolean enabled) {
        // Updates the cache, persists the choice and notifies binding, so the view and later
        // isEnabled calls agree.
        this.isEnabled.set(enabled);
        SoltatroPrefs.get().setServiceEnabled(serviceId.get(), enabled);
        notifyPropertyChanged(BR.enabled);
    }

    @Bindable
    public boolean isUpToDate() {
        // Bots skip the check; for other services only major and minor must match the SDK, so
        // 1.2.0 against SDK 1.2.5 counts as current but 1.3.0 does not.
        if (type == TYPE_BOT) return true;
        else {
            try {
                int[] sdkVersion = SoltatroSDK.getApiVersion();
                return sdkVersion[0] == apiVersion.get()[0] && sdkVersion[1] == apiVersion.get()[1];
            } catch (Exception e){
                // A missing or short version array ends up here and counts as outdated.
                return false;
            }
        }
    }

    @Bindable
    public String[] getSamples() {
        return samples.get();
    }

    public String[] getLanguages() {
        return languages.get();
    }

    @Bindable
    public String getLanguagesString() {
        StringBuilder builder = new StringBuilder();
        if (this.languages.get() != null) {
            for (int i = 0; i < languages.get().length; i++) {
                // Each code is shown as its display language in the default locale, joined by
                // commas: {"en","fr"} gives "English, French" on an English device.
                builder.append(new Locale(languages.get()[i]).getDisplayLanguage());
                if (i < languages.get().length - 1) builder.append(", ");
            }
        }
        return builder.toString();
    }

    //endregion

    // #region Setters

    public ServiceMeta setPackageName(String packageName) {
        this.packageName.set(packageName);
        return this;
    }

    public ServiceMeta setServiceId(String serviceId) {
        this.serviceId.set(serviceId);
        return this;
    }

    public ServiceMeta setName(String name) {
        this.name.set(name);
        return this;
    }

    public ServiceMeta setAuthor(String author) {
        this.author.set(author);
        return this;
    }

    public ServiceMeta setEmail(String email) {
        this.email.set(email);
        return this;
    }

    public ServiceMeta setDescription(String description) {
        this.description.set(description);
        return this;
    }

    public ServiceMeta setHasSettings(Boolean hasSettings) {
        this.hasSettings.set(hasSettings);
        return this;
    }

    public ServiceMeta setApiVersion(String versionString) {
        // The dot is escaped because split takes a regular expression and a bare dot matches any
        // character; at least three numeric parts are needed, so "2.1.0" gives {2,1,0}.
        String[] versionValues = versionString.split("\\.");
        this.apiVersion.set(new int[]{Integer.valueOf(versionValues[0]), Integer.valueOf(versionValues[1]), Integer.valueOf(versionValues[2])});
        return this;
    }

    public ServiceMeta setApiVersion(int[] versionValues) {
        this.apiVersion.set(versionValues);
        return this;
    }

    public ServiceMeta setSamples(String[] samples) {
        this.samples.set(samples);
        return this;
    }

    public ServiceMeta setLanguages(String[] languages) {
        this.languages.set(languages);
        return this;
    }

    public void setSettingsValues(List<ServiceSettingMeta> settingValues) {
        // Clears and refills the observable list in place, so observers bound to it keep watching
        // the same list.
        this.settingsValues.clear();
        this.settingsValues.addAll(settingValues);
    }

    public List<ServiceSettingMeta> getSettingsValues() {
        return settingsValues;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPlugin() {
        return this.type == TYPE_PLUGIN;
    }

    public boolean isApiService() {
        return this.type == TYPE_API;
    }

    public boolean isBot() {
        return this.type == TYPE_BOT;
    }

    @Bindable
    public int getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on the service id alone, matching hashCode, so metas for the same id
        // built from different sources are equal.
        return this.serviceId.get().equals(((ServiceMeta) obj).getServiceId());
    }

    @Override
    public int hashCode() {
        // Uses the same id as equals; Objects.hashCode gives 0 for a null id.
        return Objects.hashCode(this.serviceId.get());
    }

    //endregion

    public void setIcon(int icon) {
        this.icon = icon;
    }

    //region ApiService icon

    public String getIconUrl() {
        // Remote icon location for API services, written to the stored row's icon column by
        // toDbEntity.
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    //endregion
}
