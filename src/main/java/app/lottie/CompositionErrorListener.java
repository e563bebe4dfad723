/*
 * Handles a failed Lottie composition load. The listener receives the failure as a Throwable and
 * logs it as a warning when it is a socket, closed-channel, interrupted I/O (which includes
 * SocketTimeoutException), protocol, SSL, unknown-host or unknown-service exception. Any other
 * failure is rethrown.
 */
package app.lottie;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        // Anything passed in that is not a Throwable fails this cast with a ClassCastException.
        Throwable th = (Throwable) obj;
        // Network failures are only logged; anything else is treated as a parse error
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.warning("Unable to load composition.", th);
            return;
        }
        // The original throwable stays attached as the cause, so its stack trace survives in the
        // rethrown error.
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
