/*
 * Holds one JsonReader option set naming five keys.
 */
package w7;

public abstract class e_2 {

  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
