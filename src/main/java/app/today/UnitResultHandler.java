package app.today;

import fg.Unit;

import model.Question;

import rg.Function1;

import sg.Lambda;

import yd.Intrinsics;

/**
 * Shared handler that passes the Question to Intrinsics.M as "it" and does nothing more.
 */
public final class UnitResultHandler extends Lambda implements Function1 {
    public static final UnitResultHandler INSTANCE;

    static {
        UnitResultHandler handler = new UnitResultHandler();
        INSTANCE = handler;
    }

    public UnitResultHandler() {
        super(1);
    }

    public Object invoke(Object obj) {
        Intrinsics.M((Question) obj, "it");
        return Unit.INSTANCE;
    }
}
