package h5;

import android.content.Context;

import d5.w_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only context is null-checked; name, callback and flag are kept as given, and e is always false.
 */
public final class b_2 {
    public final Context a;
    public final String b;
    public final w_2 c;
    public final boolean d;
    public final boolean e;

    public b_2(Context context, String name, w_2 callback, boolean flag) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = flag;
        this.e = false;
    }
}
