/*
 * Rebuilds a registrar's component list in the same order: each component with a non-null a is
 * copied with a TracingComponentFactory passed in place of component2.f and traced under that a,
 * and all others are added unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import q9.c_2;
import q9.f_2;
import q9.g_2;

public final class TracingComponentRegistrar implements g_2 {
    @Override
    public final List<c_2<?>> a(ComponentRegistrar registrar) {
        c_2<?> component;
        ArrayList arrayList = new ArrayList<>();
        for (c_2<?> component2 : registrar.getComponents()) {
            String str = component2.a;
            if (str != null) {
                // Named components get a factory that wraps creation in a trace section.
                f_2 delegate = new TracingComponentFactory(str, component2);
                // The original f still runs, because the wrapper calls component2.f.c inside the
                // trace section.
                component = new c_2<>(str, component2.b, component2.c, component2.d, component2.e, delegate, component2.g);
            } else {
                component = component2;
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
