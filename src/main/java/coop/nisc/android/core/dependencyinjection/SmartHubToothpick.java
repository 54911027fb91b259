package coop.nisc.android.core.dependencyinjection;

import android.app.Application;

import coop.nisc.android.core.dependencyinjection.module.ApplicationModule;
import coop.nisc.android.core.dependencyinjection.provider.Injector;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Holds the application's injector. Java callers use getInjector(), Kotlin callers either form.
 */
public final class SmartHubToothpick {
    public static Injector injector;

    private SmartHubToothpick() {}

    public static Injector getInjector() {
        return injector;
    }

    /**
     * Opens the application scope with its module; called once from Application.onCreate.
     */
    public static Injector open(Application application) {
        Scope scope = Toothpick.openScope(application);
        injector = new Injector(scope);
        scope.installModules(new ApplicationModule(application, injector));
        return injector;
    }
}
