/*
 * Runs the home dashboard screen. It inflates the layout, restores or loads gadgets and the user
 * profile, then chains the startup prompts: main terms and conditions first, then paperless
 * billing, then a custom notification. The host activity pushes bill data in through
 * setBillPayData, which redraws the account and prepaid overview. Usage, outage or trouble ticket,
 * and vote data arrive through view model LiveData observers, which redraw the chart, the services
 * panel and the vote button. The host must implement HomeDashboardListener, which receives refresh
 * and pay clicks. Gadget clicks that need terms wait in clickPendingGadget until the terms are
 * accepted or turn out not to need display. Most of this state goes into the saved instance
 * bundle, so a recreated fragment can redraw without loading again.
 */
package coop.nisc.android.core.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.squareup.otto.Subscribe;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.comparator.HomeGadgetInfoComparator;
import coop.nisc.android.core.concurrent.NiscFragmentAsyncTask;
import coop.nisc.android.core.concurrent.NoOpSubscriber;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.event.paperbills.UpdatePaperlessBillsFailedEvent;
import coop.nisc.android.core.listener.DialogListener;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.model.modelcontroller.TermsAndConditionsModelController;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.bill.PaperBillsPrompt;
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions;
import coop.nisc.android.core.pojo.gadget.HomeGadgetInfo;
import coop.nisc.android.core.pojo.gadget.HomeGadgets;
import coop.nisc.android.core.pojo.industry.SystemOfRecord;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.pojo.outage.PowerOutage;
import coop.nisc.android.core.pojo.payment.PaymentExtension;
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsSettings;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;
import coop.nisc.android.core.pojo.trouble.TroubleTicket;
import coop.nisc.android.core.pojo.usage.HomeScreenUsage;
import coop.nisc.android.core.pojo.usage.UsageMonth;
import coop.nisc.android.core.pojo.userprofile.Profile;
import coop.nisc.android.core.pojo.userprofile.ProfileTermsAndConditionsAcceptance;
import coop.nisc.android.core.pojo.userprofile.UserProfileManager;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.pojo.utility.CoopSettings;
import coop.nisc.android.core.preference.ContactUsPreferences;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.SelectedAccountUsagePreferences;
import coop.nisc.android.core.server.provider.UserProfileProvider;
import coop.nisc.android.core.server.response.LoginResponse;
import coop.nisc.android.core.smarthubwifi.ui.fragment.WIFICpeOverviewFragment;
import coop.nisc.android.core.smarthubwifi.viewmodel.WIFISetupViewModel;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.activity.ContactUsActivity;
import coop.nisc.android.core.ui.activity.SelectAccountForHomeScreenUsageActivity;
import coop.nisc.android.core.ui.activity.VoteSelectMemberActivity;
import coop.nisc.android.core.ui.adapter.AccountAdapter;
import coop.nisc.android.core.ui.dialog.ConfirmationDialogFragment;
import coop.nisc.android.core.ui.dialog.PaperlessBillingDialogFragment;
import coop.nisc.android.core.ui.dialog.TermsAndConditionsDialogFragment;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.HomeGadget;
import coop.nisc.android.core.ui.widget.TagPanel;
import coop.nisc.android.core.util.UtilAccount;
import coop.nisc.android.core.util.UtilAnalytics;
import coop.nisc.android.core.util.UtilBillPay;
import coop.nisc.android.core.util.UtilCollection;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilMath;
import coop.nisc.android.core.util.UtilNavigationDrawer;
import coop.nisc.android.core.util.UtilPrimaryColors;
import coop.nisc.android.core.util.UtilProfile;
import coop.nisc.android.core.util.UtilServiceLocation;
import coop.nisc.android.core.util.UtilString;
import coop.nisc.android.core.util.UtilTermsAndConditions;
import coop.nisc.android.core.util.UtilUI;
import coop.nisc.android.core.viewmodel.ConvergedContactUsViewModel;
import coop.nisc.android.core.viewmodel.CustomNotificationViewModel;
import coop.nisc.android.core.viewmodel.HomeScreenUsageViewModel;
import coop.nisc.android.core.viewmodel.LoadableResourceObserver;
import coop.nisc.android.core.viewmodel.TroubleStatusViewModel;
import coop.nisc.android.core.viewmodel.VoteNowViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers itself as the listener for both the terms dialog and the decline confirmation dialog.
 * Dialog listeners do not survive recreation, so onActivityCreated finds any of these dialogs
 * still showing by tag and attaches this fragment to them again.
 */
public class HomeDashboardFragment extends BaseDisposableAwareFragment implements TermsAndConditionsDialogFragment.OnTermsAndConditionsButtonClickedListener, ConfirmationDialogFragment.ConfirmationDialogListener {

    /**
     * Bundle keys shared by onSaveInstanceState and onActivityCreated. Each key is written once
     * and read once, so renaming one side alone would silently restore null or false.
     */
    private static final String CLICK_PENDING_GADGET = "clickPendingGadget";
    private static final String GADGETS = "gadgets";
    /**
     * Key for the flag telling onAttach to release the orientation lock when the paperless billing
     * dialog closed while no activity was attached.
     */
    private static final String UNLOCK_ORIENTATION = "unlockOrientationAfterReattach";

    private static final String LOADING_GADGETS = "loadingGadgets";

    private static final String USER_PROFILE = "userProfile";
    private static final String LOGIN_RESPONSE = "loginResponse";

    private static final String MAIN_TERMS_PARAMETERS = "mainTermsParameters";
    private static final String GADGET_TERMS_PARAMETERS = "gadgetTermsParameters";

    private static final String CURRENT_TIME = "currentTime";
    private static final String ANIMATE = "animate";
    private static final String ACCOUNTS = "accounts";
    private static final String CUSTOMERS = "customers";
    private static final String MONTH_MAP = "monthMap";

    /**
     * Tags stored on trendArrow by createChart to record which arrow image is showing.
     */
    private static final String UP = "up";
    private static final String DOWN = "down";
    /**
     * Request code passed to startActivityForResult when a gadget is launched. The call goes
     * through the activity, so the result returns to the activity, not to this fragment.
     */
    private static final int LOADER_MAIN = 0;
    /**
     * createChart compares the usage display mode with this value. A match words the trend text as
     * "usage"; any other mode words it as "bill".
     */
    private static final String USAGE_DISPLAY_MODE = "USAGE";

    /**
     * Formats the server time captured on first creation. The result is shown as the services
     * panel timestamp.
     */
    private static final DateFormat TIME_FORMAT = UtilDate.getDefaultTimeInstance();
    /**
     * Fragment tag for the terms dialog. Accept, decline and confirm handlers look the dialog up
     * by this tag so they can dismiss it after recreation.
     */
    private static final String TAG_TAC_DIALOG = TermsAndConditionsDialogFragment.class.getName();

    private static final String TAG_PAPERLESS_BILLING_DIALOG = PaperlessBillingDialogFragment.class.getName();

    private static final String PAYMENT_EXTENSIONS = "paymentExtensions";

    private static final DateFormat DATE_TIME_FORMAT = UtilDate.getDefaultDateTimeInstance();
    private View root;
    private ConfigurationManager configManager;
    UserProfileManager userProfileManager;
    private HomeDashboardListener listener;
    /**
     * Set by the paperless dialog close handler when getActivity() is null at that moment.
     * onAttach then applies sensor orientation to the new activity and clears the flag.
     */
    private Boolean unlockOrientationOnReattach = false;
    private HorizontalBarChart barChart;
    private TextView chartEmptyText;
    private HorizontalScrollView customGadgetHolder;
    private LinearLayout usageCont;
    private LinearLayout servicesContainer;

    /**
     * Gadget list from the coop configuration, sorted in initGadgets. A null value here or in
     * userProfile makes onResume call initGadgets again.
     */
    private ArrayList<HomeGadgetInfo> gadgets;

    private PreferenceManager preferenceManager;
    private LoginResponse loginResponse;

    /**
     * Non-null only while a terms request for that type is outstanding. It is saved in the bundle,
     * and onCreateDisposables reissues the request after recreation.
     * TermsAndConditionsSettingsSubscriber clears it when the terms arrive.
     */
    TermsAndConditionsModelController.Parameters mainTermsParameters;
    TermsAndConditionsModelController.Parameters gadgetTermsParameters;

    @Inject
    ServiceProviderContext serviceProviderContext;

    private ImageButton voteNowButton;
    private ImageView usageSettings;
    @Inject
    TermsAndConditionsModelController termsAndConditionsModelController;
    Profile userProfile;

    /**
     * Gadget whose click is waiting on its terms. It is set in handleGadgetClick and consumed by
     * openPendingGadget, which clears it before launching so the gadget cannot open twice.
     */
    private HomeGadgetInfo clickPendingGadget;
    /**
     * True until the chart has animated once. It is saved in the bundle, so a rotation redraws the
     * chart without replaying the animation.
     */
    private boolean animate = true;
    /**
     * Prepaid subset of accounts, recomputed on every setUpBillPayOverview. Both prepaid click
     * listeners read this field when clicked, so they always pass the latest list.
     */
    private ArrayList<Account> prepaidAccounts;
    /**
     * Captured once on first creation and restored after that, so the services panel timestamp
     * does not change on rotation.
     */
    private String currentTime;
    private final String page = UtilAnalytics.buildPageView(HomeGadgets.HOME_GADGET.getName());
    private ImageView trendArrow;
    private TextView billOverviewText;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Latest usage from the view model, or null after an error. createChart reads it to choose
     * between the chart and the empty text.
     */
    private HomeScreenUsage homeScreenUsage;
    private CoopSettings coopSettings;
    private ArrayList<Account> accounts;
    private ArrayList<Customer> customers;
    private ArrayList<PowerOutage> powerOutages;
    private ArrayList<PaymentExtension> paymentExtensions;
    private ArrayList<TroubleTicket> troubleTickets;
    private CoopConfiguration configuration;
    /**
     * Maps each bar's x index to its UsageMonth. createChart rebuilds it, and GraphValueFormatter
     * reads it to find each bar's unit label.
     */
    private HashMap<Integer, UsageMonth> monthMap;
    private ViewModelProvider viewModelProvider;
    private ContentEmptyProgressView servicesLoadingIndicator;
    private ContentEmptyProgressView usageLoadingIndicator;

    private TroubleStatusViewModel troubleStatusViewModel;
    private ConvergedContactUsViewModel convergedContactUsViewModel;
    private HomeScreenUsageViewModel homeScreenUsageViewModel;
    private WIFISetupViewModel wifiSetupViewModel;
    private VoteNowViewModel voteNowViewModel;

    UserProfileProvider profileProvider;


    /**
     * Callbacks into the host activity. onAttach fails fast if the activity does not implement
     * this interface.
     */
    public interface HomeDashboardListener {
        void swipeToRefresh();
        void prepaidPayButtonClicked(ArrayList<Account> accounts);
        void accountPayButtonClicked(ArrayList<Account> accounts, ArrayList<Customer> customers);
        void handleNoGadgets();
    }

    /**
     * Casts the activity to the listener, turning a failed cast into a ClassCastException with a
     * clearer message. It also applies any orientation release that was deferred while the
     * fragment was detached.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            this.listener = (HomeDashboardListener)activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement HomeDashboardListener");
        }

        if(unlockOrientationOnReattach){
            unlockOrientationOnReattach = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Creates the usage, wifi and vote view models scoped to this fragment. The usage observer is
     * registered here, once per fragment instance, rather than per view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UtilAnalytics.trackPageView(getContext(), page);
        this.viewModelProvider = ViewModelProviders.of(this);
        homeScreenUsageViewModel = new ViewModelProvider(this).get(HomeScreenUsageViewModel.class);
        wifiSetupViewModel = new ViewModelProvider(this).get(WIFISetupViewModel.class);
        voteNowViewModel = new ViewModelProvider(this).get(VoteNowViewModel.class);
        setupUsageObserver();
    }

    /**
     * With no coop configuration it logs out and returns the bare layout, with no view fields
     * bound. Otherwise it binds the views and wires the refresh and usage settings clicks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.home_screen_layout, container, false);
        configuration = getCoopConfiguration();
        if(configuration == null) {
            logout(false);
        }
        else {
            coopSettings = configuration.getSettings();
            voteNowButton = root.findViewById(R.id.vote_now_button);
            barChart = root.findViewById(R.id.home_graph);
            customGadgetHolder = root.findViewById(R.id.custom_gadget_holder);
            servicesContainer = root.findViewById(R.id.home_services_container);
            billOverviewText = root.findViewById(R.id.bill_overview_text);
            usageSettings = root.findViewById(R.id.graph_settings_icon);
            chartEmptyText = root.findViewById(R.id.chart_empty);
            trendArrow = root.findViewById(R.id.graph_trend_arrow);
            usageCont = root.findViewById(R.id.usage_container);
            servicesLoadingIndicator = servicesContainer.findViewById(R.id.loading_indicator);

            swipeRefresh = root.findViewById(R.id.swipe_container);
            // Clears the cached outages and tickets so the next loadCurrentIssues requests them
            // again instead of drawing the old lists first. The spinner is stopped at once; the
            // actual reload is left to the listener. Without a listener the swipe does nothing.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (listener != null) {
                        powerOutages = null;
                        troubleTickets = null;
                        listener.swipeToRefresh();
                        swipeRefresh.setRefreshing(false);
                    }
                }
            });
            usageLoadingIndicator = root.findViewById(R.id.usage_loading_indicator);
            // Only one issue observer is set up, with CIS checked before SIS. That decides whether
            // convergedContactUsViewModel or troubleStatusViewModel exists. loadCurrentIssues
            // checks the systems in the same order, so it only touches the one created here.
            if (getAvailableSystems().contains("CIS")) {
                setupCisIssueObserver();
            } else if (getAvailableSystems().contains("SIS")) {
                setupSisIssueObserver();
            }

            // The settings icon opens the screen for choosing which account's usage the chart
            // shows. getHomeScreenUsageData later reads that choice back from
            // SelectedAccountUsagePreferences.
            usageSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), SelectAccountForHomeScreenUsageActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            });
            UtilPrimaryColors.Companion.setSVGAsPrimaryColor(usageSettings);
        }
        return root;
    }

    /**
     * Restores every bundled field after recreation. On first creation it instead takes the login
     * response from the launching intent and stamps the current server time. Injected managers are
     * fetched last, and onResume relies on them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(savedInstanceState != null) {
            this.clickPendingGadget = savedInstanceState.getParcelable(CLICK_PENDING_GADGET);
            this.gadgets = savedInstanceState.getParcelableArrayList(GADGETS);
            this.userProfile = savedInstanceState.getParcelable(USER_PROFILE);
            this.loginResponse = savedInstanceState.getParcelable(LOGIN_RESPONSE);
            this.mainTermsParameters = savedInstanceState.getParcelable(MAIN_TERMS_PARAMETERS);
            this.gadgetTermsParameters = savedInstanceState.getParcelable(GADGET_TERMS_PARAMETERS);
            this.currentTime = savedInstanceState.getString(CURRENT_TIME);
            this.animate = savedInstanceState.getBoolean(ANIMATE);
            this.accounts = savedInstanceState.getParcelableArrayList(ACCOUNTS);
            this.customers = savedInstanceState.getParcelableArrayList(CUSTOMERS);
            this.paymentExtensions = savedInstanceState.getParcelableArrayList(PAYMENT_EXTENSIONS);
            // The month map is stored as a Serializable, so it comes back untyped and needs this
            // cast.
            this.monthMap = (HashMap<Integer, UsageMonth>) savedInstanceState.getSerializable(MONTH_MAP);
            this.unlockOrientationOnReattach = savedInstanceState.getBoolean(UNLOCK_ORIENTATION);
        } else {
            Intent i = getActivity().getIntent();
            if (i != null) {
                loginResponse = i.getParcelableExtra("coop.nisc.android.core.loginResponse");
            }
            currentTime = TIME_FORMAT.format(UtilDate.getServerTimeInMillis());
        }

        // Restored gadgets are redrawn right away. When gadgets is null, onResume's initGadgets
        // loads and draws them instead.
        if(gadgets != null) {
            addCustomGadgets();
        }

        TermsAndConditionsDialogFragment dialog = (TermsAndConditionsDialogFragment)getFragmentManager().findFragmentByTag(TAG_TAC_DIALOG);
        if (dialog != null) {
            dialog.setOnTermsAndConditionsButtonClickedListener(this);
        }

        // Decline confirmations are tagged with a terms type name. The loop stops at the first one
        // found, since only one is expected at a time.
        for (final TermsAndConditionsTypes t : TermsAndConditionsTypes.values()) {
            ConfirmationDialogFragment fragment = (ConfirmationDialogFragment) getFragmentManager().findFragmentByTag(t.name());
            if (null != fragment) {
                fragment.setConfirmationDialogListener(this);
                break;
            }
        }

        // The injector comes from the BaseActivity. These managers must be set before onResume,
        // which uses preferenceManager, configManager and userProfileManager; the lifecycle order
        // guarantees that.
        Injector injector = ((BaseActivity)getActivity()).getInjector();
        this.configManager = injector.getInstance(ConfigurationManager.class);
        this.userProfileManager = injector.getInstance(UserProfileManager.class);
        this.preferenceManager = injector.getInstance(PreferenceManager.class);
        this.profileProvider = injector.getInstance(UserProfileProvider.class);
    }

    /**
     * Reloads gadgets and the profile whenever either is missing. openPendingGadget clears
     * userProfile before launching a gadget, so returning from that gadget reloads the profile
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(gadgets == null || userProfile == null) {
            initGadgets();
        }

        // The wifi overview is shown only when smarthub wifi is enabled for the coop, a non-empty
        // wifi token is stored, and manageable devices are flagged. All three values come from
        // provider preferences or coop detail.
        String wifiToken = preferenceManager.getProviderPreferences().getString("wifiToken", "");
        boolean manageableDevices = preferenceManager.getProviderPreferences().getBoolean("wifiManageableDevices", false);

        if (getCoopDetail().getSmarthubWifiEnabled() && !UtilString.isNullOrEmpty(wifiToken) && manageableDevices) {
            setupWifi(false);
        }

    }


    /**
     * Reissues any terms request that had not delivered before recreation; both parameters come
     * back from the bundle. Each result still goes through TermsAndConditionsSettingsSubscriber,
     * which clears the matching parameters.
     */
    @Override
    protected void onCreateDisposables() {
        if(mainTermsParameters != null) {
            loadTerms(mainTermsParameters);
        }
        if(gadgetTermsParameters != null) {
            loadTerms(gadgetTermsParameters);
        }
    }

    /**
     * Mirrors onActivityCreated key for key. A field added to one method must also be added to the
     * other, or it will be lost on rotation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(CLICK_PENDING_GADGET, this.clickPendingGadget);
        outState.putParcelableArrayList(GADGETS, this.gadgets);
        outState.putParcelable(USER_PROFILE, this.userProfile);
        outState.putParcelable(LOGIN_RESPONSE, this.loginResponse);
        outState.putParcelable(MAIN_TERMS_PARAMETERS, this.mainTermsParameters);
        outState.putParcelable(GADGET_TERMS_PARAMETERS, this.gadgetTermsParameters);
        outState.putString(CURRENT_TIME, this.currentTime);
        outState.putBoolean(ANIMATE, this.animate);
        outState.putParcelableArrayList(ACCOUNTS, this.accounts);
        outState.putParcelableArrayList(CUSTOMERS, this.customers);
        outState.putParcelableArrayList(PAYMENT_EXTENSIONS, this.paymentExtensions);
        outState.putSerializable(MONTH_MAP, this.monthMap);
        outState.putBoolean(UNLOCK_ORIENTATION, this.unlockOrientationOnReattach);
    }

    private boolean shouldPresentTermsAndConditionsDialog() {
        return shouldPresentTermsAndConditionsDialog(userProfile, preferenceManager);
    }

    /**
     * Returns true only when the profile lists SMARTHUB_MOBILE_MAIN as needing approval and the
     * auth source is not ACTIVE_DIRECTORY, compared without case. For example, a profile needing
     * main terms with auth_source "active_directory" gives false. A null profile, null type list
     * or missing type also gives false, while null preferences give true.
     */
    protected static boolean shouldPresentTermsAndConditionsDialog(Profile userProfile, PreferenceManager preferenceManager) {
        boolean result = false;

        if(userProfile != null && userProfile.getTermTypesRequiringApproval() != null
                && userProfile.getTermTypesRequiringApproval().contains(TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN)) {
            SharedPreferences preferences = preferenceManager.getProviderPreferences();

            if(preferences == null || !UtilString.equalsIgnoreCase(preferences.getString("auth_source", null), "ACTIVE_DIRECTORY")) {
                result = true;
            }
        }

        return result;
    }

    /**
     * The dialog reports back through onAcceptBtnClicked or onDeclineBtnClicked on this fragment,
     * and the tag lets later handlers find and dismiss it.
     */
    protected void showTermsAndConditionsDialog(@NonNull TermsAndConditionsSettings terms) {
        TermsAndConditionsDialogFragment dialog = TermsAndConditionsDialogFragment.newInstance(terms);
        dialog.setOnTermsAndConditionsButtonClickedListener(this);
        showDialogFragment(dialog, TAG_TAC_DIALOG);
    }

    /**
     * Adds the subscription to the fragment's disposables and sends each delivered settings object
     * to TermsAndConditionsSettingsSubscriber.onNext.
     */
    private void loadTerms(TermsAndConditionsModelController.Parameters parameters) {
        addDisposable(termsAndConditionsModelController.getFlowable(parameters).subscribeWith(new TermsAndConditionsSettingsSubscriber()));
    }

    /**
     * Records the accepted type and major and minor versions, stamps the acceptance with the
     * device clock in milliseconds, and fills in the app and OS details. The app version falls
     * back to "UNKNOWN" when it is not stored in global preferences.
     */
    private ProfileTermsAndConditionsAcceptance buildAcceptance(@NonNull TermsAndConditionsSettings terms) {
        ProfileTermsAndConditionsAcceptance rval = new ProfileTermsAndConditionsAcceptance();
        rval.setTermType(terms.getTermsType());
        rval.setTermMajorVersionAccepted(terms.getMajorVersion());
        rval.setTermMinorVersionAccepted(terms.getMinorVersion());
        rval.setTermAcceptDate(System.currentTimeMillis());
        rval.setNiscAppType("SmartHub MOBILE");
        rval.setNiscAppVersion(preferenceManager.getGlobalPreferences().getString("smarthubVersionName", "UNKNOWN"));
        rval.setOperatingSystemType("Android");
        rval.setOperatingSystemVersion(Build.VERSION.RELEASE);
        return rval;
    }

    /**
     * Does nothing when no email is stored, which also skips the rest of the prompt chain.
     * Otherwise the acceptance is sent on an AsyncTask. The returned profile replaces userProfile,
     * and the chain moves on to the paperless prompt or, failing that, the custom prompt.
     */
    private void acceptTerms(final ProfileTermsAndConditionsAcceptance acceptance) {
        final String emailAddress = preferenceManager.getProviderPreferences().getString("email", null);

        if(!UtilString.isNullOrEmpty(emailAddress)) {
            new AsyncTask<Void, Void, Profile>() {
                @Override
                protected Profile doInBackground(Void... params) {
                    return userProfileManager.acceptTermsAndConditions(emailAddress, acceptance);
                }

                @Override
                protected void onPostExecute(Profile userProfile) {
                    super.onPostExecute(userProfile);

                    HomeDashboardFragment.this.userProfile = userProfile;

                    if(shouldPromptForPaperlessBilling()) {
                        showPaperlessBillingDialog();
                    } else {
                        promptForCustomDialogIfNeccessary();
                    }
                }
            }.execute();
        }
    }

    /**
     * Does nothing when no gadget is waiting. It clears userProfile so the next onResume reloads
     * it with the acceptance applied, and sends the acceptance only when settings are given. It
     * clears the pending field before launching, so a second call cannot open the same gadget
     * again.
     */
    public void openPendingGadget(TermsAndConditionsSettings termsSettings) {
        if(clickPendingGadget != null) {
            userProfile = null;

            if(termsSettings != null) {
                acceptTerms(buildAcceptance(termsSettings));
            }

            HomeGadgetInfo pending = clickPendingGadget;
            clickPendingGadget = null;
            launchGadget(pending);
        }
    }

    /**
     * Main terms take precedence when the list holds both types. Accepting them continues the
     * prompt chain through acceptTerms. Accepting gadget terms records the acceptance and opens
     * the pending gadget. A list holding neither type throws.
     */
    @Override
    public void onAcceptBtnClicked(List<TermsAndConditionsSettings> types) {
        TermsAndConditionsDialogFragment dialog = (TermsAndConditionsDialogFragment)getFragmentManager().findFragmentByTag(TAG_TAC_DIALOG);
        if(dialog != null) {
            dialog.dismiss();
        }

        TermsAndConditionsSettings mainTerms =  UtilTermsAndConditions.getTermsForType(TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN, types);
        TermsAndConditionsSettings gadgetTerms =  UtilTermsAndConditions.getTermsForType(TermsAndConditionsTypes.SMARTHUB_MOBILE_USAGE, types);

        if(mainTerms != null) {
            acceptTerms(buildAcceptance(mainTerms));
        } else if(gadgetTerms != null) {
            openPendingGadget(gadgetTerms);
        } else {
            throw new IllegalStateException("Unknown TermsAndConditionsTypes [" + types + "]");
        }
    }

    /**
     * Asks for confirmation before acting on a decline. The confirmation is tagged with the
     * declined type's name; confirmDialogYesClicked parses that tag back into the type, and
     * onActivityCreated finds the dialog by it.
     */
    @Override
    public void onDeclineBtnClicked(List<TermsAndConditionsSettings> types) {
        String msg;
        TermsAndConditionsTypes ctxType;
        TermsAndConditionsSettings mainTerms = UtilTermsAndConditions.getTermsForType(TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN, types);
        TermsAndConditionsSettings gadgetTerms = UtilTermsAndConditions.getTermsForType(TermsAndConditionsTypes.SMARTHUB_MOBILE_USAGE, types);

        if (mainTerms != null ) {
            msg = getString(R.string.home_dialog_msg_decline_main_terms);
            ctxType = TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN;
        } else if (gadgetTerms != null) {
            msg = getString(R.string.home_dialog_msg_decline_gadget_terms);
            ctxType = TermsAndConditionsTypes.SMARTHUB_MOBILE_USAGE;
        } else {
            throw new IllegalStateException("Unknown TermsAndConditionsTypes [" + types + "]");
        }

        ConfirmationDialogFragment fragment = ConfirmationDialogFragment.newInstance(getString(R.string.generic_dialog_title_warning), msg, true);
        fragment.setConfirmationDialogListener(this);
        fragment.show(getFragmentManager(), ctxType.name());
    }

    /**
     * Confirming a main terms decline logs the user out. Confirming a gadget terms decline only
     * closes the dialogs, so the gadget is not opened. contextTag must be a
     * TermsAndConditionsTypes name, or valueOf throws.
     */
    @Override
    public void confirmDialogYesClicked(String contextTag) {
        TermsAndConditionsDialogFragment dialog = (TermsAndConditionsDialogFragment)getFragmentManager().findFragmentByTag(TAG_TAC_DIALOG);
        if(dialog != null) {
            dialog.dismiss();
        }

        TermsAndConditionsTypes termsType = TermsAndConditionsTypes.valueOf(contextTag);
        switch (termsType) {
            case SMARTHUB_MOBILE_MAIN:
                ((BaseActivity)getActivity()).getActivityHelper().logout(getContext(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Both No and cancel leave the terms dialog open, so the user can still accept.
     */
    @Override
    public void confirmDialogNoClicked(String contextTag) {
    }

    @Override
    public void confirmDialogCanceled(String contextTag) {
    }

    /**
     * Returns true only when UtilProfile says the paper bills prompt is due. When it is not due,
     * there is a login response and the coop uses AUTO_OFF, a profile needing paper bills action
     * starts turning paper bills off in the background while still returning false. That branch
     * needs a non-null userProfile.
     */
    boolean shouldPromptForPaperlessBilling() {
        boolean rval = false;
        SharedPreferences preferences = preferenceManager.getProviderPreferences();

        if(UtilProfile.shouldPromptPaperBills(loginResponse, coopSettings, preferences, userProfile)) {
            rval = true;
        } else if(loginResponse != null && PaperBillsPrompt.AUTO_OFF.equals(coopSettings.getPaperBillsPrompt())) {
            if(userProfile.isPaperBillsActionRequired()) {
                turnOffPaperBills(preferences.getString("email", null));
            }
        }

        return rval;
    }

    /**
     * Marks the prompt as shown and adds the user's email to the set of prompted users before
     * showing the dialog. The dialog's third argument is true when either the paper bills start or
     * stop CC setting is non-empty.
     */
    private void showPaperlessBillingDialog() {
        PaperBillsPrompt prompt = coopSettings.getPaperBillsPrompt();
        SharedPreferences preferences = preferenceManager.getProviderPreferences();

        String emailAddress = preferences.getString("email", "");

        preferences.edit()
                .putBoolean("paperlessBillingPrompted", true)
                .apply();

        PaperlessBillingDialogFragment dialog = PaperlessBillingDialogFragment.newInstance(prompt, emailAddress, !UtilString.isNullOrEmpty(coopSettings.getPaperBillsStartCC()) || !UtilString.isNullOrEmpty(coopSettings.getPaperBillsStopCC()));
        // Closing the dialog continues the chain with the custom prompt and releases the portrait
        // lock set in initGadgets. If no activity is attached, the release waits for onAttach.
        dialog.addListener(new DialogListener() {
            @Override
            public void handleClose() {
                promptForCustomDialogIfNeccessary();

                Activity activity = getActivity();
                if(activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
                else {
                    unlockOrientationOnReattach = true;
                }
            }
        });

        // The set returned by SharedPreferences must not be modified, so work on a copy.
        Set<String> usernames = new HashSet<>(preferences.getStringSet("paperlessBillingPromptedUsers", new HashSet<String>()));
        usernames.add(emailAddress);

        preferences.edit()
                .putStringSet("paperlessBillingPromptedUsers", usernames)
                .apply();

        showDialogFragment(dialog, TAG_PAPERLESS_BILLING_DIALOG);
    }

    /**
     * The server call runs in doCheckedInBackgroundThread with the email passed to execute. After
     * it, doAfterOnUiThread turns printed bills off for every stored account on the device. An
     * exception is only logged, and nothing is shown to the user.
     */
    private void turnOffPaperBills(final String emailAddress) {

        new NiscFragmentAsyncTask<String, Void, Void, HomeDashboardFragment>(getActivity(), this) {

            @Override
            protected void doBeforeOnUiThread(HomeDashboardFragment context) {

            }

            @Override
            protected Void doCheckedInBackgroundThread(HomeDashboardFragment context, String... value) throws Exception {
                String emailAddress = value[0];

                // Ensure paper bills are turned off on server.
                profileProvider.setPaperBillChoice(emailAddress, false);

                return null;
            }

            @Override
            protected void doAfterOnUiThread(HomeDashboardFragment context, Void result) {

                // Ensure paper bills are turned off on device.
                accountRepository.turnPrintedBillOffForEveryAccount();
            }

            @Override
            protected void handleError(HomeDashboardFragment context, Exception e) {
                Logger.w(getClass(), "An error occured while setting paper bill preference", e);
            }
        }.execute(emailAddress);
    }

    /**
     * Otto bus handler that shows a non-blocking error when a paperless billing update fails.
     */
    @Subscribe
    public void onUpdatePaperBillsFailedEvent(UpdatePaperlessBillsFailedEvent event) {
        showMessageView(getString(R.string.home_dialog_title_paperless_billing_update_error), getString(R.string.home_dialog_msg_paperless_billing_update_error), false);
    }

    /**
     * Last step of the prompt chain. It shows the coop's custom prompt only when UtilProfile says
     * it is due and the profile has an email to report it against.
     */
    private void promptForCustomDialogIfNeccessary() {
        if(UtilProfile.shouldPromptCustomNotification(coopSettings, userProfile)) {
            if(userProfile.getEmailAddress() != null) {
                showCustomDialog(coopSettings.getCustomPromptTitle(), coopSettings.getMobileCustomPromptText(), userProfile.getEmailAddress());
            }
        }
    }

    /**
     * Shows the prompt and, in the same step, reports it as seen for this email through
     * CustomNotificationViewModel. That view model comes from the provider created in onCreate.
     */
    private void showCustomDialog(String title, String msg, String emailAddress) {
        showDialogFragment(new MessageDialogFragment.Builder(title, msg).cancelable(true).build(), MessageDialogFragment.TAG);
        CustomNotificationViewModel customNotificationViewModel = viewModelProvider.get(CustomNotificationViewModel.class);
        customNotificationViewModel.postCustomPromptSeen(emailAddress);
    }

    /**
     * Public entry point for the vote button. It registers the observers, tints the button and
     * asks for member names. The button stays hidden until a non-empty name map arrives.
     */
    public void setupVoteNow() {
        setupVoteNowObserver();
        UtilPrimaryColors.Companion.setAsPrimaryImageButton(voteNowButton);
        voteNowViewModel.getMemberName();
    }

    /**
     * Loads and sorts the configured gadgets, draws the custom ones, then reads the profile and
     * starts the first prompt that applies. Any exception here, including one thrown from the
     * prompt checks, shows the home screen loading error instead.
     */
    public void initGadgets() {
        try {
            CoopConfiguration configuration = configManager.getCoopConfiguration();

            gadgets = configuration.getGadgets();
            // The comparator is built from the same list it sorts.
            Collections.sort(gadgets, new HomeGadgetInfoComparator(gadgets));

            addCustomGadgets();

            userProfile = userProfileManager.getUserProfile();

            // Only one prompt starts here: terms first, paperless only if no terms are needed, and
            // the custom prompt only if neither applies. The terms path picks up the rest of the
            // chain later, from onAcceptBtnClicked through acceptTerms.
            if(shouldPresentTermsAndConditionsDialog()) {
                mainTermsParameters = new TermsAndConditionsModelController.Parameters(TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN);
                loadTerms(mainTermsParameters);
            }
            else if(shouldPromptForPaperlessBilling()) {
                // Locks the screen to portrait while the paperless dialog is up. The dialog's
                // close handler, or onAttach after recreation, restores sensor orientation.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                showPaperlessBillingDialog();
            }
            else {
                promptForCustomDialogIfNeccessary();
            }
            // The paperless check runs again here. When it says no prompt, orientation is set back
            // to sensor, which covers the terms and custom prompt paths.
            if(! shouldPromptForPaperlessBilling()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }

        } catch (Exception e) {
            showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.home_dialog_msg_error_loading_home_screen), true, false);
        }
    }

    /**
     * Rebuilds the horizontal gadget strip from scratch each time, so repeated calls do not stack
     * duplicate rows. Only enabled entries named CUSTOM_GADGET are drawn; every other gadget type
     * is skipped. An empty result hides the holder.
     */
    private void addCustomGadgets() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                HorizontalScrollView.LayoutParams.WRAP_CONTENT,
                HorizontalScrollView.LayoutParams.WRAP_CONTENT);
        customGadgetHolder.removeAllViews();
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for(final HomeGadgetInfo info : gadgets) {
            if (TextUtils.equals(info.getName(), HomeGadgets.CUSTOM_GADGET.getName()) && info.isEnabled()) {
                final HomeGadget gadget = new HomeGadget(getContext(), info);
                // Each click reads the info back from the gadget view and goes through
                // handleGadgetClick, which applies the service location and terms checks.
                gadget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleGadgetClick(gadget.getGadgetInfo());
                    }
                });
                layout.addView(gadget);
            }
        }

        if(layout.getChildCount()==0) {
            customGadgetHolder.setVisibility(View.GONE);
        } else {
            customGadgetHolder.addView(layout);
        }
    }

    /**
     * Tracks the click, then picks one of three paths. A gadget needing service locations is
     * refused with an error when location loading failed. A gadget whose terms type the profile
     * lists as needing approval waits on a terms request. Every other gadget launches at once.
     */
    void handleGadgetClick(HomeGadgetInfo gadgetInfo) {
        UtilAnalytics.trackEvent(getContext(), "homeDashboard", "gadgetClick", gadgetInfo.getTitle(), 0L);
        HomeGadgets gadget = HomeGadgets.getHomeGadgetByName(gadgetInfo.getName());

        // The flag comes from the injected SharedPreferences, not from provider preferences, and
        // defaults to false when unset.
        boolean locationsLoadingFailed = ((BaseActivity)getActivity()).getInjector().getInstance(SharedPreferences.class).getBoolean("noServiceLocations", false);

        if (gadget.requiresServiceLocations() && locationsLoadingFailed) {
            showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.generic_dialog_msg_no_service_locations), false);
        } else if (userProfile != null
                && userProfile.getTermTypesRequiringApproval() != null
                && gadget.getTermsType() != null
                && userProfile.getTermTypesRequiringApproval().contains(gadget.getTermsType())) {
            // Stored before the asynchronous terms request, so the subscriber or the accept
            // handler can launch the gadget once the terms resolve.
            clickPendingGadget = gadgetInfo;

            SharedPreferences preferences = preferenceManager.getProviderPreferences();

            // The same ACTIVE_DIRECTORY rule as the main terms. Those users skip the terms request
            // and the gadget opens right away, with the pending click cleared.
            if(preferences == null || !UtilString.equalsIgnoreCase(preferences.getString("auth_source", null), "ACTIVE_DIRECTORY")) {
                gadgetTermsParameters = new TermsAndConditionsModelController.Parameters(gadget.getTermsType());
                loadTerms(gadgetTermsParameters);
            } else {
                clickPendingGadget = null;
                launchGadget(gadgetInfo);
            }
        } else {
            launchGadget(gadgetInfo);
        }
    }

    /**
     * Starts the gadget's activity class. When the gadget carries arguments, its title is added to
     * them under "coop.nisc.android.core.Title". When it carries none, the intent gets no extras
     * at all, not even the title.
     */
    private void launchGadget(HomeGadgetInfo gadgetInfo) {
        Class clazz = gadgetInfo.getClazz();
        Bundle launchData = gadgetInfo.getArgs();

        Activity activity = getActivity();
        Intent intent = new Intent(activity, clazz);

        if(launchData != null) {
            launchData.putString("coop.nisc.android.core.Title", gadgetInfo.getTitle());
            intent.putExtras(launchData);
        }
        activity.startActivityForResult(intent, LOADER_MAIN);
    }

    /**
     * Entry point for bill data. It stores all three lists, which are also saved in the bundle,
     * and redraws the overview from them.
     */
    public void setBillPayData(ArrayList<Account> accounts, ArrayList<Customer> customers,
                               ArrayList<PaymentExtension> paymentExtensions) {
        this.accounts = accounts;
        this.customers = customers;
        this.paymentExtensions = paymentExtensions;
        setUpBillPayOverview();
    }

    /**
     * Redraws the bill pay area from accounts, customers and paymentExtensions: the post-paid
     * overview, its tags, the prompt for one or several prepaid accounts, the pay button state and
     * the last-updated stamps. All three lists must be non-null, since they are iterated.
     */
    private void setUpBillPayOverview(){
        LinearLayout overviewCont = root.findViewById(R.id.account_overview_cont);
        TextView billAmountTxt = root.findViewById(R.id.bill_amount);
        TextView dueDateMsgTxt = root.findViewById(R.id.due_date_message);
        TextView disablePayTxt = root.findViewById(R.id.pay_bill_offline_reason);
        TextView timeStampTxt = root.findViewById(R.id.account_time_stamp);
        TextView timeStampLblTxt = root.findViewById(R.id.account_time_stamp_label);

        CustomButton homePayBtn = root.findViewById(R.id.home_pay_button);

        TagPanel dashboardTags = root.findViewById(R.id.dashboard_tag_panel);

        // The listener is read when the button is clicked, so the current accounts and customers
        // fields are passed, not the values from when the listener was set.
        homePayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.accountPayButtonClicked(accounts, customers);
            }
        });

        LinearLayout prepaidContainer = root.findViewById(R.id.prepaid_account_cont);
        TextView prepaidBalanceText = root.findViewById(R.id.prepaid_balance);
        TextView prepaidBalanceLbl = root.findViewById(R.id.prepaid_balance_lbl );
        TextView prepaidTimeRemainingText = root.findViewById(R.id.prepaid_est_time);
        TextView prepaidTimeRemainingLbl = root.findViewById(R.id.est_time_lbl);
        TextView offlineLbl = root.findViewById(R.id.offline_label);
        TextView prepaidAvgDailyBalText = root.findViewById(R.id.avg_daily_amt);
        TextView prepaidTimeStamp = root.findViewById(R.id.prepaid_last_updated);
        TextView prepaidMessageTxt = root.findViewById(R.id.account_message);
        CustomButton prepaidPayButton = root.findViewById(R.id.prepaid_pay_button);
        prepaidPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.prepaidPayButtonClicked(prepaidAccounts);
            }
        });

        LinearLayout multiPrepaidContainer = root.findViewById(R.id.multiple_prepaid_account_cont);
        TextView multiPrepaidMessage = root.findViewById(R.id.multi_prepaid_accounts_message);

        // Totals cover both accounts and customers.
        prepaidAccounts = UtilAccount.getPrepaidAccounts(accounts);
        BigDecimal amountDue = UtilAccount.calculateTotalAmountDue(accounts, customers);
        BigDecimal pastDue = UtilAccount.calculateTotalPastDue(accounts, customers);
        BigDecimal balance = UtilAccount.calculateTotalBalance(accounts, customers);
        // first holds the earliest due date in milliseconds, or null when there is none; second
        // says whether that date has passed. Both fields are cast, so second must never be null.
        Pair dueDate = UtilAccount.calculateEarliestBillPayDashboardDueDate(accounts, customers, paymentExtensions);

        Date dueDateObj;
        if ( dueDate.first == null ) {
            dueDateObj = null;
        } else {
            dueDateObj = new Date( (long)dueDate.first );
        }
        boolean isPastDue = (boolean)dueDate.second;

        // The whole post-paid overview is hidden unless UtilBillPay classifies these customers and
        // accounts as post-paid.
        if (UtilBillPay.Companion.isPostPaid(customers, accounts)) {
            boolean amountPastDue = UtilAccount.hasCurrentAmountPastDue(accounts, customers);
            boolean pastDueAmount = UtilAccount.hasPastDueAmount(accounts, customers);
            String dueMessage = UtilBillPay.Companion.getNonPrepaidDueMessage(amountPastDue, pastDueAmount, isPastDue, dueDateObj, pastDue, amountDue, getContext());

            overviewCont.setVisibility(View.VISIBLE);
            billAmountTxt.setText(UtilCurrency.formatCurrency(amountDue));

            //Nothing is due: show zero, the balance, or Paid.
            if (amountDue.compareTo(BigDecimal.ZERO) == 0) {
                // With nothing due, the amount shows zero if there is neither a due date nor a
                // balance, the balance if there is no due date but a balance, and Paid if there is
                // a due date. For example, amountDue 0, no due date and balance 12.50 shows the
                // formatted 12.50.
                if (null == dueDateObj && balance.compareTo(BigDecimal.ZERO) == 0) {
                    billAmountTxt.setText(UtilCurrency.formatCurrency(BigDecimal.ZERO));
                } else if (null == dueDateObj) {
                    billAmountTxt.setText((UtilCurrency.formatCurrency(balance)));
                } else {
                    billAmountTxt.setText(R.string.bill_pay_text_paid);
                }
            } else if (amountDue.compareTo(BigDecimal.ZERO) > 0) {
                // A single account with no active invoices and a non-empty account message shows
                // that message in place of the computed due message. The message turns red only
                // when the due date has passed and some amount is past due.
                if (accounts.size() == 1
                        && UtilBillPay.Companion.getNumberOfActiveInvoices(customers) == 0
                        && !UtilString.isNullOrEmpty(UtilAccount.buildAccountMessage(accounts.get(0)))) {

                    dueMessage = UtilAccount.buildAccountMessage(accounts.get(0));

                    if (isPastDue &&(amountPastDue || pastDueAmount)) {
                        dueDateMsgTxt.setTextColor(getContext().getResources().getColor(R.color.red));
                    } else {
                        dueDateMsgTxt.setTextColor(getResources().getColor(R.color.medium_gray));
                    }
                }
            }

            // With nothing past due the amount is drawn gray. Otherwise the due message turns red
            // once the due date has passed, and the same single account message rule applies as
            // above.
            if (!amountPastDue && !pastDueAmount) {
                billAmountTxt.setTextColor(getResources().getColor(R.color.medium_gray));
            } else {
                if (isPastDue) {
                    dueDateMsgTxt.setTextColor(getContext().getResources().getColor(R.color.red));
                }

                if (accounts.size() == 1
                        && UtilBillPay.Companion.getNumberOfActiveInvoices(customers) == 0
                        && !UtilString.isNullOrEmpty(UtilAccount.buildAccountMessage(accounts.get(0)))) {
                    dueMessage = UtilAccount.buildAccountMessage(accounts.get(0));
                }
            }

            //Add Auto Bill Pay and Disconnected Tags
            if (getContext() != null) {
                // Tags are cleared before being rebuilt, so repeated calls do not pile up chips.
                // The tags apply only to the single account cases checked below.
                dashboardTags.clearTags();

                if (UtilAccount.singleAccountWithAutoPay(accounts)) {
                    Long billPayTimeStamp = accounts.get(0).getSummary().getBankDraftTimestamp();
                    BigDecimal amtDue = accounts.get(0).getSummary().getTotalAmtDue();
                    // A positive bank draft timestamp gets the auto bill pay tag. Zero or less
                    // gets the pending tag instead.
                    if (billPayTimeStamp > 0) {
                        dashboardTags.addTag(new TagPanel.Tag(getString(R.string.account_tag_auto_bill_pay),
                                ContextCompat.getColor(getContext(), R.color.chip_gray), AccountAdapter.AUTO_BILL_PAY_TAG));

                        //Give special message for non-telecom accounts with auto bill pay.
                        if (accounts.get(0).getSummary().getId().getSystemOfRecord() != SystemOfRecord.TELECOM) {
                            dueMessage = UtilBillPay.Companion.getAutoPayMessage(billPayTimeStamp, amtDue, getContext());
                            dueDateMsgTxt.setTextColor(getResources().getColor(R.color.medium_gray));
                        }
                    } else {
                        dashboardTags.addTag(new TagPanel.Tag(getString(R.string.account_tag_auto_bill_pay_pending),
                                ContextCompat.getColor(getContext(), R.color.chip_gray), AccountAdapter.AUTO_BILL_PAY_PENDING_TAG));
                    }
                }

                if (UtilAccount.singleAccountWithDisconnectedAgreement(accounts)) {
                    Account acct = accounts.get(0);
                    boolean onDnpList = acct.getSummary().isDnp();
                    boolean isPrepaid = UtilAccount.isAccountPrepaid(acct);
                    // Being on the DNP list or prepaid turns the tag into disconnected; otherwise
                    // it is pending disconnect.
                    if (onDnpList || isPrepaid) {
                        dashboardTags.addTag(new TagPanel.Tag(getString(R.string.account_tag_disconnected),
                                ContextCompat.getColor(getContext(), R.color.chip_gray), AccountAdapter.DISCONNECTED_TAG));
                    } else {
                        dashboardTags.addTag(new TagPanel.Tag(getString(R.string.account_tag_pending_disconnect),
                                ContextCompat.getColor(getContext(), R.color.chip_gray), AccountAdapter.PENDING_DISCONNECT_TAG));
                    }
                }
            }

            // The message text is set last, after every override above has had its chance to
            // replace it.
            dueDateMsgTxt.setVisibility(View.VISIBLE);
            dueDateMsgTxt.setText(dueMessage);
        } else {
            overviewCont.setVisibility(View.GONE);
        }

        // The coop's offline reason is used when set. Otherwise the generic unable-to-pay text is
        // used.
        String disableReason = UtilString.defaultIfNullOrEmpty(coopSettings.getPayBillOfflineReason(),
                getResources().getString(R.string.bill_pay_text_unable_to_pay));

        // One prepaid account gets the detailed card. Several get a summary row that opens the
        // prepaid flow on click.
        if (!prepaidAccounts.isEmpty()) {

            if (prepaidAccounts.size() == 1) {
                Account prepaidAcct = prepaidAccounts.get(0);
                prepaidContainer.setVisibility(View.VISIBLE);
                // A balance of zero or less is labelled as credit; anything above zero is labelled
                // as owed.
                prepaidBalanceLbl.setText((prepaidAcct.getSummary().getAccountBalance().doubleValue() <= 0) ? getString(R.string.bill_pay_label_prepaid_balance_credit) : getString(R.string.bill_pay_label_balance_owed));

                //Show estimated days remaining if there is a positive daily average balance.
                prepaidTimeRemainingText.setText(
                        (prepaidAcct.getSummary().getPrepaidAvgDailyAmt().doubleValue() > 0) ?
                                String.valueOf(Integer.parseInt(prepaidAcct.getSummary().getPrepaidMtrDaysRemaining()))
                                : getString(R.string.bill_pay_text_not_estimated));

                // Days remaining is parsed as an integer, so getPrepaidMtrDaysRemaining must hold
                // a plain whole number string.
                prepaidBalanceText.setTextColor(Integer.parseInt(prepaidAcct.getSummary().getPrepaidMtrDaysRemaining()) <= 0 ? getContext().getResources().getColor(R.color.red) : getResources().getColor(R.color.medium_gray));
                prepaidBalanceText.setTextColor(UtilMath.isLessThanZero(UtilAccount.calculateTotalPrepaidBalance(prepaidAccounts)) ? getContext().getResources().getColor(R.color.medium_gray) : getResources().getColor(R.color.red));

                prepaidTimeRemainingLbl.setText(getResources().getString(R.string.bill_pay_text_days_remaining));
                prepaidAvgDailyBalText.setText(UtilCurrency.formatCurrency(prepaidAcct.getSummary().getPrepaidAvgDailyAmt()));

                String accountMessage = UtilAccount.buildAccountMessage(prepaidAcct);
                if (!UtilString.isNullOrEmpty(accountMessage)) {
                    prepaidMessageTxt.setVisibility(View.VISIBLE);
                    prepaidMessageTxt.setText(accountMessage);
                }
            } else {
                multiPrepaidContainer.setVisibility(View.VISIBLE);
                multiPrepaidMessage.setText(getString(R.string.home_text_multi_prepaid));

                multiPrepaidContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.prepaidPayButtonClicked(prepaidAccounts);
                    }
                });
            }

            // The total prepaid balance is shown. With more than one account, the count is added
            // through the replaceable token in the string resource; three accounts give the
            // formatted total, a space, then that text with "3" filled in.
            prepaidBalanceText.setText(UtilCurrency.formatCurrency(UtilAccount.calculateTotalPrepaidBalance(prepaidAccounts)) + ((prepaidAccounts.size() == 1) ?
                    "" :
                    " " + UtilString.replaceTokensInText(getString(R.string.bill_pay_text_prepaid_remaining_in_accounts), String.valueOf(prepaidAccounts.size()))));

            //Hide Prepaid view if all pre-paid accounts are inactive, and have a zero balance.
            if (UtilAccount.allAccountsAreInactiveWithNoBalance(prepaidAccounts)) {
                prepaidContainer.setVisibility(View.GONE);
                multiPrepaidContainer.setVisibility(View.GONE);
            }
        }

        //Determine if any account or customer allows credit cards or checks
        boolean allowsCheckPayments = false;
        boolean allowsCreditCards = false;

        // Each flag is true when any account or customer allows that payment type. Empty lists
        // leave both false, which falls through to the unable-to-pay branch below.
        for (Account acc : accounts) {
            allowsCheckPayments = allowsCheckPayments || acc.getDetail().getAllowChkPymnt();
            allowsCreditCards = allowsCreditCards || acc.getDetail().getAllowCcPymnt();
        }
        for (Customer cust : customers) {
            allowsCheckPayments = allowsCheckPayments || cust.getCheckPaymentAllowed();
            allowsCreditCards = allowsCreditCards || cust.getCreditCardPaymentAllowed();
        }

        // Three cases. Coop-wide bill pay off hides every pay control and shows the reason. A
        // payment type accepted by both the coop and some account or customer shows the pay
        // button, unless every account is inactive with no balance and invoices total zero.
        // Anything else shows the generic unable-to-pay text.
        if (!coopSettings.getAllowPayBill()) {
            disablePayTxt.setText(disableReason);
            homePayBtn.setVisibility(View.GONE);
            dueDateMsgTxt.setVisibility(View.GONE);
            disablePayTxt.setVisibility(View.VISIBLE);
            prepaidPayButton.setVisibility(View.GONE);
            offlineLbl.setVisibility(View.VISIBLE);
            offlineLbl.setText(disableReason);
            prepaidMessageTxt.setVisibility(View.GONE);
            multiPrepaidMessage.setText(disableReason);
            multiPrepaidContainer.setClickable(false);
        } else if ( (coopSettings.getAcceptCreditCard() && allowsCreditCards) ||
                (coopSettings.getAcceptCheckPayment() && allowsCheckPayments)) {
            // BigDecimal.equals also compares scale, so this matches only a total whose scale
            // equals that of BigDecimal.ZERO.
            if (UtilAccount.allAccountsAreInactiveWithNoBalance(accounts) && UtilAccount.getTotalDueForInvoices(customers).equals(BigDecimal.ZERO)) {
                disablePayTxt.setText(disableReason);
                homePayBtn.setVisibility(View.GONE);
                dueDateMsgTxt.setVisibility(View.GONE);
                disablePayTxt.setVisibility(View.VISIBLE);
            } else {
                homePayBtn.setVisibility(View.VISIBLE);
                disablePayTxt.setVisibility(View.GONE);
                timeStampTxt.setVisibility(View.VISIBLE);
                timeStampLblTxt.setVisibility(View.VISIBLE);
            }
        } else {
            homePayBtn.setVisibility(View.GONE);
            dueDateMsgTxt.setVisibility(View.GONE);
            disablePayTxt.setVisibility(View.VISIBLE);
            disablePayTxt.setText(getString(R.string.bill_pay_text_unable_to_pay));
            timeStampTxt.setVisibility(View.GONE);
            timeStampLblTxt.setVisibility(View.GONE);
        }

        // accountRepository reports -1 when no timestamp is stored, and both stamps then read
        // "never".
        long time = accountRepository.getTimestamp();
        String timeString = time == -1 ? "never":DATE_TIME_FORMAT.format(time);

        timeStampTxt.setText(timeString);
        prepaidTimeStamp.setText(time != -1 ? DATE_TIME_FORMAT.format(time) : "never");
    }

    /**
     * Draws the usage bar chart from homeScreenUsage, or the empty text when there is no usage or
     * all three months are missing. The trend text and arrow are drawn only when the coop enables
     * trending.
     */
    public void createChart() {
        TextView industry = root.findViewById(R.id.industry);

        if(homeScreenUsage == null || (homeScreenUsage.getCurrent() == null
                && homeScreenUsage.getLastYear() == null
                && homeScreenUsage.getLastMonth() == null)){
            barChart.setVisibility(View.GONE);
            chartEmptyText.setVisibility(View.VISIBLE);
            chartEmptyText.setText(getString(R.string.home_usage_empty));
            hideTrendingIndicator();
            industry.setVisibility(View.GONE);
        } else {
            barChart.setVisibility(View.VISIBLE);
            chartEmptyText.setVisibility(View.GONE);
            industry.setVisibility(View.VISIBLE);

            UsageMonth current = homeScreenUsage.getCurrent();
            UsageMonth previous = homeScreenUsage.getLastMonth();
            UsageMonth priorYear = homeScreenUsage.getLastYear();

            if(!UtilString.isNullOrEmpty(homeScreenUsage.getIndustry())) {
                industry.setText(getString(R.string.home_usage_service) + " " + homeScreenUsage.getIndustry());
            }

            if (coopSettings.getDisplayTrendingComparison()) {
                String usageType;
                if (homeScreenUsage.getDisplayMode().equals(USAGE_DISPLAY_MODE)) {
                    usageType = "usage";
                } else {
                    usageType = "bill";
                }

                // No prior year data takes priority over any percentage. A positive change shows
                // the up arrow and the value as given. A negative change shows the down arrow and
                // its absolute value, so -12.5 reads as 12.5 lower. Zero hides the arrow.
                double trend = homeScreenUsage.getPercentChange();

                if (priorYear == null) {
                    billOverviewText.setVisibility(View.VISIBLE);
                    billOverviewText.setText(R.string.home_text_no_yearly_data);
                } else if (trend > 0) {
                    trendArrow.setVisibility(View.VISIBLE);
                    billOverviewText.setVisibility(View.VISIBLE);
                    trendArrow.setTag(UP);
                    trendArrow.setImageResource(R.drawable.ic_trend_arrow_up);
                    billOverviewText.setText(getString(R.string.home_usage_bill_percent_higher, usageType, trend));
                } else if (trend < 0) {
                    double changeVal = Math.abs(trend);
                    trendArrow.setVisibility(View.VISIBLE);
                    billOverviewText.setVisibility(View.VISIBLE);
                    trendArrow.setTag(DOWN);
                    trendArrow.setImageResource(R.drawable.ic_trend_arrow_down);
                    billOverviewText.setText(getString(R.string.home_usage_bill_percent_lower, usageType, changeVal));
                } else {
                    trendArrow.setVisibility(View.GONE);
                    billOverviewText.setVisibility(View.VISIBLE);
                    billOverviewText.setText(getString(R.string.home_usage_zero_bill_percent_higher, usageType));
                }
            } else {
                hideTrendingIndicator();
            }

            // Touch is off, so the chart is display only.
            barChart.setTouchEnabled(false);
            barChart.setDrawGridBackground(false);
            barChart.setDrawValueAboveBar(true);
            barChart.setDrawBorders(false);
            barChart.setDrawBarShadow(false);
            barChart.setFitBars(true);
            // Shifts the drawing area: a negative left offset and a wider right offset, which
            // leaves room for the values drawn past the bar ends.
            barChart.setExtraOffsets(-40,0,60,0);

            // Animates only the first draw for this fragment state; the flag is then cleared and
            // saved.
            if(animate) {
                barChart.animateY(3000);
                animate = false;
            }

            Legend legend = barChart.getLegend();
            legend.setEnabled(false);

            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setXOffset(20);
            xAxis.setTextSize(12);
            xAxis.setTextColor(getContext().getResources().getColor(R.color.medium_gray));

            ArrayList<String> xValues = new ArrayList<>();
            ArrayList<BarEntry> yValues = new ArrayList<>();
            ArrayList<UsageMonth> usageList = new ArrayList<>();

            // Bars go in a fixed order: prior year, last month, current. Missing months are
            // skipped, so indexes stay contiguous; with no prior year, last month is bar 0 and
            // current is bar 1. The same index keys xValues, yValues and monthMap.
            int index = 0;

            monthMap = new HashMap<>();
            if (priorYear != null) {
                xValues.add(UsageMonth.Companion.buildDate(priorYear));
                usageList.add(priorYear);
                // Usage is truncated to an int for the bar value, and calculateMaxUsage truncates
                // the same way.
                yValues.add(new BarEntry(index, priorYear.getUsage().intValue()));
                monthMap.put(index, priorYear);
                index++;
            }

            if (previous != null) {
                xValues.add(UsageMonth.Companion.buildDate(previous));
                usageList.add(previous);
                yValues.add(new BarEntry(index, previous.getUsage().intValue()));
                monthMap.put(index, previous);
                index++;
            }

            if (current != null) {
                xValues.add(UsageMonth.Companion.buildDate(current));
                usageList.add(current);
                yValues.add(new BarEntry(index, current.getUsage().intValue()));
                monthMap.put(index, current);
                index++;
            }

            // One label per bar, and the formatter maps each index back to its month label.
            xAxis.setLabelCount(usageList.size());
            xAxis.setValueFormatter(new DashboardChartValueFormatter(xValues.toArray(new String[xValues.size()])));

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setYOffset(20);
            leftAxis.setAxisMinimum(0);
            // The axis runs from zero to the rounded-up maximum, with four labels.
            leftAxis.setAxisMaximum(calculateMaxUsage(usageList));
            leftAxis.setLabelCount(4);
            leftAxis.setTextSize(12);
            leftAxis.setTextColor(getContext().getResources().getColor(R.color.medium_gray));
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);

            BarDataSet set1;

            set1 = new BarDataSet(yValues, "");
            set1.setColor(Color.parseColor(UtilPrimaryColors.Companion.getPrimaryColor()));
            set1.setValueTextColor(getContext().getResources().getColor(R.color.medium_gray));
            set1.setValueTextSize(12f);
            set1.setValueFormatter(new GraphValueFormatter());

            BarData data = new BarData(set1);

            // index ends equal to the bar count. One or two bars get width 0.35; three bars get
            // 0.55.
            if (index <= 2) {
                data.setBarWidth(0.35f);
            } else {
                data.setBarWidth(0.55f);
            }

            barChart.setData(data);
            barChart.invalidate();
        }
    }

    /**
     * Labels each bar with its value and a unit. The unit comes from the first units-of-measure
     * entry of that bar's month in monthMap. Any null along that chain falls back to the UNITS
     * short label. Whole values print without decimals, so 42.0 prints as 42 followed by the unit.
     */
    public class GraphValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            String unit = "";
            try {
                unit = UnitsOfMeasure.safeValueOf(monthMap.get((int)entry.getX()).getUnitsOfMeasure().get(0)).getShortLabel();
            } catch (NullPointerException e) {
                unit = UnitsOfMeasure.UNITS.getShortLabel();
            }

            if (value % 1 == 0) {
                return (int) value + " " + unit;
            } else {
                return value + " " + unit;
            }
        }
    }

    private void hideTrendingIndicator(){
        billOverviewText.setVisibility(View.GONE);
        trendArrow.setVisibility(View.GONE);
    }

    /**
     * Maps an axis position to a month label by truncating it to an array index. Any position
     * outside the array, negative ones included, gets an empty label.
     */
    public class DashboardChartValueFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public DashboardChartValueFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            try {
                return mValues[(int) value];
            } catch (IndexOutOfBoundsException e) {
                return "";
            }
        }
    }

    /**
     * Rounds the largest truncated usage, plus one, up to a step that grows with size: 10 below
     * 100, 100 below 500, 1000 below 10000, and 10000 from there on. For example, 95 gives 96/10 =
     * 9.6, ceiling 10, so 100; 2300 gives 3000; 90 gives 100, because the added one keeps the top
     * bar under the axis top. An empty list gives 10.
     */
    private float calculateMaxUsage(ArrayList<UsageMonth> usageMonthList) {
        BigDecimal maxValue = new BigDecimal(0);

        for (UsageMonth month : usageMonthList) {
            BigDecimal usage = BigDecimal.valueOf(month.getUsage().intValue());

            if (usage.compareTo(maxValue) == 1) {
                maxValue = BigDecimal.valueOf(month.getUsage().intValue());
            }
        }

        if (maxValue.compareTo(BigDecimal.valueOf(100)) == -1) {
            BigDecimal newOne = maxValue.add(BigDecimal.ONE);
            // Dividing by a power of ten always terminates, so divide without a MathContext does
            // not throw here.
            BigDecimal tenth = newOne.divide(BigDecimal.valueOf(10));
            BigDecimal roundedMax = tenth.setScale(0, RoundingMode.CEILING).multiply(BigDecimal.valueOf(10));
            return roundedMax.floatValue();
        } else if (maxValue.compareTo(BigDecimal.valueOf(500)) == -1) {
            BigDecimal newOne = maxValue.add(BigDecimal.ONE);
            BigDecimal hundredth = newOne.divide(BigDecimal.valueOf(100));
            BigDecimal roundedMax = hundredth.setScale(0, RoundingMode.CEILING).multiply(BigDecimal.valueOf(100));
            return roundedMax.floatValue();
        } else if (maxValue.compareTo(BigDecimal.valueOf(10000)) == -1) {
            BigDecimal newOne = maxValue.add(BigDecimal.ONE);
            BigDecimal thousandth = newOne.divide(BigDecimal.valueOf(1000));
            BigDecimal roundedMax = thousandth.setScale(0, RoundingMode.CEILING).multiply(BigDecimal.valueOf(1000));
            return roundedMax.floatValue();
        } else {
            BigDecimal newOne = maxValue.add(BigDecimal.ONE);
            BigDecimal ten_thousandth = newOne.divide(BigDecimal.valueOf(10000));
            BigDecimal roundedMax = ten_thousandth.setScale(0, RoundingMode.CEILING).multiply(BigDecimal.valueOf(10000));
            return roundedMax.floatValue();
        }
    }

    /**
     * Asks the usage view model for data only on CIS systems whose accounts are not broadband
     * only; otherwise the usage section is hidden. The saved account choice is used when it is
     * still among the valid accounts. Otherwise the first account after sorting is used. The
     * result arrives through the observer set up in setupUsageObserver.
     */
    public void getHomeScreenUsageData(Boolean refreshUsage) {
        if(getAvailableSystems().contains("CIS") && !UtilAccount.broadbandOnly(accounts, configuration.getSettings().getServiceToIndustryMap())) {
            // This local list shadows the field: it holds only the accounts UtilServiceLocation
            // accepts, sorted by account number and service.
            ArrayList<Account> accounts = UtilServiceLocation.Companion.getValidAccounts(this.accounts, getCoopConfiguration());
            Collections.sort(accounts, UtilAccount.ACCOUNT_NUMBER_AND_SERVICE_COMPARATOR);

            boolean multipleServices = showSettings(accounts);

            usageSettings.setVisibility(multipleServices ? View.VISIBLE : View.GONE);

            String accountId = SelectedAccountUsagePreferences.Companion.getAccountID(getContext(), preferenceManager);
            String serviceLocation = SelectedAccountUsagePreferences.Companion.getServiceLocation(getContext(), preferenceManager);
            String industry = SelectedAccountUsagePreferences.Companion.getIndustry(getContext(), preferenceManager);

            boolean savedAccountExists = false;

            // The saved account counts only when its account number string matches one of the
            // valid accounts. An account that has since dropped out of that list falls back to the
            // first account.
            if (!UtilString.isNullOrEmpty(accountId)) {
                for (Account account : accounts) {
                    if (account.getSummary().getId().getAcctNbr().toString().equals(accountId)) {
                        savedAccountExists = true;
                        break;
                    }
                }
            }

            if (savedAccountExists) {
                homeScreenUsageViewModel.getHomeScreenUsage(refreshUsage, accountId, serviceLocation, industry);
            } else if (!UtilCollection.isNullOrEmpty(accounts)) {
                Account account = accounts.get(0);

                HashMap<String, String> serviceToIndustryMap = coopSettings.getServiceToIndustryMap();

                // With no service-to-industry map, no usage request is made and the chart stays as
                // it was. Otherwise the industry comes from the account's first primary service.
                if (!UtilCollection.isNullOrEmpty(serviceToIndustryMap)) {
                    List<String> services = UtilAccount.getPrimaryService(account);
                    String industryString = serviceToIndustryMap.get(services.get(0));
                    homeScreenUsageViewModel.getHomeScreenUsage(refreshUsage, account.getSummary().getId().getAcctNbr().toString(),
                            account.getSummary().getPrimaryServiceLocation(),
                            industryString);
                }
            }
        } else {
            usageCont.setVisibility(View.GONE);
        }
    }

    /**
     * The settings icon is worth showing when there is more than one valid account, or one account
     * with several services. Services are split on a literal pipe, so "A|B" gives two and shows
     * the icon.
     */
    private boolean showSettings(ArrayList<Account> accounts) {
        if (UtilCollection.isNullOrEmpty(accounts)) {
            return false;
        } else if (accounts.size() > 1) {
            return true;
        }

        String service = accounts.get(0).getSummary().getService();

        return (!UtilString.isNullOrEmpty(service) && Arrays.asList(service.split("\\|")).size() > 1);
    }

    /**
     * Sets up the report and track issue parts of the services area. The button label comes from
     * the coop, with the drawer's report-an-issue text as fallback. The report row is shown only
     * when contact options allow reporting and some account is active. The CIS or SIS tracking
     * panel is shown and loaded when its option is on. Padding is adjusted when either section is
     * hidden.
     */
    public void addServiceOverviewOptionsIfEnabled() {
        CoopContactUsOptions contactUsOptions = ContactUsPreferences.Companion.getCoopContactUsOptions(getContext(), preferenceManager);
        TextView reportMessage = root.findViewById(R.id.home_report_issue);
        ViewGroup reportContainer = root.findViewById(R.id.report_issue_container);

        String buttonText = coopSettings.getOutageButtonLabel();

        if(!UtilString.isNullOrEmpty(buttonText)) {
            reportMessage.setText(buttonText);
        }
        else {
            reportMessage.setText(UtilNavigationDrawer.Companion.getREPORT_AN_ISSUE());
        }

        reportContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Passes whether every account is inactive, read at click time, to the contact
                    // screen.
                    startActivity(new Intent(getContext(), ContactUsActivity.class).putExtra("allAccountsInactive", UtilAccount.allAccountsAreInactive(accounts)));
                }
            }
        });

        reportMessage.setTextColor(Color.parseColor(UtilPrimaryColors.Companion.getPrimaryColor()));

        // Only ever shows the report row; nothing here hides it again.
        if(showReportAnIssue(contactUsOptions) && !UtilAccount.allAccountsAreInactive(accounts)) {
            reportContainer.setVisibility(View.VISIBLE);
        }

        if (getAvailableSystems().contains("CIS")) {
            if (showTrackIssue("CIS", contactUsOptions)) {
                ViewGroup serviceContainer = root.findViewById(R.id.home_services_container);
                serviceContainer.setVisibility(View.VISIBLE);
                loadCurrentIssues();
            }
        } else if (getAvailableSystems().contains("SIS")) {
            if (showTrackIssue("SIS", contactUsOptions)) {
                ViewGroup serviceContainer = root.findViewById(R.id.home_services_container);
                serviceContainer.setVisibility(View.VISIBLE);
                loadCurrentIssues();
            }
        }

        // With the services panel hidden, the usage section gets 30 dp of bottom padding.
        // Otherwise, with usage hidden, the services panel gets 10 dp of top padding.
        if (servicesContainer.getVisibility() == View.GONE) {
            usageCont.setPadding(0, 0, 0, UtilUI.getDPForValue(30, getContext()));
        } else if (usageCont.getVisibility() == View.GONE) {
            servicesContainer.setPadding(0, UtilUI.getDPForValue(10, getContext()), 0, 0);
        }
    }

    /**
     * CIS maps to the track outage option and SIS to the track communications issue option. Null
     * options or any other system give false.
     */
    public static boolean showTrackIssue(String system, CoopContactUsOptions contactUsOptions) {
        boolean rval = false;

        switch(system) {
            case "CIS":
                if(contactUsOptions != null && contactUsOptions.getShowTrackOutage()) {
                    rval = true;
                }
                break;
            case "SIS":
                if(contactUsOptions != null && contactUsOptions.getShowTrackCommunicationsIssue()) {
                    rval = true;
                }
                break;
            default:
        }

        return rval;
    }

    /**
     * True when any one of the three reporting options is on. Null options give false.
     */
    public static boolean showReportAnIssue(CoopContactUsOptions contactUsOptionsRef) {
        return contactUsOptionsRef != null && (contactUsOptionsRef.getShowReportOutage() || contactUsOptionsRef.getShowReportCommunicationsIssue() || contactUsOptionsRef.getShowGeneralInquiry());
    }

    /**
     * The background is reset to the primary color before red is applied, so a later call with no
     * issue clears an earlier red state.
     */
    private void setupServiceOverview(String message, Boolean hasIssue) {
        TextView serviceOverview = servicesContainer.findViewById(R.id.service_description);
        TextView timeStamp = servicesContainer.findViewById(R.id.service_timestamp);
        serviceOverview.setText(message);
        timeStamp.setText(currentTime);
        LinearLayout notificationContainer = servicesContainer.findViewById(R.id.notification_holder);
        notificationContainer.setBackgroundColor(Color.parseColor(UtilPrimaryColors.Companion.getPrimaryColor()));

        if(hasIssue) {
            notificationContainer.setBackgroundColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Loads outages for CIS or trouble tickets for SIS, the same order used in onCreateView, so
     * only the observer set up there receives the data. The refreshOutages flag is read once and
     * then cleared, forcing at most one fresh load. With every account inactive the services panel
     * is hidden instead.
     */
    public void loadCurrentIssues() {
        if(!UtilAccount.allAccountsAreInactive(accounts)) {
            boolean refreshData = preferenceManager.getProviderPreferences().getBoolean("refreshOutages", false);

            if (getAvailableSystems().contains("CIS")) {
                getCurrentOutages(refreshData);
            } else if (getAvailableSystems().contains("SIS")) {
                getCurrentTroubleTickets(refreshData);
            }
            preferenceManager.getProviderPreferences().edit().putBoolean("refreshOutages", false).apply();
        } else {
            servicesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * With no cached list, or on a forced refresh, it only sends a request. With a cache, it draws
     * the cached result right away and then still sends a request with the same flag, and the
     * observer redraws when that request returns.
     */
    private void getCurrentOutages(boolean refreshData) {
        if (powerOutages == null || refreshData) {
            convergedContactUsViewModel.getCurrentOutages(accounts, refreshData);
        } else {
            if (powerOutages != null) {
                String message = getString(R.string.home_services_overview_no_outages);
                Boolean hasIssue = Boolean.FALSE;
                if (!powerOutages.isEmpty()) {
                    message = coopSettings.getOutageAlertMessage();
                    hasIssue = Boolean.TRUE;
                }

                setupServiceOverview(message, hasIssue);
            }
            convergedContactUsViewModel.getCurrentOutages(accounts, refreshData);
        }
    }

    /**
     * Requests tickets only when none are cached, or on a forced refresh, and no load is already
     * running. A cached list is drawn right away. With nothing cached and no load running, it asks
     * the view model to read its live ticket data again.
     */
    private void getCurrentTroubleTickets(boolean refreshData) {
        if ((troubleTickets == null || refreshData) && !troubleStatusViewModel.loadingOpenTickets()) {
            troubleStatusViewModel.getOpenTroubleTickets(accounts);
        } else {
            if (troubleTickets != null) {
                String message = getString(R.string.home_services_overview_no_issues);
                Boolean hasIssue = Boolean.FALSE;

                if (!troubleTickets.isEmpty()) {
                    message = getString(R.string.home_services_overview_issues);
                    hasIssue = Boolean.TRUE;
                }

                setupServiceOverview(message, hasIssue);
            } else if (!troubleStatusViewModel.loadingOpenTickets()) {
                troubleStatusViewModel.getLiveOpenTroubleTicketsData();
            }
        }
    }

    /**
     * The outage observer is tied to this fragment's lifecycle. Each result is copied into a new
     * list that becomes the cache getCurrentOutages draws from later.
     */
    private void setupCisIssueObserver() {
        convergedContactUsViewModel = ViewModelProviders.of(this).get(ConvergedContactUsViewModel.class);

        Function1<ArrayList<PowerOutage>, Unit> onSuccess = new Function1<ArrayList<PowerOutage>, Unit>() {
            @Override
            public Unit invoke(ArrayList<PowerOutage> result) {
                powerOutages = new ArrayList<>();
                powerOutages.addAll(result);
                servicesLoadingIndicator.showContentView();
                String message = getString(R.string.home_services_overview_no_outages);
                Boolean hasIssue = Boolean.FALSE;
                if (!powerOutages.isEmpty()) {
                    message = coopSettings.getOutageAlertMessage();
                    hasIssue = Boolean.TRUE;
                }
                setupServiceOverview(message, hasIssue);
                return null;
            }
        };

        // Errors stop the spinner and show a neutral message, not the red issue state, and leave
        // the cached list untouched.
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                servicesLoadingIndicator.showContentView();
                String message = getString(R.string.home_services_overview_outages_error);
                setupServiceOverview(message, Boolean.FALSE);
                return null;
            }
        };

        Function0<Unit> onLoading = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                servicesLoadingIndicator.showProgressView();
                return null;
            }
        };
        convergedContactUsViewModel.getLiveCurrentOutageData().observe(this, new LoadableResourceObserver<>(onSuccess, onError, onLoading));
    }

    /**
     * Same pattern as the outage observer, but for open trouble tickets. The copied list is the
     * cache getCurrentTroubleTickets checks.
     */
    private void setupSisIssueObserver() {
        troubleStatusViewModel = ViewModelProviders.of(this).get(TroubleStatusViewModel.class);

        Function1<List<TroubleTicket>, Unit> onSuccess = new Function1<List<TroubleTicket>, Unit>() {
            @Override
            public Unit invoke(List<TroubleTicket> result) {
                troubleTickets = new ArrayList<>();
                troubleTickets.addAll(result);
                servicesLoadingIndicator.showContentView();
                String message = getString(R.string.home_services_overview_no_issues);
                Boolean hasIssue = Boolean.FALSE;
                if (!troubleTickets.isEmpty()) {
                    message = getString(R.string.home_services_overview_issues);
                    hasIssue = Boolean.TRUE;
                }
                setupServiceOverview(message, hasIssue);
                return null;
            }
        };

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                servicesLoadingIndicator.showContentView();
                String message = getString(R.string.home_services_overview_issues_error);
                setupServiceOverview(message, Boolean.FALSE);
                return null;
            }
        };

        Function0<Unit> onLoading = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                servicesLoadingIndicator.showProgressView();
                return null;
            }
        };

        troubleStatusViewModel.getLiveOpenTroubleTicketsData().observe(this, new LoadableResourceObserver<>(onSuccess, onError, onLoading));
    }

    /**
     * The usage observer is tied to the activity's lifecycle, not the fragment's. An error clears
     * homeScreenUsage, so createChart falls back to the empty text instead of showing stale bars.
     */
    private void setupUsageObserver() {
        Function1<HomeScreenUsage, Unit> onSucess = new Function1<HomeScreenUsage, Unit>() {
            @Override
            public Unit invoke(HomeScreenUsage result) {
                usageLoadingIndicator.showContentView();
                homeScreenUsage = result;
                createChart();
                return null;
            }
        };

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                usageLoadingIndicator.showContentView();
                homeScreenUsage = null;
                createChart();
                return null;
            }
        };

        Function0<Unit> onLoading = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                usageLoadingIndicator.showProgressView();
                return null;
            }
        };

        homeScreenUsageViewModel.getLiveHomeScreenUsage().observe(getActivity(), new LoadableResourceObserver<>(onSucess, onError, onLoading));
    }

    /**
     * Wires two observers on the activity's lifecycle: one for member names, which reveal and arm
     * the vote button, and one for the vote token, which opens the vote page in a browser. The
     * token load shows and removes a loading view around the request.
     */
    private void setupVoteNowObserver() {
        Function1<HashMap<Integer, String>, Unit> onSuccess = new Function1<HashMap<Integer, String>, Unit>() {
            @Override
            public Unit invoke(HashMap<Integer, String> memberNames) {
                // An empty name map leaves the button hidden and without a click listener.
                if (memberNames.isEmpty()) {
                    return null;
                }
                voteNowButton.setVisibility(View.VISIBLE);
                voteNowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With exactly one member, the token is requested directly for that
                        // member's key. With several, a selection screen receives the whole map.
                        if (memberNames.size() == 1) {
                            Map.Entry<Integer, String> entry = memberNames.entrySet().iterator().next();
                            Integer key = entry.getKey();
                            voteNowViewModel.getVoteNowToken(key.toString());
                        } else {
                            startActivity(new Intent(getContext(), VoteSelectMemberActivity.class).putExtra("voteNowMemberInformations", memberNames));
                        }
                    }
                });
                return null;
            }
        };

        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.vote_now_token_error), false);
                return null;
            }
        };

        Function0<Unit> onLoading = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        };
        voteNowViewModel.getLiveGetMemberName().observe(getActivity(), new LoadableResourceObserver<>(onSuccess, onError, onLoading));

        Function1<String, Unit> onTokenSuccess = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String token) {
                removeLoadingView();
                // The URL joins the coop's vote integration URL, the token and the configuration
                // domain as query parameters.
                String url = coopSettings.getVoteNowIntegrationUrl() + "?token=" + token + "&domain=" + getCoopConfiguration().getDomain();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                // The token is used once: a recreated screen's observer gets nothing to open again.
                voteNowViewModel.getLiveGetVoteNowToken().setValue(null);
                return null;
            }
        };

        Function1<Throwable, Unit> onTokenError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                removeLoadingView();
                showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.vote_now_token_error), false);
                return null;
            }
        };

        Function0<Unit> onTokenLoading = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showLoadingView();
                return null;
            }
        };
        voteNowViewModel.getLiveGetVoteNowToken().observe(getActivity(), new LoadableResourceObserver<>(onTokenSuccess, onTokenError, onTokenLoading));
    }

    /**
     * When the service provider context reports isNegril, the coop detail supplies the systems.
     * Otherwise the configuration from onCreateView does, so that path needs onCreateView to have
     * set it.
     */
    private List<String> getAvailableSystems() {
        if (serviceProviderContext != null && serviceProviderContext.isNegril()) {
            return getCoopDetail().getAvailableSystems();
        }

        return configuration.getAvailableSystems();
    }

    /**
     * The overview fragment is added to its container in the layout when it is not there yet.
     * forceRefresh is passed straight through.
     */
    public void setupWifi(boolean forceRefresh) {
        // Shows the wifi container, then adds the overview fragment only if the container does not
        // already hold one, so repeated calls reuse a single instance.
        root.findViewById(R.id.wifi_container).setVisibility(View.VISIBLE);
        if (getChildFragmentManager().findFragmentById(R.id.wifi_overview_fragment) == null) {
            // commitNow makes the fragment findable by id on the next line, which a plain commit
            // would not guarantee.
            getChildFragmentManager().beginTransaction().add(R.id.wifi_overview_fragment, new WIFICpeOverviewFragment()).commitNow();
        }
        WIFICpeOverviewFragment wifiOverviewFragment = (WIFICpeOverviewFragment)getChildFragmentManager().findFragmentById(R.id.wifi_overview_fragment);
        wifiOverviewFragment.initializeSmarthubHome(forceRefresh);
    }

    /**
     * Receives loaded terms. It clears the pending parameters for that type, so recreation will
     * not request them again. It shows the dialog when the terms need display. Gadget terms that
     * need no display open the pending gadget with nothing to accept, while main terms that need
     * no display end the flow here.
     */
    private class TermsAndConditionsSettingsSubscriber extends NoOpSubscriber<TermsAndConditionsSettings> {
        @Override
        public void onNext(TermsAndConditionsSettings terms) {
            if(TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN == terms.getTermsType()) {
                mainTermsParameters = null;
            }
            else {
                gadgetTermsParameters = null;
            }

            if(terms.shouldDisplayTerms()) {
                showTermsAndConditionsDialog(terms);
            }
            else if(terms.getTermsType() != TermsAndConditionsTypes.SMARTHUB_MOBILE_MAIN) {
                openPendingGadget(null);
            }
        }
    }
}
