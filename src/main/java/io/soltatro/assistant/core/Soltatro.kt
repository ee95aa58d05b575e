/*
 * Holds the assistant's shared conversation state and sends each question to a service that can
 * answer it. answer(String) records the question, and answer(Question) pairs it with the result of
 * findServices. No match goes to the bot, one match answers and becomes the current service, and
 * several matches produce a picker item. publish runs the resulting stream on the io scheduler and
 * appends answer items and hints to items on the main thread. It then forwards each result or
 * error as a Notification to the shared publishSubject. init must run first, because serviceHub,
 * the databases and locationManager are all set up there.
 */
package io.soltatro.assistant.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.soltatro.assistant.App
import io.soltatro.assistant.R
import io.soltatro.assistant.core.database.ApiServiceDB
import io.soltatro.assistant.core.database.BotServiceDB
import io.soltatro.assistant.core.database.QuestionDB
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.QuestionAnalysis
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.entity.item.HintsItem
import io.soltatro.assistant.core.entity.item.QuestionItem
import io.soltatro.assistant.core.entity.item.RandomAnswerItem
import io.soltatro.assistant.core.entity.item.ServicePickerItem
import io.soltatro.assistant.core.database.enitity.QuestionEntity
import io.soltatro.assistant.core.service.base.SoltatroBotService
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.service.base.BaseSoltatroService
import io.soltatro.assistant.core.util.Log
import io.soltatro.assistant.core.util.RxUtil
import io.soltatro.sdk.model.Command
import io.soltatro.sdk.model.Question
import io.reactivex.Maybe
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Random

object Soltatro {
    const val SERVICE_TIMEOUT = 2

    /**
     * Values held by state and previousState; publish sets STATE_IDLE on each delivered answer and
     * STATE_ERROR when a stream fails.
     */
    const val STATE_IDLE = 0
    const val STATE_LISTENING = 1
    const val STATE_THINKING = 2
    const val STATE_ERROR = 3

    /**
     * Assigned only inside init's stream, so any call that reaches serviceHub before that stream
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var serviceHub : ServiceHub

    /**
     * Every result and error is wrapped as a Notification and passed to onNext, so a failed
     * question reaches subscribers without terminating the subject.
     */
    private val publishSubject: PublishSubject<Notification<Answer>> = PublishSubject.create()

    /**
     * Answers questions that no service matches; it is created by initBot.
     */
    private var soltatroBot: SoltatroBotService? = null
    /**
     * Kept so pickService and repeatLastQuestion can answer the last asked question again.
     */
    private var latestQuestion: Question? = null
    private var locationManager: LocationManager? = null

    /**
     * The conversation list. answer(String) appends the question, publish appends answer items and
     * a HintsItem, and pickService drops the last entry.
     */
    var items = ObservableArrayList<AnswerItem>()

    var currentService = ObservableField<ServiceMeta>()
    /**
     * Holds the value state had before the latest setState call.
     */
    var previousState = ObservableField<Int>(STATE_IDLE)
    var state = ObservableField<Int>(STATE_IDLE)

    val initialised = MutableLiveData<Boolean>().apply { value = false }

    val history: Single<List<String>>
        get() = QuestionDB.get().questionsDao().history

    val favourites: Single<List<String>>
        get() = QuestionDB.get().questionsDao().favourites

    /**
     * Used by requestWelcomeMessage, where each returned entity becomes a hint.
     */
    val favouritesByTime: Single<List<QuestionEntity>>
        get() {
            return QuestionDB.get().questionsDao().favouritesByTime
        }

    /**
     * Each getter access builds a new query, and each loaded entity is wrapped in a ServiceMeta in
     * the same order.
     */
    val apiServices: Maybe<List<ServiceMeta>>
        get() = ApiServiceDB.get().apiServicesWithSettingsDao().loadServicesWithSettings().map { apiServicesEnities ->
            val apiServices = ArrayList<ServiceMeta>()
            for (i in apiServicesEnities.indices) {
                val service = ServiceMeta(apiServicesEnities[i])
                apiServices.add(service)
            }
            apiServices
        }

    val botServices: Maybe<List<ServiceMeta>>
        get() = BotServiceDB.get().dao().all.map {botServicesEnities ->
            val botServices = ArrayList<ServiceMeta>()
            for (i in botServicesEnities.indices) {
                val service = ServiceMeta(botServicesEnities[i])
                botServices.add(service)
            }
            botServices
        }

    /**
     * The setup runs inside the stream given to RxUtil.applySchedulers, so it happens when
     * subscribed, on whatever schedulers that applies; the empty handlers discard both the result
     * and any error.
     */
    fun init(context: Context) {
        val initialisation = Observable.just(true)
                .map {
                    QuestionDB.init(context)
                    ApiServiceDB.init(context)
                    BotServiceDB.init(context)
                    // serviceHub must exist before bindRemoteServices runs below, because that
                    // method calls it directly.
                    serviceHub = ServiceHub()
                    initBot()

                    // Stored for the location methods, which dereference it with !! and so depend
                    // on init having completed.
                    locationManager = App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    bindRemoteServices(context)
                    true
                }
        RxUtil.applySchedulers(initialisation).subscribe({_ -> },{_ -> })
    }

    fun initBot() {
        soltatroBot = SoltatroBotService()
    }

    /**
     * Resets the current service first, then looks the id up in serviceHub; a null or unknown id
     * yields null meta, which clears currentService through setCurrentService.
     */
    fun setCurrentServiceId(serviceId: String?) {
        resetCurrentService()

        val currentConnectable = serviceHub.getServiceInstance(serviceId)
        setCurrentService(currentConnectable?.meta)
    }

    /**
     * Drops the last item, which is expected to be the picker that answer(Question) adds when
     * several services match. It then answers latestQuestion again, and findServices tries the
     * chosen service first. latestQuestion must be non-null.
     */
    fun pickService(service: ServiceMeta) {
        resetCurrentService()
        items.removeAt(items.size - 1)
        setCurrentService(service)
        publish(answer(latestQuestion!!))
    }

    /**
     * Lets the active service clear its own state before another one takes over; nothing happens
     * if no instance is found for the meta.
     */
    private fun resetCurrentService() {
        if(currentService.get() != null) {
            val currentConnectable = serviceHub.getServiceInstance(currentService.get())
            currentConnectable?.reset()
        }
    }

    /**
     * Ends with currentService holding null unless serviceHub returns an instance for a null id.
     */
    fun clearCurrentService() {
        resetCurrentService()
        setCurrentServiceId(null)
    }

    fun setState(stateToBe: Int) {
        previousState.set(state.get())
        state.set(stateToBe)
    }

    /**
     * Order matters: state goes to thinking, and the question is logged and stored. It is then
     * shown, and remembered as latestQuestion before the answer stream is published. Its language
     * comes from the speech recognition locale in SoltatroPrefs.
     */
    fun answer(input: String) {
        setState(STATE_THINKING)

        val question = Question(input, SoltatroPrefs.get().speechRecognitionLocale.language)

        AnalyticsHelper.get().logQuestion(question)

        Log.d("Input: " + input)

        addToDb(question.query)
        items.add(QuestionItem(input))

        latestQuestion = question
        publish(answer(question))
    }

    /**
     * Prefers the current service. If it answers true to canAnswer, the list holds only that
     * service; if it answers false, or no instance is found, serviceHub searches all services for
     * the question.
     */
    private fun findServices(question: Question): Observable<ArrayList<BaseSoltatroService>> {
        return Observable.just(question)
                .flatMap {
                    if (currentService.get() != null) {
                        val currentConnectable = serviceHub.getServiceInstance(currentService.get())
                        if (currentConnectable != null) {
                            return@flatMap currentConnectable.canAnswer(question)
                                    .flatMap {canAnswer ->
                                        if (canAnswer) {
                                            val services = ArrayList<BaseSoltatroService>()
                                            services.add(currentConnectable)
                                            Observable.just(services)
                                        } else {
                                            serviceHub.findServices(question)
                                        }
                                    }
                        }
                    }
                    return@flatMap serviceHub.findServices(question)
                }
    }

    /**
     * Stores the question with a timestamp in seconds, for example 1700000000123 ms becomes
     * 1700000000; the insert runs through applySchedulers and its result is ignored.
     */
    private fun addToDb(query: String) {
        RxUtil.applySchedulers(Observable.just(query).map {_ ->
            val entity = QuestionEntity()
            entity.text = query
            entity.timestamp = System.currentTimeMillis() / 1000
            QuestionDB.get().questionsDao().insert(entity)
            true
        }).subscribe()
    }

    /**
     * Finds the services able to answer the question. No service falls back to the bot,
     * a single one answers directly and several ones produce a service picker.
     */
    fun answer(question: Question): Observable<Answer> {
        // Observable.just emits once, so the zip uses only the first list emitted by findServices.
        // For example, services [A, B] produce one ServicePickerItem holding A.meta and B.meta,
        // while [A] makes A current and returns its answer.
        return Observable.just(question)
                .zipWith<ArrayList<BaseSoltatroService>, QuestionAnalysis>(findServices(question),
                        BiFunction { q, connectables -> QuestionAnalysis(question, connectables!!) })
                .flatMap { analysis ->
                    val services = analysis.services
                    if (services.size == 0) {
                        return@flatMap soltatroBot?.answer(question)
                    } else if (services.size == 1) {
                        val service = services[0]
                        if (service != null) {
                            setCurrentService(service.meta)
                            // Items from a local service are tagged with its meta so
                            // handleItemClick can route their commands back to it; answers from
                            // other services keep whatever service the items already carry.
                            if (service is SoltatroLocalService) {
                                return@flatMap service.answer(question)
                                        .doOnNext { a ->
                                            for (answerItem in a.items) {
                                                answerItem.service = service.meta
                                            }
                                        }
                            } else {
                                return@flatMap service.answer(question)
                            }
                        }
                    } else {
                        val serviceDefinitions = ArrayList<ServiceMeta>()
                        for (i in services.indices) {
                            serviceDefinitions.add(services[i].meta)
                        }
                        return@flatMap Answer(ServicePickerItem(serviceDefinitions)).toObservable()
                    }
                    // Reached only when the single list entry is null, and it answers with a
                    // random message from dont_know_messages.
                    Observable.just(Answer(RandomAnswerItem(R.array.dont_know_messages)))
                }
    }

    /**
     * A PublishSubject delivers only what is published after subscribing, and the consumer runs on
     * the main thread.
     */
    fun subscribe(c: Consumer<Notification<Answer>>): Disposable {
        return publishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c)
    }

    fun publish(answer: Answer) {
        // The Answer is wrapped in a deferred stream so it goes through the same state and items
        // handling as service answers.
        publish(Observable.defer { Observable.just(answer) })
    }

    /**
     * A null stream is ignored. On each answer, state returns to idle and the items and hints are
     * appended on the main thread before the subject is notified. On an error, state becomes
     * STATE_ERROR and the error is logged and forwarded as a Notification.
     */
    fun publish(o: Observable<Answer>?) {
        if (o != null) {
            o.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {answer ->
                        setState(STATE_IDLE)
                        items.addAll(answer.items)
                        if (answer.hints.isNotEmpty()) {
                            items.add(HintsItem(answer.hints))
                        }
                    }
                    .doOnError {e ->
                        state.set(STATE_ERROR)
                        Log.e(e)
                    }
                    .subscribe({answer -> publishSubject.onNext(Notification.createOnNext(answer))},
                            {e -> publishSubject.onNext(Notification.createOnError(e)) })
        }
    }

    fun bindRemoteServices(context: Context) {
        serviceHub.initPluginServices(context)
    }

    fun unbindRemoteServices(context: Context) {
        serviceHub.disconnectPluginServices(context)
    }

    /**
     * Only items carrying a command are handled. The command goes to the service instance found
     * for the item's service, and state becomes thinking only then. If no instance is found, the
     * stream is empty and nothing is published.
     */
    fun handleItemClick(answerItem: AnswerItem) {
        if (answerItem.command != null) {
            publish(Observable.just(answerItem)
                    .flatMap { clickedItem ->
                        val serviceInstance = serviceHub.getServiceInstance(clickedItem.service)
                        if (serviceInstance != null) {
                            setState(STATE_THINKING)
                            return@flatMap Observable.just(answerItem)
                                    .flatMap {serviceInstance.command(clickedItem.command)}
                        }
                        Observable.empty()
                    })
        }
    }

    /**
     * A hint with a service makes that service current and lets it handle the click. A hint
     * without one is asked as a new question, which goes through answer(String) and so is stored
     * and shown.
     */
    fun handleHintClick(hint: Hint) {
        if (hint.service != null) {
            setCurrentService(hint.service)

            val serviceInstance = serviceHub.getServiceInstance(hint.service)
            if (serviceInstance != null) {
                setState(STATE_THINKING)
                publish(serviceInstance.onHintClick(hint))
            }
        } else if (hint.title.get() != null) { //a hint without a service is asked as a new question
            val toQuery = hint.title.get()
            answer(toQuery!!)
        }
    }

    /**
     * Builds one Answer from the favourites query. If runCount equals the configured
     * runs_for_play_store_rating, it holds a rating prompt with a hint; otherwise it holds a
     * greeting followed by one hint per favourite.
     */
    fun requestWelcomeMessage() {
        //only add greeting if the view is empty
        if (items.size == 0) {
            val stream = Observable.just(Answer())

            publish(stream
                    .zipWith<List<QuestionEntity>, Answer>(favouritesByTime.toObservable(),
                            BiFunction { answer, questionEntities ->
                                if (SoltatroPrefs.get().runCount == App.context.resources.getInteger(R.integer.runs_for_play_store_rating)) {
                                    val greetingItem = AnswerItem().setTextAndSpeech(App.context.getString(R.string.rate_me_on_google_play))
                                    answer.addItem(greetingItem)

                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=io.soltatro.assistant")
                                    intent.`package` = "com.android.vending" //Play Store package
                                    val command = Command(intent)
                                    answer.addHint(Hint(App.context.getString(R.string.rate), command, null))
                                } else {

                                    val name = SoltatroPrefs.get().salutation

                                    var greeting: Array<String>

                                    val now = Calendar.getInstance()

                                    // The greeting array depends on the hour: 2 gives evening, 8
                                    // morning, 11 before noon, 17 afternoon, and 18 or later
                                    // evening again.
                                    if (now.get(Calendar.HOUR_OF_DAY) < 3) {
                                        greeting = App.localizedContext.resources.getStringArray(R.array.greeting_evening)
                                    } else if (now.get(Calendar.HOUR_OF_DAY) < 9) {
                                        greeting = App.localizedContext.resources.getStringArray(R.array.greeting_morning)
                                    } else if (now.get(Calendar.HOUR_OF_DAY) < 12) {
                                        greeting = App.localizedContext.resources.getStringArray(R.array.greeting_beforenoon)
                                    } else if (now.get(Calendar.HOUR_OF_DAY) < 18) {
                                        greeting = App.localizedContext.resources.getStringArray(R.array.greeting_afternoon)
                                    } else {
                                        greeting = App.localizedContext.resources.getStringArray(R.array.greeting_evening)
                                    }

                                    val messages = App.localizedContext.resources.getStringArray(R.array.welcome_messages)
                                    val rand = Random()

                                    // A random welcome message has *SALUTATION* replaced by a
                                    // random greeting, followed by a space and the salutation from
                                    // prefs when one is set; for example, a greeting plus a
                                    // salutation of Sam ends with " Sam".
                                    val greetingItem = AnswerItem().setText((messages.get(rand.nextInt(messages.size)))
                                            .replace("*SALUTATION*", greeting[rand.nextInt(greeting.size)] + if (name == null) "" else " $name"))

                                    answer.addItem(greetingItem)

                                    for (i in questionEntities.indices) {
                                        answer.addHint(Hint(questionEntities[i].text))
                                    }
                                }
                                answer
                            }))
        }
    }

    /**
     * Publishes a new answer to latestQuestion without adding a question item or a database entry,
     * and does nothing before the first question.
     */
    fun repeatLastQuestion() {
        if(latestQuestion != null) {
            publish(answer(latestQuestion!!))
        }
    }

    /**
     * Registers with the GPS provider for updates at most every 1000 ms and 10 m. It runs on the
     * main thread because this requestLocationUpdates overload delivers on the calling thread's
     * Looper.
     */
    fun requestFineLocation(listener: LocationListener) {
        Observable.just(true)
                .map { aBoolean ->
                    locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10f, listener)
                    true
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * Same parameters as requestFineLocation, but with the network provider.
     */
    fun requestCoarseLocation(listener: LocationListener) {
        Observable.just(true)
                .map {aBoolean ->
                    locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10f, listener)
                    true
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun unregisterLocationListener(listener: LocationListener) {
        // Undoes either location request for this listener.
        locationManager!!.removeUpdates(listener)
    }

    /**
     * A meta with the same serviceId as the current one returns early, without a reset or
     * analytics. A different non-null meta resets the old service first. A null meta skips the
     * reset and clears currentService.
     */
    fun setCurrentService(serviceMeta: ServiceMeta?) {
        if(currentService.get() != null && serviceMeta != null) {
            if (currentService.get()!!.serviceId == serviceMeta.serviceId) {
                return
            }
            resetCurrentService()
        }

        AnalyticsHelper.get().logSelectService(serviceMeta)
        Log.d("Selected Service: " + serviceMeta?.serviceId)
        currentService.set(serviceMeta)
    }

    fun getPluginList(context: Context): List<ResolveInfo> {
        // Plugins are the services that declare an intent filter for the
        // io.soltatro.assistant.ANSWER action.
        return context.packageManager.queryIntentServices(Intent("io.soltatro.assistant.ANSWER"), PackageManager.GET_RESOLVED_FILTER)
    }

    /**
     * Reads the service's meta-data bundle into a ServiceMeta; if the package or component cannot
     * be found, it prints the trace and returns null.
     */
    fun getPluginMeta(context: Context, info: ServiceInfo): ServiceMeta? {
        try {
            val bundle = context.packageManager.getServiceInfo(ComponentName(info.packageName, info.name), PackageManager.GET_META_DATA).metaData
            return ServiceMeta(info, bundle)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }
}
