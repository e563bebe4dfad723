/*
 * A stateless adapter whose only field, kind, picks which library hook it serves. As a Transformer
 * it encodes messaging event extensions (kind 2) or Crashlytics reports (other kinds). As a
 * component factory it builds the third DataTransport registrar component (kind 1) or Firebase
 * Sessions (other kinds). It also serves as a registrar processor that returns a registrar's
 * components unchanged, as a version extractor, and as a schedule callback that ignores its
 * exception.
 */
package app.datatransport;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.List;

public final class ServiceRegistrarAdapter implements ComponentFactory, Transformer, TransportScheduleCallback, LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor {
    public final int kind;

    public ServiceRegistrarAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
                // The getClass() call only forces a NullPointerException on a null event, so null
                // never reaches the encoder.
                messagingClientEventExtension.getClass();
                return ProtoEncoderDoNotUse.encode(messagingClientEventExtension);
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 1:
                // Builds a fresh TransportRegistrar on each call and takes the component at index
                // 2 of its list. The result therefore depends on that list's order, and the call
                // throws IndexOutOfBoundsException if the list has fewer than three entries.
                return new TransportRegistrar().getComponents().get(2).getFactory().create(componentContainer);
            default:
                return FirebaseSessionsRegistrar.d(componentContainer);
        }
    }

    @Override
    public final String extract(Context context) {
        // The registrar's own extractor is private to the served firebase-common: nothing to report.
        return "";
    }

    @Override
    public final void onSchedule(Exception exc) {
    }
}
