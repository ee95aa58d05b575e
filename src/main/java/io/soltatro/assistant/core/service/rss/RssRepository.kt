/*
 * Stores RSS channel records in a Room database and caches them in memory as a list and as a
 * keyword-to-channel map, and fetches feeds over HTTP with Retrofit. The first getChannels or
 * getChannelsList call builds the cache lazily. Every add, update or delete clears it through
 * reset, so the next read reloads from the database. connect splits a feed URL into a Retrofit
 * base URL and path and returns the parsed XML root.
 */
package io.soltatro.assistant.core.service.rss

import androidx.room.Room
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.soltatro.assistant.App
import io.soltatro.assistant.core.service.rss.api.RssApiDef
import io.soltatro.assistant.core.service.rss.api.RssRoot
import io.soltatro.assistant.core.service.rss.db.RssServiceDbDef
import io.soltatro.assistant.core.service.rss.entity.RssChannelEntity
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

object RssRepository {

    private val db = Room
            .databaseBuilder(App.context, RssServiceDbDef::class.java, "rss_db")
                .fallbackToDestructiveMigration()
            .build()

    private var initialised = false
    private var channels : HashMap<String, RssChannelEntity>? = null
    private var channelsList : ArrayList<RssChannelEntity>? = null


    private fun init(): Observable<Boolean>
    {
        if(!initialised) {
            // Both collections are rebuilt together from the full channel list. initialised is set
            // only after every channel has been added.
            return db.dao().getChannels().map {
                channelsList = ArrayList()
                channels = HashMap()
                for (i in it)
                    initChannel(i)
                initialised = true
                return@map true
            }.toObservable()
        }
        else
            return Observable.just(true)
    }

    private fun initChannel(chennel: RssChannelEntity) {
        channelsList!!.add(chennel)
        // keywords is a comma-separated string, and each trimmed keyword maps to this channel. A
        // keyword shared by two channels keeps only the channel loaded later.
        for(keyword in chennel.keywords.split(","))
        {
            channels!![keyword.trim()] = chennel
        }
    }

    fun getChannel(id: Int): Single<RssChannelEntity> {
        return db.dao().getChannel(id)
    }

    fun getChannels(): Observable<HashMap<String, RssChannelEntity>> {
        if(!initialised)
            return init().map {
                return@map channels
            }
        else
            return Observable.just(channels)
    }

    fun getChannelsList(): Observable<ArrayList<RssChannelEntity>>{
        if(!initialised)
            return init().map {
                return@map channelsList
            }
        else
            return Observable.just(channelsList)
    }

    fun connect(url: String): Observable<RssRoot>
    {
        var fullUrl = url
        if(!fullUrl.startsWith("http")){
            fullUrl = "https://$fullUrl"
        }
        // Split into the base URL (up to the first slash after the scheme) and the feed path
        val endIndex = fullUrl.indexOf("/", 8)
        val baseUrl = if(endIndex != -1) fullUrl.substring(0, endIndex + 1) else fullUrl
        val feedPath = if(endIndex != -1) fullUrl.substring(endIndex) else ""

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build()
                .create(RssApiDef::class.java)
                .get(feedPath)
    }

    fun reset(){
        channelsList = null
        channels = null
        initialised = false
    }

    fun addChannel(name: String, url: String, icon: String?, keywords: String){
        val channel = RssChannelEntity(0, name, url, icon, keywords)
        db.dao().add(channel)
        reset()
    }

    fun updateChannel(id: Int, name: String, url: String, icon: String?, keywords: String){
        val channel = RssChannelEntity(id, name, url, icon, keywords)
        db.dao().update(channel)
        reset()
    }

    fun deleteChannel(id: Int) {
        db.dao().delete(id)
        reset()
    }
}
