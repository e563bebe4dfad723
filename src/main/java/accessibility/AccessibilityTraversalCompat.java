/*
 * Static helper that orders accessibility traversal so the anchor node is visited after the given
 * leaf view.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityTraversalCompat {
   public static void linkTraversalAfter(View leafView, AccessibilityNodeInfo anchorNode) {
      anchorNode.setTraversalAfter(leafView);
   }
}
