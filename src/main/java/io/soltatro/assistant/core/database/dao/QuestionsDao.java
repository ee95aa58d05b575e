package io.soltatro.assistant.core.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.soltatro.assistant.core.database.enitity.QuestionEntity;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface QuestionsDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(QuestionEntity entity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(QuestionEntity entity);

    @Query("SELECT * FROM question")
    Maybe<List<QuestionEntity>> getAll();

    /**
     * LIKE matches ASCII letters case-insensitively and treats % and _ inside text as wildcards.
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM question WHERE text LIKE :text LIMIT 1")
    QuestionEntity get(String text);

    @Query("SELECT text FROM question ORDER BY timestamp DESC LIMIT 10")
    Single<List<String>> getHistory();

    @Query("SELECT text FROM question GROUP BY text ORDER BY count(text) DESC, timestamp DESC LIMIT 10")
    Single<List<String>> getFavourites();

    /**
     * Compares only the time of day, so questions asked within an hour of the current clock time
     * on any date are ranked. The distance is taken around the clock, so the hour window reaches
     * across midnight.
     */
    @Query("SELECT *, count(text) as cnt FROM question WHERE ((timestamp - strftime('%s', 'now')) % 86400 + 86400) % 86400 NOT BETWEEN 3600 AND 82800 GROUP BY text ORDER BY cnt DESC LIMIT 5")
    Single<List<QuestionEntity>> getFavouritesByTime();
}
