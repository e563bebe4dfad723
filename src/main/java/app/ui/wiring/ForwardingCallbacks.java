/*
 * One object implements several callback interfaces and forwards each to a single target, which is
 * a Crashlytics native-component proxy, an analytics proxy, an edit text, a Callable or a
 * bottom-sheet drag handle. Each method casts target to its own type, so an instance only works
 * through the callback that matches the target it was built with. onCommitContent turns an
 * input-method commit into a content payload and hands it to the view's receive-content pipeline.
 */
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
import androidx.core.view.inputmethod.InputConnectionCompat;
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

public final class ForwardingCallbacks implements AccessibilityViewCommand, AnalyticsEventLogger, Deferred.DeferredHandler, Continuation {
public final Object target;

public ForwardingCallbacks(Object target) {
this.target = target;
}

@Override
public void handle(Provider provider) {
// Hands the deferred provider to the native-component proxy target.
CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
}

@Override
public void logEvent(Bundle bundle) {
// Hands the event bundle to the analytics proxy target.
AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, bundle);
}

public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
// A temporary read permission is requested only on API 25 and above when the grant flag is set.
// The unwrapped platform info then goes into a copy of opts, so the caller's bundle is left as it
// was.
if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
try {
inputContentInfo.requestPermission();
} catch (Exception e) {
Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
// If the permission request fails, the commit stops here and returns false, so the content is not
// handled.
return false;
}
Parcelable unwrapped = (Parcelable) inputContentInfo.unwrap();
if (opts == null) {
opts = new Bundle();
} else {
opts = new Bundle(opts);
}
opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
}
// Wraps the content URI as a single clip item under the input method's description and marks the
// source as the input method.
ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
builder.setLinkUri(inputContentInfo.getLinkUri());
builder.setExtras(opts);
ContentInfoCompat payload = builder.build();
// performReceiveContent returns the part nobody consumed, so null means everything was taken and
// the commit counts as handled.
return ViewCompat.performReceiveContent((AppCompatEditText) this.target, payload) == null;
}

@Override
public Object then(Task task) throws Exception {
// Ignores the finished task and returns the Task made by the Callable, which chains the next task.
return (Task) ((Callable) this.target).call();
}

@Override
public boolean perform(View v, AccessibilityViewCommand.CommandArguments command) {
// Maps the accessibility command to a click on the drag handle and returns whether a click
// listener handled it.
return ((BottomSheetDragHandleView) this.target).performClick();
}
}
