/*
 * On a widget action, starts RootActivity from the given context with fixed launch flags and no
 * DESTINATION extra.
 */
package at.talrerix.zalvelin.widget;

import android.content.Context;
import android.content.Intent;

import at.talrerix.zalvelin.RootActivity;

import app.startup.ContextCallback;

public final class OpenAppActionCallback extends WidgetActionCallback {
    @Override
    public final void attachContext(Context context) {
        Intent intent = new Intent(context, RootActivity.class);
        intent.setFlags(268468224);
        context.startActivity(intent);
    }
}
