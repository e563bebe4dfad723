package app.ui.wiring;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;

/**
 * One target serves every interface. Each method casts it to the type that interface needs, so a
 * wrong target fails only when that method runs.
 */
public final class ForwardingCallbacks implements AccessibilityViewCommand, AnalyticsEventLogger, Deferred.DeferredHandler, Continuation {
public final Object target;

public ForwardingCallbacks(Object target) {
this.target = target;
}

@Override
public void handle(Provider provider) {
CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
}

@Override
public void logEvent(Bundle bundle) {
AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, bundle);
}

public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
InputContentInfoCompat info = inputContentInfo;
int flags2 = flags;
Bundle opts2 = opts;
ContentInfoCompat payload;
int flagsCompat2 = 0;
// Permission must be granted before the content URI is offered. If the request fails, the content
// is refused.
if (Build.VERSION.SDK_INT >= 25 && (flags2 & 1) != 0) {
try {
inputContentInfo.requestPermission();
} catch (Exception e) {
Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
return false;
}
Parcelable unwrapped = (Parcelable) info.unwrap();
// Copy the caller's bundle so adding the extra never changes their object.
if (opts2 == null) {
opts2 = new Bundle();
} else {
opts2 = new Bundle(opts2);
}
opts2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
}
ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
builder.setLinkUri(info.getLinkUri());
builder.setExtras(opts2);
payload = builder.build();
if (ViewCompat.performReceiveContent((AppCompatEditText) this.target, payload) != null) {
flagsCompat2 = 1;
}
// This is true only when performReceiveContent returns null, meaning no content was left
// unconsumed.
return flagsCompat2 == 0;
}

@Override
public Object then(Task task) throws Exception {
Callable callable = (Callable) this.target;
return (Task) callable.call();
}

@Override
public boolean perform(View v, AccessibilityViewCommand.CommandArguments command) {
return ((BottomSheetDragHandleView) this.target).performClick();
}
}
