/*
 * Supplies the same EventListener to every call an OkHttp client creates.
 */
package app.thread;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FixedSource implements EventListener.Factory {
    public final EventListener source;

    @Override
    public final EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");

        // Returns the shared listener for every call, so that listener must handle events from
        // calls running at the same time.
        return this.source;
    }

    public FixedSource(EventListener source) {
        this.source = source;
    }
}
