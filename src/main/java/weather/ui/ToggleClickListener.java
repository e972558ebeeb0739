/*
 * On every click, calls toggle(false) on the FoldingCell it was built with.
 */
package weather.ui;

import android.view.View;

import com.ramotion.foldingcell.FoldingCell;

public final class ToggleClickListener implements View.OnClickListener{
    public final FoldingCell cell;

    public ToggleClickListener(FoldingCell cell) {
        this.cell = cell;
    }

    @Override
    public final void onClick(View view) {
        cell.toggle(false);
    }
}
