package app.backend;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a context, a list of items and extra arguments.
 */
public final class JobRequest {
    public final Context context;
    public final List pendingItems;
    public final Bundle extras;

    /**
     * @param context The context.
     * @param pendingItems The list of items.
     * @param extras Additional extras.
     */
    public JobRequest(Context context, ArrayList pendingItems, Bundle extras) {
        this.context = context;
        this.pendingItems = pendingItems;
        this.extras = extras;
    }
}
