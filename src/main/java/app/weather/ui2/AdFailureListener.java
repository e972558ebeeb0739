package app.weather.ui2;

import android.view.View;
import android.widget.LinearLayout;

public final class AdFailureListener extends x5.c_2 {
    public final LinearLayout layout;

    public AdFailureListener(LinearLayout layout) {
        this.layout = layout;
    }

    /**
     * Hides the whole container, so nothing of it stays on screen.
     */
    @Override
    public void c(x5.h_2 adError) {
        layout.setVisibility(View.GONE);
    }
}
