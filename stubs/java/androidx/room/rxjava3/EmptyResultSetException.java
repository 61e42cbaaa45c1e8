package androidx.room.rxjava3;

/**
 * Stand-in for androidx.room:room-rxjava3 (not served by the registry): the error a Room Single
 * ends with when its query finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
