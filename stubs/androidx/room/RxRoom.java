// Stand-in for Room's RxJava 2 support (room-rxjava2): the factory Room's generated DAO code calls
// for Single results.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /**
     * Runs the query when subscribed; an EmptyResultSetException thrown by the query becomes the
     * error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
