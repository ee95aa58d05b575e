/*
 * Room database holding only the shopping list entity at schema version 1; dao() gives access to
 * its queries.
 */
package io.soltatro.assistant.core.service.shoppinglist.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
        entities = [ShoppingListEntity::class],
        version = 1,
        exportSchema = false)
abstract class ShoppingListDbDef : RoomDatabase() {

    abstract fun dao(): ShoppingListDao
}
