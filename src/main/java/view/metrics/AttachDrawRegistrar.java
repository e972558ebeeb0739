package view.metrics;

import android.view.View;

/**
 * Listener for attach, registers the draw listener once the view is attached and then removes
 * itself.
 */
public final class AttachDrawRegistrar implements View.OnAttachStateChangeListener {

    public final OneShotDrawListener drawListener;

    public AttachDrawRegistrar(OneShotDrawListener listener) {
        this.drawListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnDrawListener(drawListener);
        // Removing itself after the first attach keeps a re-attach from adding the draw listener
        // twice.
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // A detach before any attach also unregisters, so the draw listener is then never added.
        v.removeOnAttachStateChangeListener(this);
    }
}
