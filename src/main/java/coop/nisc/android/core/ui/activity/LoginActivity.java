/*
 * Drives sign-in. The form, or a biometric success with stored credentials, calls startSignIn,
 * which runs the blocking signIn on an IO thread and hands its result to signedIn or signInFailed
 * on the main thread. signIn stores the token, its refresh rate, the e-mail and the biometric
 * choice before it refreshes the configuration, tries the Wi-Fi sign-in and loads the profile, so
 * a failure in those later steps leaves the token stored. Biometric results arrive on the bus,
 * which is registered only between onStart and onStop.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.LoginContainerBinding;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.event.authentication.BiometricAuthenticationResult;
import coop.nisc.android.core.event.authentication.FingerprintAuthenticationResult;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.listener.authentication.BiometricAuthenticationCallback;
import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.pojo.authentication.BiometricAuthenticationStatus;
import coop.nisc.android.core.pojo.authentication.FingerprintAuthenticationStatus;
import coop.nisc.android.core.pojo.userprofile.UserProfileManager;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.preference.GlobalPreferenceKeys;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.AccountProvider;
import coop.nisc.android.core.server.response.DataProviderException;
import coop.nisc.android.core.server.response.LoginResponse;
import coop.nisc.android.core.server.response.OAuthLoginResponse;
import coop.nisc.android.core.server.service.OauthRefreshJobService;
import coop.nisc.android.core.smarthubwifi.pojo.WifiLoginResponse;
import coop.nisc.android.core.smarthubwifi.server.provider.WIFICpeProvider;
import coop.nisc.android.core.ui.dialog.FingerprintDialogFragment;
import coop.nisc.android.core.util.UtilAuth;
import coop.nisc.android.core.util.UtilString;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: signs the member in with the co-op's server, keeps the OAuth token where the
 * refresh job reads it, starts that job and opens the home screen. A refusal stays here and shows
 * the server's message. A member who allowed it at a sign-in is offered the fingerprint or biometric
 * prompt, and its success signs in with the stored e-mail address and password.
 */
public class LoginActivity extends BaseActivity {
    public static final String SIGN_IN_ERROR_DIALOG_TAG = "signInErrorDialog";
    /**
     * The previous message under this tag is dismissed before a new one is shown, so repeated
     * biometric failures do not stack dialogs.
     */
    public static final String BIOMETRIC_MESSAGE_DIALOG_TAG = "biometricMessageDialog";

    private LoginContainerBinding loginBinding;
    private CheckBox biometricLogin;
    /**
     * Kept in a field so onStart and onStop register and unregister the same instance.
     */
    private Bus bus;
    /**
     * The latest sign-in subscription, disposed in onDestroy so a result does not reach a
     * destroyed screen.
     */
    private Disposable signIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, so BaseActivity does not log out this screen for
        // lacking a token and restart it as the launcher.
        setLoggedIn(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginBinding = LoginContainerBinding.bind(findViewById(R.id.login_container));
        loginBinding.loginUserName.setHint(R.string.login_hint_email);
        loginBinding.loginUserName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        loginBinding.loginPassword.setHint(R.string.login_hint_password);
        loginBinding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // showLoading reads this message, so it is set before any sign-in can start.
        setProgressDialogMsg(getString(R.string.login_dialog_signing_in));
        findViewById(R.id.login_button).setOnClickListener(view -> signIn());
        findViewById(R.id.find_utility_button).setOnClickListener(view -> startActivityForResult(new Intent(this, CoopSearchByNameActivity.class), RequestCode.LOGIN));
        bus = getInjector().getInstance(Bus.class);
        // Computed once: the checkbox is hidden without usable biometrics, and checked only when
        // they are usable and storedPassword finds a password.
        boolean canAuthenticate = canAuthenticate();
        biometricLogin = findViewById(R.id.login_biometric);
        biometricLogin.setVisibility(canAuthenticate ? View.VISIBLE : View.GONE);
        biometricLogin.setChecked(canAuthenticate && storedPassword() != null);
        if (savedInstanceState != null) {
            // A sign-in under way ended with the screen this one replaces; its progress dialog goes too.
            hideLoading();
        } else if (biometricLogin.isChecked()) {
            // Only on a fresh start, so a recreation does not prompt again.
            showBiometricPrompt();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        bus.register(this);
    }

    @Override
    protected void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (signIn != null) {
            signIn.dispose();
        }
        super.onDestroy();
    }

    private void signIn() {
        // Only the e-mail is trimmed; the password is sent exactly as typed.
        String email = loginBinding.loginUserName.getText().toString().trim();
        String password = loginBinding.loginPassword.getText().toString();
        // If either field is empty, the error dialog shows and nothing is sent.
        if (UtilString.isNullOrEmpty(email) || UtilString.isNullOrEmpty(password)) {
            showMessageDialog(getString(R.string.login_dialog_title_error), getString(R.string.login_dialog_msg_missing_fields), false, SIGN_IN_ERROR_DIALOG_TAG);
            return;
        }
        // The checkbox decides whether this sign-in keeps the password.
        startSignIn(email, password, biometricLogin.isChecked());
    }

    private void startSignIn(String email, String password, boolean allowBiometricLogin) {
        showLoading();
        // The lambda calls the three-argument signIn, not the no-argument form handler of the same
        // name.
        signIn = Single.fromCallable(() -> signIn(email, password, allowBiometricLogin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::signedIn, this::signInFailed);
    }

    /**
     * Runs off the main thread: the sign-in, the stored session, the password kept for the
     * fingerprint sign-in only where the member allows it, the co-op's configuration and the
     * member's profile, whose prompts the home screen shows as it opens.
     */
    private LoginResponse signIn(String email, String password, boolean allowBiometricLogin) throws Exception {
        Injector injector = getInjector();
        // If this call throws, nothing below runs and signInFailed shows the exception's message.
        OAuthLoginResponse response = injector.getInstance(AccountProvider.class).oAuthLogin(email, password);
        PreferenceManager preferenceManager = injector.getInstance(PreferenceManager.class);
        SharedPreferences.Editor editor = preferenceManager.getProviderPreferences().edit()
                .putString(ProviderPreferenceKeys.OAUTH_TOKEN, response.getAuthorizationToken())
                .putLong(ProviderPreferenceKeys.OAUTH_TOKEN_EXPIRATION, UtilAuth.getRefreshRate(response.getExpiration()))
                .putString(ProviderPreferenceKeys.EMAIL_KEY, email);
        if (allowBiometricLogin) {
            editor.putString(ProviderPreferenceKeys.PASSWORD_KEY, password);
        } else {
            editor.remove(ProviderPreferenceKeys.PASSWORD_KEY);
        }
        // commit writes synchronously, which is acceptable off the main thread and ensures the
        // token is saved before signedIn starts the refresh job.
        editor.commit();
        // The flag is global while the password is per provider; storedPassword needs both.
        preferenceManager.getGlobalPreferences().edit().putBoolean(GlobalPreferenceKeys.BIOMETRIC_LOGIN, allowBiometricLogin).commit();
        // Refreshed before the Wi-Fi step, which reads the coop detail from the same
        // ConfigurationManager.
        injector.getInstance(ConfigurationManager.class).refresh();
        signInToWifi(injector);
        injector.getInstance(UserProfileManager.class).initUserProfile(email);
        return response.getLoginResponse();
    }

    /**
     * When the co-op offers its Wi-Fi service, signs in to it as well and keeps its token and
     * whether the member has devices to manage, which the home screen's Wi-Fi card checks. The
     * co-op sign-in goes on without the card when the Wi-Fi service refuses or can't be reached.
     */
    private void signInToWifi(Injector injector) {
        CoopDetail coopDetail = injector.getInstance(ConfigurationManager.class).getCoopDetail();
        // A null detail, or a Wi-Fi flag that is null or false, skips the Wi-Fi sign-in;
        // Boolean.TRUE.equals handles the null flag.
        if (coopDetail == null || !Boolean.TRUE.equals(coopDetail.getSmarthubWifiEnabled())) {
            return;
        }
        try {
            WifiLoginResponse wifi = injector.getInstance(WIFICpeProvider.class).login();
            injector.getInstance(PreferenceManager.class).getProviderPreferences().edit()
                    .putString(ProviderPreferenceKeys.WIFI_TOKEN, wifi.getToken())
                    .putBoolean(ProviderPreferenceKeys.WIFI_MANAGEABLE_DEVICES, wifi.getManageableDevices())
                    .commit();
        } catch (DataProviderException e) {
            // Only DataProviderException is caught here; anything else the Wi-Fi provider throws
            // fails the whole sign-in.
            Logger.e(LoginActivity.class, "Wi-Fi sign-in failed", e);
        }
    }

    private void signedIn(LoginResponse loginResponse) {
        hideLoading();
        // The refresh job starts only after a successful sign-in, once the token is stored.
        OauthRefreshJobService.Companion.createJob(getApplicationContext());
        startActivity(new Intent(this, HomeActivity.class).putExtra(IntentExtra.LOGIN_RESPONSE, loginResponse));
        // Finishing removes the sign-in screen, so back from the home screen does not return here.
        finish();
    }

    private void signInFailed(Throwable error) {
        hideLoading();
        // Shows the exception's message as it is, which may be null.
        showMessageDialog(getString(R.string.login_dialog_title_error), error.getMessage(), false, SIGN_IN_ERROR_DIALOG_TAG);
    }

    /**
     * The password kept at a sign-in where the member allowed the fingerprint sign-in, or null.
     */
    private String storedPassword() {
        PreferenceManager preferenceManager = getInjector().getInstance(PreferenceManager.class);
        // Example: BIOMETRIC_LOGIN false returns null even when a password is still saved; true
        // with no saved password also returns null.
        return preferenceManager.getGlobalPreferences().getBoolean(GlobalPreferenceKeys.BIOMETRIC_LOGIN, false)
                ? preferenceManager.getProviderPreferences().getString(ProviderPreferenceKeys.PASSWORD_KEY, null) : null;
    }

    private boolean canAuthenticate() {
        // API 29 and up ask BiometricManager; older versions fall back to whether fingerprints are
        // enrolled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getSystemService(BiometricManager.class).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        }
        return FingerprintManagerCompat.from(this).hasEnrolledFingerprints();
    }

    /**
     * The platform's biometric prompt where there is one, else the app's fingerprint dialog. Both
     * report through the bus; the negative button leaves the member to type the password.
     */
    private void showBiometricPrompt() {
        // BiometricPrompt exists from API 28 while canAuthenticate switches at API 29, so on API
        // 28 the fingerprint check decides whether the prompt is offered and the platform prompt
        // shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The negative button's listener does nothing: the prompt closes and the form stays.
            new BiometricPrompt.Builder(this)
                    .setTitle(getString(R.string.fingerprint_dialog_title))
                    .setNegativeButton(getString(R.string.fingerprint_dialog_use_password), getMainExecutor(), (dialog, which) -> { })
                    .build()
                    .authenticate(new CancellationSignal(), getMainExecutor(), new BiometricAuthenticationCallback(bus));
        } else {
            new FingerprintDialogFragment().show(getSupportFragmentManager(), FingerprintDialogFragment.TAG);
        }
    }

    @Subscribe
    public void onBiometricAuthenticationResult(BiometricAuthenticationResult result) {
        if (result.getStatus() == BiometricAuthenticationStatus.SUCCESS) {
            signInWithStoredCredentials();
        } else {
            // FAILURE shows the not-recognized text; any other non-success status shows the
            // result's message, and String.valueOf turns a null message into the text null.
            String message = result.getStatus() == BiometricAuthenticationStatus.FAILURE
                    ? getString(R.string.fingerprint_dialog_not_recognized) : String.valueOf(result.getMessage());
            // Dismisses an earlier message under the same tag before the new one is shown.
            hideProgressDialog(BIOMETRIC_MESSAGE_DIALOG_TAG);
            showMessageDialog(getString(R.string.fingerprint_dialog_title), message, false, BIOMETRIC_MESSAGE_DIALOG_TAG);
        }
    }

    /**
     * The fingerprint dialog shows the other results itself.
     */
    @Subscribe
    public void onFingerprintAuthenticationResult(FingerprintAuthenticationResult result) {
        if (result.getStatus() == FingerprintAuthenticationStatus.SUCCESS) {
            signInWithStoredCredentials();
        }
    }

    private void signInWithStoredCredentials() {
        // Passing true keeps the biometric flag set and stores the password again on this sign-in.
        String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, null);
        startSignIn(email, storedPassword(), true);
    }
}
