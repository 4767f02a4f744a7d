/*
 * Holds a JsonReader option set for four key names.
 */
package w7;

public abstract class a0_2 {

  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "ind", "ks", "hd");
}
