package app.ui;

import java.util.Set;

import app.ui.m0_2;
import app.ui.s0_2;

/**
 * Coroutine block that writes one name and value into a w3.f_2 store. create builds a fresh
 * instance per call, so preferences is never shared between runs.
 */
public final class PreferenceUpdateAction extends kg.h_2 implements rg.e_2 {
    public Object preferences;
    public final String name;
    public final String value;

    public PreferenceUpdateAction(String name, String value, ig.d_2 completion) {
        super(2, completion);
        this.name = name;
        this.value = value;
    }

    @Override
    public final ig.d_2 create(Object preferences, ig.d_2 completion) {
        PreferenceUpdateAction preferenceUpdateAction = new PreferenceUpdateAction(this.name, this.value, completion);
        preferenceUpdateAction.preferences = preferences;
        return preferenceUpdateAction;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((PreferenceUpdateAction) create((w3.f_2) preferences, (ig.d_2) completion)).invokeSuspend(fg.l_2.a);
    }

    // Adds the name to the stored set of names and stores the value under the name's own key.
    @Override
    public final Object invokeSuspend(Object result) {
        jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        zc.k1_2.y0(result);
        w3.f_2 current = (w3.f_2) this.preferences;
        w3.a_2 mutable = current.b();
        w3.d_2 namesKey = s0_2.g;
        Set names = (Set) current.a(namesKey);
        // A missing names set falls back to gg.u_2.a, so l1 always has a set to extend.
        Set existing = names == null ? gg.u_2.a : names;
        String name = this.name;
        mutable.f(namesKey, gg.a0_2.l1(existing, name));
        mutable.f(m0_2.a(s0_2.d, name), this.value);
        // Both writes land in the mutable copy from b(). current is only read, and c() gives the
        // result.
        return mutable.c();
    }
}
