/*
 * Holds two JsonReader option sets: one for a, one for fc, sc, sw and t.
 */
package w7;

public abstract class b_2 {
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("a");

  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options b = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("fc", "sc", "sw", "t");
}
