package app.lottie;

import android.content.Context;

import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.utils.Utils;

import java.io.ByteArrayInputStream;

/**
 * Target must match the type cast for its kind: kind 0 takes a ByteArrayInputStream, 1 a
 * ComponentDialog, and every other kind a Context.
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = LottieCompositionFactory.a;
                Utils.closeQuietly((ByteArrayInputStream) obj);
                return;
            case 1:
                ComponentDialog.a((ComponentDialog) obj);
                return;
            default:
                AppCompatDelegate.a((Context) obj);
                return;
        }
    }
}
