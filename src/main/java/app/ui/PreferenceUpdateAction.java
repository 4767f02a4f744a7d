package app.ui;

import java.util.Set;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that writes one name and value into a Preferences store. create builds a fresh
 * instance per call, so preferences is never shared between runs.
 */
public final class PreferenceUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String name;
    public final String value;

    public PreferenceUpdateAction(String name, String value, Continuation completion) {
        super(2, completion);
        this.name = name;
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        PreferenceUpdateAction preferenceUpdateAction = new PreferenceUpdateAction(this.name, this.value, completion);
        preferenceUpdateAction.preferences = preferences;
        return preferenceUpdateAction;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((PreferenceUpdateAction) create((Preferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Adds the name to the stored set of names and stores the value under the name's own key.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Preferences current = (Preferences) this.preferences;
        MutablePreferences mutable = current.toMutablePreferences();
        // GlanceAppWidgetManager's private providersKey and providerKey(name), built the same way.
        Preferences.Key namesKey = PreferencesKeys.stringSetKey("list::Providers");
        Set names = (Set) current.get(namesKey);
        // A missing names set falls back to SetsKt.emptySet(), so l1 always has a set to extend.
        Set existing = names == null ? SetsKt.emptySet() : names;
        String name = this.name;
        mutable.set(namesKey, SetsKt.plus(existing, name));
        mutable.set(PreferencesKeys.stringKey("provider:" + name), this.value);
        // Both writes land in the mutable copy from toMutablePreferences(). current is only read, and toPreferences() gives the
        // result.
        return mutable.toPreferences();
    }
}
