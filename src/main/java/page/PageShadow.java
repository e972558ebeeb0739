/*
 * Forwards a horizontal offset in pixels to the wrapped View, replacing the previous one.
 */
package page;

import android.view.View;

/**
 * The shadow a page casts, moved sideways with it.
 */
public final class PageShadow {
    private final View view;

    public PageShadow(View view) {
        this.view = view;
    }

    public void setTranslationX(float position) {
        view.setTranslationX(position);
    }
}
