package io.soltatro.assistant.core.service

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import io.soltatro.assistant.Host
import io.soltatro.assistant.core.ServiceHub
import io.soltatro.assistant.core.Soltatro
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device the built-in services' tests run on: a phone's telephony, and the data that content providers hold.
 */
object Device {

    /** A phone: the services are registered again as on a device with telephony. */
    fun phone() {
        Host.waitUntil { Soltatro.initialised.value == true }
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        Soltatro.serviceHub = ServiceHub()
    }

    /** Adds a row to the provider's table named by the first segment of its URIs. */
    fun insert(table: String, vararg values: Pair<String, Any?>) {
        db.insert(table, null, ContentValues().apply { values.forEach { (k, v) -> put(k, v?.toString()) } })
    }

    /** Registers a provider of the authority, whose tables are created by the given SQL. */
    fun provide(authority: String, vararg tables: String) {
        tables.forEach { db.execSQL(it) }
        Robolectric.buildContentProvider(TableProvider::class.java).create(authority)
    }

    private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    /** A device provider: each URI reads the table named by its first path segment. */
    class TableProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query(uri.pathSegments[0], projection, selection, args, null, null, sort)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Contacts as the contacts provider holds them: people and their phone rows. */
    fun contacts(vararg people: Pair<String, String>) {
        provide("com.android.contacts",
            "CREATE TABLE contacts(_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER)",
            "CREATE TABLE data(contact_id INTEGER, display_name TEXT, data1 TEXT)")
        people.forEachIndexed { i, (name, phone) ->
            insert("contacts", "_id" to i + 1, "display_name" to name, "has_phone_number" to 1)
            insert("data", "contact_id" to i + 1, "display_name" to name, "data1" to phone)
        }
    }
}
