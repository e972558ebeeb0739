/*
 * Immutable load state posted by the paging sources: a status code (1 loading, 2 loaded, 3 error)
 * plus a message that only errors carry. LOADING and LOADED are shared instances and Factory.error
 * builds errors. Equality compares both fields, so two errors with different messages are not
 * equal.
 */
package app.paging;


import kotlin.jvm.internal.Intrinsics;


public final class NetworkState {

    public static final NetworkState LOADED = new NetworkState(2, null);

    public static final NetworkState LOADING = new NetworkState(1, null);

    public final String message;

    public final int status;

    public static final class Factory {

        public static NetworkState error(String message) {
            return new NetworkState(3, message);
        }
    }

    public NetworkState(int status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState other1 = (NetworkState) other;
            if (this.status != other1.status) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, other1.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is status * 31 plus the message hash, or plus 0 for no message; LOADED gives 2
        // * 31 = 62.
        int result = Integer.hashCode(this.status);
        return result * 31 + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NetworkState(status=" + statusName(this.status) + ", msg=" + this.message + ')';
    }

    /**
     * The name of a status: 1 loading, 2 loaded, 3 error.
     */
    private static String statusName(int status) {
        // Any value other than 1 or 2, not only 3, prints as ERROR.
        return status == 1 ? "LOADING" : status == 2 ? "LOADED" : "ERROR";
    }
}
