/*
 * Builds the objects that the application's Toothpick scope hands out and registers each one under
 * its type. Most bindings are instances created once in the constructor and then shared. One Gson,
 * one RestClient, one database provider and one user-profile provider are each passed to several
 * consumers. A few bindings register a provider lambda instead, so every lookup builds a fresh
 * object and resolves its own dependencies from the injector at that moment. Because the injector
 * is created before this module is installed, the lambdas can look things up later against the
 * finished scope.
 */
package coop.nisc.android.core.dependencyinjection.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.annotation.Global;
import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider;
import coop.nisc.android.core.graph.controller.ViewTypeController;
import coop.nisc.android.core.graph.controller.impl.EnergyUsage;
import coop.nisc.android.core.pojo.userprofile.UserProfileManager;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.preference.GlobalPreferenceKeys;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.consumer.GsonCourierNotificationConsumer;
import coop.nisc.android.core.server.consumer.GsonWeatherConsumer;
import coop.nisc.android.core.server.consumer.NotificationConsumer;
import coop.nisc.android.core.server.consumer.Parser;
import coop.nisc.android.core.server.consumer.WeatherConsumer;
import coop.nisc.android.core.server.provider.AccountProvider;
import coop.nisc.android.core.server.provider.BillingProvider;
import coop.nisc.android.core.server.provider.ContactUsOptionsProvider;
import coop.nisc.android.core.server.provider.ConvergedContactUsProvider;
import coop.nisc.android.core.server.provider.CoopSearchProvider;
import coop.nisc.android.core.server.provider.DefaultImageProvider;
import coop.nisc.android.core.server.provider.ImageProvider;
import coop.nisc.android.core.server.provider.MessengerContactProvider;
import coop.nisc.android.core.server.provider.MiscellaneousReceivableProvider;
import coop.nisc.android.core.server.provider.NotificationProvider;
import coop.nisc.android.core.server.provider.PaymentExtensionProvider;
import coop.nisc.android.core.server.provider.PaymentProvider;
import coop.nisc.android.core.server.provider.ReadMeterProvider;
import coop.nisc.android.core.server.provider.ServerAccountProvider;
import coop.nisc.android.core.server.provider.ServerBillingProvider;
import coop.nisc.android.core.server.provider.ServerConvergedContactUsProvider;
import coop.nisc.android.core.server.provider.ServerCoopSearchProvider;
import coop.nisc.android.core.server.provider.ServerMessengerContactProvider;
import coop.nisc.android.core.server.provider.ServerMiscellaneousReceivableProvider;
import coop.nisc.android.core.server.provider.ServerNotificationProvider;
import coop.nisc.android.core.server.provider.ServerUserProfileProvider;
import coop.nisc.android.core.server.provider.TermsAndConditionsProvider;
import coop.nisc.android.core.server.provider.UserProfileProvider;
import coop.nisc.android.core.server.provider.ServerReadMeterProvider;
import coop.nisc.android.core.server.provider.ServerTelecomUsageProvider;
import coop.nisc.android.core.server.provider.ServerVoteNowProvider;
import coop.nisc.android.core.server.provider.TelecomUsageProvider;
import coop.nisc.android.core.server.provider.VoteNowProvider;
import coop.nisc.android.core.server.provider.ServerPaymentProvider;
import coop.nisc.android.core.smarthubwifi.server.WIFIUpdateConnectedDevicesManager;
import coop.nisc.android.core.smarthubwifi.server.provider.ServerWIFIProvider;
import coop.nisc.android.core.smarthubwifi.server.provider.WIFICpeProvider;
import coop.nisc.android.core.smarthubwifi.server.provider.WIFIUpdateConnectedDevicesProvider;

import toothpick.config.Module;

import java.lang.reflect.Modifier;

/**
 * The application scope's bindings. The unqualified SharedPreferences is the current service
 * provider's file, looked up on each request so that a change of provider takes effect at once.
 */
public class ApplicationModule extends Module {

    public ApplicationModule(Application application, Injector injector) {
        // This global file has a fixed name, unlike the per-provider file bound without a
        // qualifier below.
        SharedPreferences globalPreferences = application.getSharedPreferences(GlobalPreferenceKeys.GLOBAL_APP_PREFERENCES, Context.MODE_PRIVATE);
        // The one PreferenceManager gets the injector and is shared by the unqualified
        // SharedPreferences lambda, its own binding and UserProfileManager.
        PreferenceManager preferenceManager = new PreferenceManager(injector);
        // This default Gson is shared by RestClient, the server providers, the weather consumer
        // and the profile Parser.
        Gson gson = new Gson();

        bind(Application.class).toInstance(application);
        // Application and Context resolve to the same application object, so callers can ask for
        // either type.
        bind(Context.class).toInstance(application);
        bind(Injector.class).toInstance(injector);
        // withName registers the binding under the qualifier's class name, which is the name
        // Injector.getInstance(clazz, qualifier) looks up.
        bind(SharedPreferences.class).withName(Global.class).toInstance(globalPreferences);
        // The file name is fetched inside the lambda rather than captured here; capturing it once
        // would pin the file of whichever provider was current at startup.
        bind(SharedPreferences.class).toProviderInstance(() -> application.getSharedPreferences(preferenceManager.getCurrentProviderPreferencesFilename(), Context.MODE_PRIVATE));
        bind(Gson.class).toInstance(gson);
        // One Otto Bus is shared app-wide, and its default constructor enforces calls on the main
        // thread.
        bind(Bus.class).toInstance(new Bus());
        bind(PreferenceManager.class).toInstance(preferenceManager);
        // ServiceProviderContext reads the global file, not the per-provider one, and the same
        // instance also goes to the coop search provider.
        ServiceProviderContext serviceProviderContext = new ServiceProviderContext(globalPreferences);
        bind(ServiceProviderContext.class).toInstance(serviceProviderContext);
        // RestClient is built once with the injector and Gson, and every server provider below
        // shares this client.
        RestClient restClient = new RestClient(injector, gson);
        bind(RestClient.class).toInstance(restClient);
        bind(AccountProvider.class).toInstance(new ServerAccountProvider(restClient, gson));
        bind(ReadMeterProvider.class).toInstance(new ServerReadMeterProvider(restClient, gson));
        bind(BillingProvider.class).toInstance(new ServerBillingProvider(restClient, gson));
        bind(MiscellaneousReceivableProvider.class).toInstance(new ServerMiscellaneousReceivableProvider(restClient, gson));
        bind(PaymentProvider.class).toInstance(new ServerPaymentProvider(restClient, gson));
        // The settings' card brand flags are transient fields, which the default Gson leaves out.
        bind(ConfigurationManager.class).toInstance(new ConfigurationManager(injector, new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create()));
        bind(WeatherConsumer.class).toInstance(new GsonWeatherConsumer(gson));
        // The database provider is created once and shared by AccountRepository and, through the
        // injector, by each ViewTypeController.
        NiscMobileRoomDatabaseProvider databaseProvider = NiscMobileRoomDatabaseProvider.create(application);
        bind(NiscMobileRoomDatabaseProvider.class).toInstance(databaseProvider);
        bind(AccountRepository.class).toInstance(new AccountRepository(databaseProvider));
        // Qualified by EnergyUsage, each lookup builds a new controller and fetches the database
        // provider from the scope at that time.
        bind(ViewTypeController.class).withName(EnergyUsage.class).toProviderInstance(() -> new ViewTypeController(application, injector.getInstance(NiscMobileRoomDatabaseProvider.class)));
        // Toothpick constructs GsonCourierNotificationConsumer itself on lookup instead of being
        // handed an instance.
        bind(NotificationConsumer.class).to(GsonCourierNotificationConsumer.class);
        // Each lookup makes a new ServerNotificationProvider and resolves NotificationConsumer
        // only then, through the binding above.
        bind(NotificationProvider.class).toProviderInstance(() -> new ServerNotificationProvider(restClient, injector.getInstance(NotificationConsumer.class)));
        bind(MessengerContactProvider.class).toInstance(new ServerMessengerContactProvider(restClient, gson));
        bind(CoopSearchProvider.class).toInstance(new ServerCoopSearchProvider(restClient, gson, serviceProviderContext));
        // One ServerUserProfileProvider object answers for four interfaces, so each of them gets
        // the same instance.
        ServerUserProfileProvider userProfileProvider = new ServerUserProfileProvider(restClient, gson);
        bind(UserProfileProvider.class).toInstance(userProfileProvider);
        bind(TermsAndConditionsProvider.class).toInstance(userProfileProvider);
        bind(PaymentExtensionProvider.class).toInstance(userProfileProvider);
        bind(ContactUsOptionsProvider.class).toInstance(userProfileProvider);
        // UserProfileManager receives that one provider in two argument positions and wraps the
        // shared Gson in a new Parser.
        bind(UserProfileManager.class).toInstance(new UserProfileManager(preferenceManager, userProfileProvider, new Parser(gson), userProfileProvider));
        bind(TelecomUsageProvider.class).toInstance(new ServerTelecomUsageProvider(restClient, gson));
        bind(ConvergedContactUsProvider.class).toInstance(new ServerConvergedContactUsProvider(restClient, gson));
        // Each lookup makes a new DefaultImageProvider, which reaches the shared client through a
        // lambda that returns restClient.
        bind(ImageProvider.class).toProviderInstance(() -> new DefaultImageProvider(application, () -> restClient));
        bind(VoteNowProvider.class).toInstance(new ServerVoteNowProvider(restClient, gson));
        // One WIFI provider object answers for both the CPE and connected-devices interfaces.
        ServerWIFIProvider wifiProvider = new ServerWIFIProvider(restClient, gson, injector);
        bind(WIFICpeProvider.class).toInstance(wifiProvider);
        bind(WIFIUpdateConnectedDevicesProvider.class).toInstance(wifiProvider);
        // A single manager instance is created here and shared across the app.
        bind(WIFIUpdateConnectedDevicesManager.class).toInstance(new WIFIUpdateConnectedDevicesManager());
    }
}
