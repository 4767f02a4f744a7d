package app.navigation;

import at.talrerix.zalvelin.NavigatorViewModel;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The snapshot read of NavigatorViewModel: the signed-in account, the user document and the
 * partner, as one Triple; NavStateCollector turns each new Triple into the start route state.
 */
public final class NavStateSource extends Lambda<Triple<Object, Object, Object>> implements Function0<Triple<Object, Object, Object>> {
    public final NavigatorViewModel model;

    public NavStateSource(NavigatorViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Triple<Object, Object, Object> invoke() {
        NavigatorViewModel model = this.model;
        return new Triple<>(model.authUserState.getValue(), model.userState.getValue(), model.partnerState.getValue());
    }
}
