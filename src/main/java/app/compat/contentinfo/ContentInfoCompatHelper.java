/*
 * Wraps platform content-info builder calls and rounded-corner inset lookups as static methods. A
 * caller makes a builder with createBuilder, then applies flags, link URI and extras to that same
 * builder before building it.
 */
package app.compat.contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoCompatHelper {
/**
 * source should be one of the ContentInfo source constants, and clip holds the content items.
 */
public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
return new ContentInfo.Builder(clip, source);
}

/**
 * The builder is changed in place and its chained return value is dropped, so these setters can't
 * be chained.
 */
public static void setFlags(ContentInfo.Builder builder, int flags) {
builder.setFlags(flags);
}

public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
builder.setLinkUri(linkUri);
}

public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
builder.setExtras(extras);
}

public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
// The result may be null.
return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
}

/**
 * Like the top-left lookup, this gives null when no corner is reported at that position.
 */
public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
}
}
