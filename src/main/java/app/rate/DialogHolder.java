/*
 * Holds a rate-dialog flag, true by default, and a weak dialog reference.
 */
package app.rate;

import java.lang.ref.WeakReference;

public final class DialogHolder {
    /**
     * Defaults to true in the constructor.
     */
    public boolean enabled;
    public WeakReference dialog;

    public DialogHolder() {
        this.enabled = true;
    }
}
