package app.thread;

import ef.e_2;
import ef.n_2;
import ef.n_2$a;

import me.k;

public final class FixedSource implements n_2.b_2 {
    public final n_2 source;

    @Override
    public final n_2 a(e_2 call) {
        k.g(call, "call");

        return this.source;
    }

    public FixedSource(n_2$a source) {
        this.source = source;
    }
}
