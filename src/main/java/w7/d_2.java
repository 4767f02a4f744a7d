/*
 * Holds two JsonReader option sets: ef alone, and ty with v.
 */
package w7;

public abstract class d_2 {
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ef");

  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options b = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ty", "v");
}
