/*
 * Keeps one process-wide Room database of asked questions, built by init and returned by get. get
 * returns null until init has run, and each init call builds a new instance over the same file
 * name.
 */
package io.soltatro.assistant.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.soltatro.assistant.core.database.dao.QuestionsDao;
import io.soltatro.assistant.core.database.enitity.QuestionEntity;

/**
 * History of asked questions. Like ApiServiceDB, init() must run before get().
 */
@Database(entities = {QuestionEntity.class}, version = 1, exportSchema = false)
public abstract class QuestionDB extends RoomDatabase {

    public static String DB_NAME = "question_db";
    private static QuestionDB instance;

    public static void init(Context c) {
        // A version change without a migration drops and recreates the tables, so the question
        // history is lost.
        instance = Room.databaseBuilder(c, QuestionDB.class, QuestionDB.DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    public static QuestionDB get() {
        return instance;
    }

    public abstract QuestionsDao questionsDao();
}
