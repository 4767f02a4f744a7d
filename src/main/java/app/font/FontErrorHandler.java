package app.font;

import a0.c1_2;

import app.jobs.y_2;

import ig.a_2;
import ig.h_2;

/**
 * Built with c1_2.D as its key; FontScope uses the shared instance.
 */
public final class FontErrorHandler extends a_2 implements y_2 {
    public FontErrorHandler() {
        super(c1_2.D);
    }

    // exceptions raised in the font loading scope are ignored
    @Override
    public final void T(h_2 context, Throwable th) {
    }
}
