package app.today;

import kotlin.Unit;

import app.model.Question;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared handler that passes the Question to Intrinsics.checkNotNullParameter as "it" and does nothing more.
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
        Intrinsics.checkNotNullParameter((Question) obj, "it");
        return Unit.INSTANCE;
    }
}
