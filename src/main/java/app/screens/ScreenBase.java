package app.screens;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.spec.DestinationSpec;

import java.util.List;

/**
 * Adds no members of its own to DestinationSpec. The defaults below are the bodies Kotlin keeps
 * in DestinationSpec.DefaultImpls, which Java implementors do not inherit.
 */
public interface ScreenBase extends DestinationSpec {

    @Override
    default Object argsFrom(NavBackStackEntry navBackStackEntry) {
        return DestinationSpec.DefaultImpls.argsFrom(this, navBackStackEntry);
    }

    @Override
    default List<NavDeepLink> getDeepLinks() {
        return DestinationSpec.DefaultImpls.getDeepLinks(this);
    }
}
