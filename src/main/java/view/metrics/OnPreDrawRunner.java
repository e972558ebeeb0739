/*
 * getAndSet on pendingView lets only the first pre-draw call do the work, and that call also
 * removes the listener. secondAction is posted to the front of the main queue, so it runs before
 * firstAction.
 */
package view.metrics;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.PreDrawTask;

/** Pre-draw listener that posts its two actions once, before the first draw of the view. */
public final class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener {

    public final AtomicReference<View> pendingView;
    @SuppressLint("ThreadPoolCreation")
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable firstAction;
    public final Runnable secondAction;

    public OnPreDrawRunner(View view, Runnable runnable, PreDrawTask task) {
        this.pendingView                                = new AtomicReference<>(view);
        this.firstAction                                = runnable;
        this.secondAction                               = task;
    }

    @Override
    public boolean onPreDraw() {
        View view = pendingView.getAndSet(null);
        // Later calls find null and just let the draw go ahead.
        if (view == null) return true;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        handler.post(firstAction);
        handler.postAtFrontOfQueue(secondAction);
        // Returning true lets this frame draw; the listener never cancels a draw.
        return true;
    }
}
