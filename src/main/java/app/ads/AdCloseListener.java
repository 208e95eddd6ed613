/*
 * Single-callback interface whose implementers are told through onAdClosed.
 */
package app.ads;

public interface AdCloseListener {
    void onAdClosed();
}
