package app.billing;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Keys of the home-screen widget's Glance state (Preferences) that AppPreferences writes.
 */
public final class PreferenceKeys {
    /** The local premium state (AppPreferences.updateLocalPremiumState). */
    public static final Preferences.Key<Boolean> DEFAULT_PHOTO = PreferencesKeys.booleanKey("DEFAULT_PHOTO");
    /** The relationship start in epoch milliseconds (AppPreferences.saveRelationshipStart). */
    public static final Preferences.Key<Long> TOTAL_DELAY = PreferencesKeys.longKey("TOTAL_DELAY");

    private PreferenceKeys() {
    }
}
