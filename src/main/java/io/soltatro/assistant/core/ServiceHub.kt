/*
 * Gathers the assistant's answering services from three sources into one registry. Built-in
 * services are created in the constructor. Plugin services from other installed apps are bound by
 * initPluginServices. API services are read from the API service database, and their meta is
 * refreshed asynchronously. Each source has its own map keyed by service id, and lookups search
 * internal, then plugin, then API services. findServices asks every enabled service whether it can
 * answer a question and collects those that say yes within a timed window. Plugin binding is
 * counted, so the initialised flag is posted only once every up-to-date plugin from the latest
 * scan has connected.
 */
package io.soltatro.assistant.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.IBinder
import io.soltatro.assistant.App
import io.soltatro.assistant.core.database.ApiServiceDB
import io.soltatro.assistant.core.database.BotServiceDB
import io.soltatro.assistant.core.database.enitity.ApiServiceSettingEntity
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.entity.ServiceSettingMeta
import io.soltatro.assistant.core.service.base.SoltatroApiService
import io.soltatro.assistant.core.service.base.SoltatroPluginService
import io.soltatro.assistant.core.service.base.BaseSoltatroService
import io.soltatro.assistant.core.service.calendar.CalendarService
import io.soltatro.assistant.core.service.device.AlarmService
import io.soltatro.assistant.core.service.device.AppsService
import io.soltatro.assistant.core.service.device.CallService
import io.soltatro.assistant.core.service.device.PersonalisationService
import io.soltatro.assistant.core.service.device.SmsService
import io.soltatro.assistant.core.service.google.GoogleSearchService
import io.soltatro.assistant.core.service.httpclient.HttpClientService
import io.soltatro.assistant.core.service.maps.MapsService
import io.soltatro.assistant.core.service.music.GoogleMusicService
import io.soltatro.assistant.core.service.music.SpotifyService
import io.soltatro.assistant.core.service.rss.RssService
import io.soltatro.assistant.core.service.shoppinglist.ShoppingListService
import io.soltatro.assistant.core.service.waze.WazeService
import io.soltatro.assistant.core.service.wikipedia.WikipediaService
import io.soltatro.assistant.core.service.youtube.YouTubeService
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.sdk.ISoltatroPlugin
import io.soltatro.sdk.model.Question
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.text.Collator
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

class ServiceHub {

    private val internalServices = HashMap<String, BaseSoltatroService>()
    private val pluginServices = HashMap<String, SoltatroPluginService>()
    private val apiServices = HashMap<String, SoltatroApiService>()
    /**
     * Keyed by the plugin's service class name, not by service id, because onServiceConnected only
     * receives a ComponentName to look it up with.
     */
    private val pluginServicesMeta = HashMap<String, ServiceMeta?>()
    /**
     * Keyed by service id so that disconnectPluginServices can unbind every connection it made.
     */
    private val remoteServiceConnections = HashMap<String, SoltatroRemoteServiceConnection>()
    /**
     * Number of up-to-date plugins bound in the latest scan, compared against pluginServices.size
     * to decide when initialisation is complete.
     */
    private var pluginServicesCount = 0

    init {
        initServices()
        // API services arrive asynchronously, so apiServices can still be empty right after
        // construction.
        initApiServices()
    }

    private fun initServices() {

        initInternalService(PersonalisationService())
        // CallService is registered only on devices that report telephony support.
        if (App.context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            initInternalService(CallService())
        }

        initInternalService(SmsService())
        initInternalService(GoogleSearchService())
        initInternalService(MapsService())
        initInternalService(YouTubeService())
        initInternalService(WikipediaService())
        initInternalService(GoogleMusicService())
        initInternalService(SpotifyService())

        initInternalService(AlarmService())
        initInternalService(CalendarService())
        initInternalService(AppsService())
        initInternalService(RssService())
        initInternalService(ShoppingListService())
        initInternalService(HttpClientService())
        initInternalService(WazeService())

    }

    fun initPluginServices(context: Context) {

        // Reset so that only the plugins bound in this scan are counted towards completion.
        pluginServicesCount = 0
        // Finds every installed service that declares an intent filter for the assistant's ANSWER
        // action.
        val resolveInfos: List<ResolveInfo> = context.packageManager.queryIntentServices(Intent("io.soltatro.assistant.ANSWER"), PackageManager.GET_RESOLVED_FILTER)

        for (i in resolveInfos.indices) {
            // Each plugin is handled in its own try block, so one plugin that throws is logged and
            // the scan continues with the rest.
            try {
                val serviceInfo = resolveInfos[i].serviceInfo
                val serviceMeta = Soltatro.getPluginMeta(context, serviceInfo)
                if (serviceMeta != null) {
                    val className = resolveInfos[i].serviceInfo.name

                    // Meta is recorded even for out-of-date plugins, but only up-to-date ones are
                    // counted and bound below.
                    pluginServicesMeta.put(className, serviceMeta)

                    if (serviceMeta.isUpToDate) {
                        pluginServicesCount++
                        val serviceConnection = SoltatroRemoteServiceConnection()
                        remoteServiceConnections.put(serviceMeta.serviceId, serviceConnection)
                        val serviceIntent = Intent()
                        serviceIntent.setClassName(resolveInfos[i].serviceInfo.packageName,
                                resolveInfos[i].serviceInfo.name)
                        // Binding is asynchronous: the plugin is added to pluginServices later, in
                        // onServiceConnected, not here.
                        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

                    }
                }
            } catch (e: Exception) {
                Log.e(e)
            }
        }
        // Covers the case where nothing gets bound: with a count of 0 and an empty plugin map, the
        // flag is posted at once.
        notifyPluginInit()
    }

    // Marks initialisation done once every up-to-date plugin has connected
    private fun notifyPluginInit() {


        // Example: three plugins are bound, so the count is 3. After two connections the size is 2
        // and nothing is posted. The third connection makes it 3 and posts true. A plugin that
        // never connects keeps the flag from being posted.
        if (pluginServicesCount == pluginServices.size) {
            Soltatro.initialised.postValue(true)
        }
    }


    /**
     * One instance per bound plugin; it turns the raw binder into a SoltatroPluginService and
     * re-checks completion.
     */
    private inner class SoltatroRemoteServiceConnection : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Wraps the binder in the proxy generated for the plugin interface, so calls go across
            // processes.
            val remoteService = ISoltatroPlugin.Stub.asInterface(service)
            val remoteServiceImplementation = SoltatroPluginService(remoteService)
            // Looked up by the class name that initPluginServices used as the key; if no entry
            // exists, meta is set to null.
            remoteServiceImplementation.meta = pluginServicesMeta.get(className.className)
            pluginServices.put(remoteServiceImplementation.serviceId, remoteServiceImplementation)

            notifyPluginInit()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Both maps are keyed by the serviceId from the scan's meta, not by the class name.
            val serviceId = pluginServicesMeta[className.className]?.serviceId ?: className.className
            remoteServiceConnections.remove(serviceId)
            pluginServices.remove(serviceId)
        }

    }

    /**
     * Unbinds every connection still tracked, then empties all plugin state. The count is not
     * reset here, but the next initPluginServices resets it.
     */
    fun disconnectPluginServices(context: Context) {
        for (serviceConnection in remoteServiceConnections.values) {
            context.unbindService(serviceConnection)
        }
        remoteServiceConnections.clear()
        pluginServicesMeta.clear()
        pluginServices.clear()
    }

    /**
     * Emits each stored API service separately, refreshes its meta, writes the result to the
     * database and only then adds it to apiServices.
     */
    private fun initApiServices() {
        RxUtil.applySchedulers(ApiServiceDB.get().apiServicesDao()
                .all
                .flatMapObservable { apiServiceEntities ->
                    Observable.fromIterable(apiServiceEntities)
                }
                .flatMap { apiEntity ->

                    val service = SoltatroApiService(apiEntity.serviceId)

                    // The service is stored and added to the map only once refreshMeta emits,
                    // because the map key comes from the refreshed meta. A failing service is
                    // left out alone, so the others still load.
                    Observable.just(service)
                            .zipWith(service.refreshMeta(),
                                    BiFunction<SoltatroApiService, ServiceMeta, SoltatroApiService>
                                    { soltatroApiService, serviceMeta ->
                                        updateDb(service)
                                        // The same instance is passed on after updateDb, so the
                                        // subscriber keys it by the refreshed meta's service id.
                                        soltatroApiService
                                    })
                            .doOnError { Log.e(it) }
                            .onErrorResumeNext(Observable.empty())
                }
        )
                .subscribe({ soltatroApiService ->
                    apiServices[soltatroApiService.meta.serviceId] = soltatroApiService
                },
                        { throwable -> Log.e(throwable) }
                )
    }

    /**
     * An API service leaves the map at once, but its database rows are deleted only when the
     * returned Observable is subscribed.
     */
    fun removeService(serviceMeta: ServiceMeta): Observable<Boolean>? {

        if (serviceMeta.isApiService) {
            apiServices.remove(serviceMeta.serviceId)
            return Observable.just(serviceMeta.serviceId)
                    .map { serviceId ->
                        ApiServiceDB.get().apiServicesSettingsDao().delete(serviceMeta.serviceId)
                        ApiServiceDB.get().apiServicesDao().delete(serviceMeta.serviceId)
                        true
                    }
        } else if (serviceMeta.isBot) {
            // For a bot, only its row in the bot database is deleted, and no in-memory map is
            // touched.
            return Observable.just(serviceMeta.serviceId)
                    .map { serviceId ->
                        BotServiceDB.get().dao().delete(serviceMeta.serviceId)
                        true
                    }
        }
        // Internal and plugin services cannot be removed this way, so callers must handle null.
        return null
    }

    /**
     * Nothing is written until the result is subscribed. The database is then updated first, and
     * the map entry is added only after updateDb returns.
     */
    fun addNewApiService(newService: SoltatroApiService): Observable<SoltatroApiService> {

        return Observable.just(newService)
                .map { soltatroApiService ->
                    updateDb(soltatroApiService)
                    soltatroApiService
                }
                .doOnNext({ soltatroApiService ->
                    apiServices[soltatroApiService.meta.serviceId] = soltatroApiService
                })

    }

    fun getServiceInstance(serviceMeta: ServiceMeta?): BaseSoltatroService? {
        if (serviceMeta == null) {
            return null
        }
        return getServiceInstance(serviceMeta.serviceId)
    }

    /**
     * If an id is present in more than one map, the internal service wins, then the plugin, then
     * the API service.
     */
    fun getServiceInstance(serviceId: String?): BaseSoltatroService? {

        when {
            internalServices.containsKey(serviceId) ->
                return internalServices[serviceId]
            pluginServices.containsKey(serviceId) ->
                return pluginServices[serviceId]
            apiServices.containsKey(serviceId) ->
                return apiServices[serviceId]
        }

        return null
    }

    private fun initInternalService(service: BaseSoltatroService) = run {
        // A later service with the same id replaces the earlier one.
        internalServices[service.serviceId] = service
    }

    // Stores the service and synchronises its stored settings with the current meta
    private fun updateDb(newService: SoltatroApiService) {

        val newServiceMeta = newService.meta
        val serviceEnity = newServiceMeta.toDbEntity()

        val db = ApiServiceDB.get()
        // blockingGet blocks the calling thread until the lookup finishes; a null result means the
        // service has not been stored yet.
        val dbService = db.apiServicesWithSettingsDao().loadServiceWithSettings(serviceEnity.serviceId).blockingGet()

        if (dbService != null) {
            // An existing row is updated in place, and then its settings are reconciled with the
            // meta.
            db.apiServicesDao().update(serviceEnity)

            // Cast to a mutable list because the stored settings are edited in place below and
            // become the meta's new settings.
            val dbSettings = dbService.settings as MutableList<ApiServiceSettingEntity>?
            var newSettings = if (newServiceMeta.settingsValues != null) newServiceMeta.settingsToDbEntity(newService.serviceId, newServiceMeta.settingsValues) else null

            // If the meta has no settings, all stored settings are deleted; if nothing was stored,
            // all new settings are inserted.
            if (newSettings == null) {
                db.apiServicesSettingsDao().delete(dbSettings)
            } else if (dbSettings == null) {
                db.apiServicesSettingsDao().insert(newSettings)
            } else {

                // Diffs the two lists using containsSetting. Example: stored {a, b} and new {b, c}
                // delete a and insert c. For b, the stored entity is kept.
                val toDelete = ArrayList<ApiServiceSettingEntity>()
                val toInsert = ArrayList<ApiServiceSettingEntity>()

                for (e in dbSettings) {

                    if (!containsSetting(newSettings, e)) {
                        toDelete.add(e)
                    }

                }
                for (e in newSettings) {
                    if (!containsSetting(dbSettings, e)) {
                        toInsert.add(e)
                    }
                }

                db.apiServicesSettingsDao().delete(toDelete)
                db.apiServicesSettingsDao().insert(toInsert)

                // The meta is rebuilt from the stored list, so for a matching setting the stored
                // entity is what ends up in the meta.
                dbSettings.removeAll(toDelete)
                dbSettings.addAll(toInsert)
                // Sorted by settingId so that the meta's setting order is stable across refreshes.
                Collections.sort(dbSettings) { s1, s2 -> s1.getSettingId().compareTo(s2.getSettingId()) }

                val newSettingsMeta = ArrayList<ServiceSettingMeta>()
                dbSettings.mapTo(newSettingsMeta) { ServiceSettingMeta(it) }
                newServiceMeta.settingsValues = newSettingsMeta
            }
        } else {
            // A service not yet stored gets its row inserted, plus its settings if it has any.
            db.apiServicesDao().insert(newServiceMeta.toDbEntity())
            if (newServiceMeta.settingsValues.isNotEmpty()) {
                val newSettingsEntity = newServiceMeta.settingsToDbEntity(newService.serviceId, newServiceMeta.settingsValues)
                db.apiServicesSettingsDao().insert(newSettingsEntity)
            }
        }

    }

    /**
     * Settings match on settingId, type and name together. Other fields are ignored, and a null
     * list contains nothing.
     */
    private fun containsSetting(settings: List<ApiServiceSettingEntity>?, setting: ApiServiceSettingEntity): Boolean {
        if (settings == null)
            return false
        for (s in settings) {
            if (setting.settingId == s.settingId && setting.type == s.type && setting.name == s.name) {
                return true
            }
        }
        return false
    }

    fun findServices(question: Question): Observable<ArrayList<BaseSoltatroService>> {


        val servicesToQuestion = ArrayList<BaseSoltatroService>()

        val allServices = ArrayList<BaseSoltatroService>()

        allServices.addAll(internalServices.values)
        allServices.addAll(pluginServices.values)
        allServices.addAll(apiServices.values)

        // flatMap lets every enabled service's canAnswer run concurrently, and services are
        // emitted in the order they answer, not in map order.
        return Observable.fromIterable(allServices)
                .flatMap { service ->
                    if (service.meta.isEnabled) {
                        // A service whose check fails is left out; the others are still asked.
                        service.canAnswer(question)
                                .onErrorReturn {
                                    Log.e(it)
                                    false
                                }
                                .flatMap{
                                    if (it) {
                                        Observable.just(service)
                                    } else {
                                        Observable.empty()
                                    }
                                }
                    } else {
                        Observable.empty()
                    }
                }
                .onErrorResumeNext(Function<Throwable, ObservableSource<out BaseSoltatroService>> {
                    Log.e(it)
                    Observable.empty()
                })
                // API services answer over the network, so they get a longer collection window
                .buffer((if (apiServices.size == 0) 1 else Soltatro.SERVICE_TIMEOUT).toLong(), TimeUnit.SECONDS)
                .zipWith(Observable.just(true), BiFunction<List<BaseSoltatroService>, Boolean, ArrayList<BaseSoltatroService>> { baseSoltatroServices, boolean ->
                    val result = ArrayList<BaseSoltatroService>()
                    result.addAll(baseSoltatroServices)
                    result
                })
    }

    /**
     * Returns the meta of every built-in service, sorted by name.
     */
    fun getInternalServices(): List<ServiceMeta> {
        val result = ArrayList<ServiceMeta>()

        for (service in internalServices.values) {
            result.add(service.meta)
        }

        sortMetaList(result)

        return result

    }

    private fun sortMetaList(result: List<ServiceMeta>) {
        // PRIMARY strength in the default locale compares names without regard to case or accents.
        // The list is sorted in place.
        val collator = Collator.getInstance(Locale.getDefault())
        collator.strength = Collator.PRIMARY
        Collections.sort(result) { serviceMeta, serviceMeta2 -> collator.compare(serviceMeta.name, serviceMeta2.name) }
    }

    /**
     * Lists only plugins that have connected; plugins still binding or out of date are not
     * included.
     */
    fun getPlugins(): List<ServiceMeta> {
        val result = ArrayList<ServiceMeta>()

        for (service in pluginServices.values) {
            result.add(service.meta)
        }

        sortMetaList(result)

        return result
    }


}
