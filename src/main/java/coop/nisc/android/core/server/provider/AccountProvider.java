/*
 * Declares the server operations for accounts and sign-in: presentment profiles for a service
 * location, account lookup by email, OAuth and basic-auth login, OAuth token refresh, and password
 * changes. Every method reports failure through the checked DataProviderException.
 */
package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.reading.PresentmentProfile;
import coop.nisc.android.core.pojo.registration.ExpiredPasswordResponse;
import coop.nisc.android.core.pojo.registration.ExpiredPasswordSubmission;
import coop.nisc.android.core.pojo.two_factor_auth.AuthenticationRequest;
import coop.nisc.android.core.server.response.DataProviderException;
import coop.nisc.android.core.server.response.LoginResponse;
import coop.nisc.android.core.server.response.OAuthLoginResponse;
import coop.nisc.android.core.server.response.OAuthRefreshResponse;

import java.util.ArrayList;
import java.util.Map;

public interface AccountProvider
{
	/**
	 * The result is keyed by strings for the given member service location key.
	 */
	Map<String, PresentmentProfile> getPresentmentProfiles(long memberServiceLocationKey) throws DataProviderException;

	ArrayList<Account> getAccountsByEmail(String email) throws DataProviderException;

	OAuthLoginResponse oAuthLogin(String username, String password) throws DataProviderException;

	LoginResponse basicAuthLogin(AuthenticationRequest request) throws DataProviderException;

	/**
	 * Takes an existing OAuth token and returns the refresh response.
	 */
	OAuthRefreshResponse oAuthRefreshToken(String oAuthToken) throws DataProviderException;

	Map<String, String> changePassword(String username, String oldPassword, String newPassword) throws DataProviderException;

	/**
	 * The two-factor variant takes one submission object instead of separate username and password
	 * strings.
	 */
	ExpiredPasswordResponse changePasswordTwoFactor(ExpiredPasswordSubmission submission) throws DataProviderException;
}
