/*
 * Reports which dialog button the user chose, by its index.
 */
package app.rate;

public interface RateCallback {
    void onChoice(int which);
}
