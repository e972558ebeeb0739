/*
 * Posts its action to the front of the main thread's queue on the first draw of a view and clears
 * pendingView, so later draws do nothing. Removing the listener is left to a GlobalLayoutCleanup
 * registered here, which takes it off at the next global layout.
 */
package view.metrics;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.frames.FirstDrawTask;

/** Draw listener that posts its action only on the first draw of the view. */
public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AtomicReference<View> pendingView;
    @SuppressLint("ThreadPoolCreation")
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable action;

    public OneShotDrawListener(View view, FirstDrawTask action) {
        this.pendingView = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public void onDraw() {
        View view = pendingView.getAndSet(null);
        if (view == null) return;
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new GlobalLayoutCleanup(OneShotDrawListener.this, view));
        handler.postAtFrontOfQueue(action);
    }
}
