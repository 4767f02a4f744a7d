package app.screens;

/**
 * Declares no members of its own; everything comes from kf.a_2.
 */
public interface ScreenBase extends kf.a_2 {
}
