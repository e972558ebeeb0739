package uc;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the Snacky library's snackbar builder, as the app's compiled code names it (not
 * served here): it hands on to Material's Snackbar. The fields are the builder's settings: d the
 * text, c the duration in milliseconds, f and h the action's text and listener, i the background
 * colour, g the kind (1, the plain one, is the only kind the app builds).
 */
public final class b_2 {
    private Activity activity;
    public CharSequence d = "";
    public int c = Snackbar.LENGTH_SHORT;
    public CharSequence f;
    public View.OnClickListener h;
    public Integer i;
    public int g = 1;

    public b_2 b(Activity activity) {
        this.activity = activity;
        return this;
    }

    public Snackbar a() {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), d, c);
        if (f != null) {
            snackbar.setAction(f, h);
        }
        if (i != null) {
            snackbar.getView().setBackgroundColor(i);
        }
        return snackbar;
    }
}
