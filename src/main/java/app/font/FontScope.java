package app.font;

import app.jobs.u1_2;

import f2.g_2;

import ig.i_2;

import app.glance.util.k1_2;

public final class FontScope {
    public static final FontErrorHandler fontScopeInstance = new FontErrorHandler();

    public FontScope(FontContextHolder fontContextHolder) {
        i_2 context = i_2.a;
        // Combines the shared error handler with g_2.a, i_2.a and a new u1_2.
        k1_2.d(fontScopeInstance.h0(g_2.a).h0(context).h0(new u1_2(null)));
    }
}
