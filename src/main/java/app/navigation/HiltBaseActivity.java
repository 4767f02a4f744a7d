package app.navigation;

import androidx.lifecycle.a1_2;

import app.di.ViewModelClassNames;

import f.l_2;
import f.m_2;

import java.util.Objects;

import ke.r_2;

import of.a_2;
import of.f_2;

import qf.b_2;


import xb.t_2;
import dagger.hilt.EntryPoints;

public abstract class HiltBaseActivity extends m_2 implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        n(new l_2(this, 1));
    }

    @Override // qf.b_2
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final a1_2 c() {
        // The default factory is wrapped together with the component's view model keys and
        // builder.
        a1_2 defaultFactory = super.c();
        ViewModelClassNames component = (ViewModelClassNames) (a_2) EntryPoints.get(this, a_2.class);
        t_2 viewModelKeys = component.a();
        r_2 builder = new r_2(component.singletonComponent, component.activityRetainedComponent);
        return new f_2(viewModelKeys, Objects.requireNonNull(defaultFactory), builder);
    }
}
