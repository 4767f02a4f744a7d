/*
 * Holds a parsed animation: bounds, layers, frame range, frame rate and the warnings raised while
 * loading. addWarning both logs a warning and records it in a set, so a repeated warning is stored
 * once. getDuration derives the play length from the frame range, and toString lists each layer.
 */
package l7;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;

public final class LottieComposition {
   public Rect bounds;
   public Map c;
   public final HashSet warnings;
   public SparseArrayCompat f;
   public List layers;
   public LongSparseArray g;
   public Map d;
   public Map e;
   public float endFrame;
   public float startFrame;
   public float frameRate;
   public final com.airbnb.lottie.PerformanceTracker a;
   public boolean m;
   public int n;

   public LottieComposition() {
      this.a = new com.airbnb.lottie.PerformanceTracker();
      this.warnings = new HashSet();
      this.n = 0;
   }

   public final void addWarning(String warning) {
      Logger.warning(warning);
      this.warnings.add(warning);
   }

   // Length in milliseconds
   public final float getDuration() {
      // Example: frames 0 to 60 at 30 fps give 60 / 30 * 1000 = 2000 ms; the long cast drops any
      // fractional millisecond.
      return (long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("LottieComposition:\n");

      // layers must be set first, because iterating a null list throws NullPointerException.
      for (Layer layer : (List<Layer>) this.layers) {
         sb.append(layer.toString("\t"));
      }

      return sb.toString();
   }
}
