package app.font;

import a0.c1_2;

import b2.a_2;

/**
 * TypefaceLoader reads and writes entries only while holding lock.
 */
public final class TypefaceCache {
    public final c1_2 lock = new c1_2();
    public final a_2 entries = new a_2();
}
