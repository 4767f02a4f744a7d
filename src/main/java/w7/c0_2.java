/*
 * Holds one JsonReader option set naming six keys.
 */
package w7;

public abstract class c0_2 {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options a = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
