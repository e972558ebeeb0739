/*
 * On click, toggles the foldingCell of the given PrecipitationFragment, which onCreateView assigns
 * before registering this listener.
 */
package app.weather.ui2;

import android.view.View;

public final class FoldingCellClickListener implements View.OnClickListener {
    public final PrecipitationFragment fragment;

    public FoldingCellClickListener(PrecipitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.foldingCell.toggle(false);
    }
}
