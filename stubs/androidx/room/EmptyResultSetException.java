// Stand-in for Room's RxJava 2 support (room-rxjava2): what generated code throws when a query for
// a Single finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
