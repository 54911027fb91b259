package coop.nisc.android.core.accounts;

import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountRetrievalResult;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.AccountProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in member's accounts: fetched from the server, or read from the account repository
 * when it holds them and no refresh is asked for.
 */
public class AccountRetrievalModel {
    private final AccountProvider provider;
    private final AccountRepository repository;
    private final PreferenceManager preferenceManager;

    @Inject
    public AccountRetrievalModel(AccountProvider provider, AccountRepository repository, PreferenceManager preferenceManager) {
        this.provider = provider;
        this.repository = repository;
        this.preferenceManager = preferenceManager;
    }

    /**
     * Fetched accounts are stored in the repository when storeAccounts is set; stored accounts
     * come with their locations, grouped by service type when displayByServiceType is set.
     */
    public AccountRetrievalResult getAccounts(boolean forceRefresh, boolean storeAccounts, boolean displayByServiceType, List<String> serviceTypes) throws Exception {
        if (!forceRefresh && repository.getTimestamp() != -1) {
            return new AccountRetrievalResult(repository.populateSubData(repository.getAccounts(serviceTypes), serviceTypes, displayByServiceType));
        }
        String email = preferenceManager.getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        ArrayList<Account> accounts = provider.getAccountsByEmail(email);
        if (storeAccounts) {
            repository.add(accounts, null);
        }
        return new AccountRetrievalResult(accounts);
    }
}
