package view.metrics;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener for global layout which removes the draw listener registered by
 * {@link OneShotDrawListener} from the view's tree observer.
 */
public final class GlobalLayoutCleanup implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final OneShotDrawListener listener;

    public GlobalLayoutCleanup(OneShotDrawListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Runs on the layout after the first draw, because a draw listener cannot be removed while
        // onDraw is being dispatched.
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
