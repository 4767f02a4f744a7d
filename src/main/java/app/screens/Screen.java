package app.screens;

/**
 * Also lists kf.a_2, which ScreenBase already extends, so it adds nothing.
 */
public interface Screen extends ScreenBase, kf.a_2, kf.f_2 {

}
