package coop.nisc.android.core.listener;

/**
 * Told when a dialog closes.
 */
public interface DialogListener {
    void handleClose();
}
