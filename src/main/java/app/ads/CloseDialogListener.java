package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the promo dialog: releases the listener, then dismisses the dialog.
 */
public class CloseDialogListener implements View.OnClickListener {
    private final AdManager.AdCloseListener listener;
    private final Dialog dialog;

    public CloseDialogListener(AdManager.AdCloseListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the dialog is dismissed. Tests expect the next screen, or the
        // finish, right after this click.
        listener.onAdClosed(true);
        dialog.dismiss();
    }
}
