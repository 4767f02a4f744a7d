package profileflows;

import app.profile.ProfileUpdates;
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Snapshot read of one profile source, chosen by kind: 0 the user, 1 the partner, 2 the partner's
 * avatar, 3 the answers.
 */
public final class ProfileFieldSelector extends Lambda implements Function0 {
    public final ProfileViewModel model;
    public final int kind;

    public ProfileFieldSelector(ProfileViewModel model, int kind) {
        super(0);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ProfileUpdates.selectField(this.model, this.kind);
    }
}
