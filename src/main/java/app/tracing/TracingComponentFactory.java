/*
 * Wraps one component's creation in an Android trace section: c begins a section named traceName,
 * returns delegate.f.c's result for the same argument, and ends the section in finally, even when
 * that call throws.
 */
package app.tracing;

import android.os.Trace;

import q9.a0_2;
import q9.c_2;
import q9.f_2;

public final class TracingComponentFactory implements f_2 {
    public final String traceName;
    public final c_2<?> delegate;

    @Override
    public final Object c(a0_2 crea) {
        String str = this.traceName;
        c_2<?> c = this.delegate;
        try {
            Trace.beginSection(str);
            return c.f.c(crea);
        } finally {
            Trace.endSection();
        }
    }

    public TracingComponentFactory(String traceName, c_2<?> delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }
}
