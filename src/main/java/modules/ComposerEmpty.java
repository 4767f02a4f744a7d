package modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's Hilt module of the singleton component. It provides the "ZALVELIN_SHARED_PREF"
 * SharedPreferences and the AppPreferences built on them; the generated component
 * (app.di.SingletonSwitchProvider, cases 2 and 1) holds one instance and runs both provider
 * bodies inline, so the module itself has no member that is called. The database comes from the
 * other module, app.util.QueueSet (case 8).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ComposerEmpty {
}
