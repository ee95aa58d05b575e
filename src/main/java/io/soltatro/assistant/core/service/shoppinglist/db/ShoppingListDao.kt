/*
 * Room queries on shopping_list_table: add inserts one row, getItems emits every row once as a
 * Single, and three deletes remove rows by id, by name, or all of them.
 */
package io.soltatro.assistant.core.service.shoppinglist.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface ShoppingListDao {

    /**
     * A row whose key clashes is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(item: ShoppingListEntity)

    @Query("select * from shopping_list_table")
    fun getItems(): Single<List<ShoppingListEntity>>

    @Query("delete from shopping_list_table where id = :id")
    fun delete(id: Int)

    @Query("delete from shopping_list_table where name = :name")
    fun delete(name: String)

    @Query("delete from shopping_list_table")
    fun clear()
}
