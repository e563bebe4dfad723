/*
 * Builds precomputed-text parameters from a paint: createParamsBuilder makes the builder, the
 * caller may configure it, and buildParams finishes it.
 */
package app.compat.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextHelper {
public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
return new PrecomputedText.Params.Builder(paint);
}

public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
return builder.build();
}
}
