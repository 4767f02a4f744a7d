/*
 * Contract for reading one value from a reader with a scale factor.
 */
package w7;

public interface d0_2 {
  Object h(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws java.io.IOException;
}
