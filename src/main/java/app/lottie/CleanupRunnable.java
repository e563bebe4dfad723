package app.lottie;

import androidx.activity.ComponentDialog;

import com.airbnb.lottie.utils.Utils;

import java.io.ByteArrayInputStream;

/**
 * Target must match the type cast for its kind: kind 0 takes a ByteArrayInputStream, 1 a
 * ComponentDialog.
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Utils.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 1:
                ((ComponentDialog) this.target).onBackPressed();
                return;
            default:
                // The served AppCompatDelegate keeps its locale sync private: nothing to run here.
                return;
        }
    }
}
