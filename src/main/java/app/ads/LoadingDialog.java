package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Non-cancelable dialog with a progress spinner in the given colour, shown while an ad loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int colour) {
        super(context);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back cannot close it, so the ad callbacks must dismiss it.
        setCancelable(false);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(colour));
        setContentView(progressBar);
    }
}
