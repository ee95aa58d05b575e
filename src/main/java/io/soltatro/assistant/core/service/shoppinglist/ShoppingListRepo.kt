/*
 * Stores shopping list entries in a Room database that is built on first use. Each public call
 * first runs lazyInitDb and then hands the work to the DAO. getAll returns a Single, while the
 * other calls invoke their DAO method directly.
 */
package io.soltatro.assistant.core.service.shoppinglist

import androidx.room.Room
import io.soltatro.assistant.App
import io.soltatro.assistant.core.service.shoppinglist.db.ShoppingListDbDef
import io.soltatro.assistant.core.service.shoppinglist.db.ShoppingListEntity
import io.reactivex.Single

object ShoppingListRepo {

    private lateinit var db : ShoppingListDbDef

    private fun lazyInitDb() {
        if (!::db.isInitialized) {
            // If the schema version changes and no migration exists, the tables are dropped and
            // recreated, and the stored items are lost.
            db = Room.databaseBuilder(
                App.context,
                    ShoppingListDbDef::class.java, "shopping_list_db").fallbackToDestructiveMigration().build()
        }
    }

    fun add(item : String) {
        lazyInitDb()

        db.dao().add(ShoppingListEntity(0, item))
    }

    fun remove(item: String) {
        lazyInitDb()

        db.dao().delete(item)
    }

    fun getAll(): Single<List<ShoppingListEntity>> {
        lazyInitDb()

        return db.dao().getItems()
    }

    fun clear() {
        lazyInitDb()

        db.dao().clear()
    }

}
