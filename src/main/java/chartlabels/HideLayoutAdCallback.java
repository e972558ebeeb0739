package chartlabels;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Hides the ad layout when loading fails, so no empty space remains.
 */
public final class HideLayoutAdCallback extends x5.c_2 {
    public final LinearLayout layout;

    public HideLayoutAdCallback(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void c(@NonNull x5.h_2 adError) {
        layout.setVisibility(View.GONE);
    }
}
