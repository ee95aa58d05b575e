package io.soltatro.assistant.core.service.shoppinglist.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One item of the list. An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "shopping_list_table")
data class ShoppingListEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String?
)
