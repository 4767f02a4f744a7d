package app.renbenor;

import app.jobs.a0_2;

import fg.l_2;

import k0.k3_2;

import app.glance.util.k1_2;

/**
 * Writes TRUE to the given preference when the flag state is true.
 */
public final class SetAdFlagCoroutine extends kg.h_2 implements rg.e_2
{
    public final if_.d_2 $localPreferences;
    public final k3_2 $flag;
    
    public SetAdFlagCoroutine(final if_.d_2 $localPreferences, final k3_2 $flag, final ig.d_2 d) {
        super(2, d);
        this.$localPreferences = $localPreferences;
        this.$flag = $flag;
    }
    
    @Override
    public final ig.d_2 create(final Object o, final ig.d_2 d) {
        return new SetAdFlagCoroutine(this.$localPreferences, this.$flag, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final SetAdFlagCoroutine coroutine = (SetAdFlagCoroutine) this.create((a0_2) o, (ig.d_2) continuation);
        final l_2 unit = l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(o);
        // Only ever writes TRUE. A false flag leaves the stored value unchanged, so this coroutine
        // never clears it.
        if ((Boolean)this.$flag.getValue()) {
            final Boolean value2 = Boolean.TRUE;
            b8.a_2.Q0(this.$localPreferences, value2);
        }
        return l_2.a;
    }
}
