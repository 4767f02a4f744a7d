/*
 * Configuration handed to c_2.d, holding a Context, a name, an open-helper callback and a flag.
 * Only the Context is null-checked, all fields are final, and e is always false.
 */
package h5;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean flag) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = flag;
        this.e = false;
    }
}
