/*
 * Reads and writes the prepaid settings in the current provider's store, each under a key taken
 * from a string resource. Every value, numbers included, is stored as a String. Setters write
 * toString() forms with commit, and getters parse them back with Integer.valueOf or UtilCurrency,
 * substituting a default string when the key is absent. The provider store is fetched anew from
 * PreferenceManager on each call.
 */
package coop.nisc.android.core.preference;

import android.content.Context;
import android.content.SharedPreferences;

import coop.nisc.android.core.R;
import coop.nisc.android.core.util.UtilCurrency;

import java.math.BigDecimal;

public final class PrepaidPreferences {
    @SuppressWarnings("FieldCanBeLocal")
    private static final String DEFAULT_MAX_COST_AMOUNT = "210.00";

    private static final int DEFAULT_MAX_DAYS = 30;
    private static final int DEFAULT_DAYS = 0;
    private static final BigDecimal DEFAULT_PAY_AMOUNT = BigDecimal.ZERO;

    private PrepaidPreferences() {}

    public static int getMaxDayAmount(
            Context context,
            PreferenceManager preferenceManager
    ) {
        String key = context.getString(R.string.pref_key_prepaid_max_days);
        SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
        // An absent key yields "30" and so 30; stored text that is not a whole number makes
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(
                providerPreferences.getString(key, String.valueOf(DEFAULT_MAX_DAYS)));
    }

    public static BigDecimal getMaxCostAmount(
            Context context,
            PreferenceManager preferenceManager
    ) {
        String key = context.getString(R.string.pref_key_prepaid_max_cost_amount);
        SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
        // An absent key passes "210.00" to the currency parser.
        return UtilCurrency.parseBigDecimalFromCurrency(providerPreferences.getString(
                key, DEFAULT_MAX_COST_AMOUNT));
    }

    public static String getType(
            Context context,
            PreferenceManager preferenceManager
    ) {
        String typeKey = context.getString(R.string.pref_key_prepaid_type);
        String defaultKey = context.getString(R.string.pref_key_prepaid_default_payment_amount);
        SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
        // When no type is stored, this returns the text of the
        // pref_key_prepaid_default_payment_amount resource itself.
        return providerPreferences.getString(typeKey, defaultKey);
    }

    public static int getDayAmount(
            Context context,
            PreferenceManager preferenceManager
    ) {
        String key = context.getString(R.string.pref_key_prepaid_default_day_amount);
        SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
        // An absent key gives "0" and so 0; non-numeric text throws NumberFormatException.
        return Integer.valueOf(providerPreferences.getString(key, String.valueOf(DEFAULT_DAYS)));
    }

    public static BigDecimal getPaymentAmount(
            Context context,
            PreferenceManager preferenceManager
    ) {
        String key = context.getString(R.string.pref_key_prepaid_default_payment_amount);
        SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
        // BigDecimal.ZERO.toString() is "0", so an absent key hands "0" to the parser.
        return UtilCurrency.parseBigDecimalFromCurrency(
                providerPreferences.getString(key, DEFAULT_PAY_AMOUNT.toString()));
    }

    public static void setMaxDayAmount(
            Context context,
            PreferenceManager preferenceManager,
            Integer amount
    ) {
        String key = context.getString(R.string.pref_key_prepaid_max_days);
        SharedPreferences.Editor preferenceEditor =
                preferenceManager.getProviderPreferences().edit();
        // commit writes synchronously and its boolean result is discarded; a null amount throws
        // NullPointerException at toString.
        preferenceEditor.putString(key, amount.toString()).commit();
    }

    public static void setMaxCostAmount(
            Context context,
            PreferenceManager preferenceManager,
            BigDecimal amount
    ) {
        String key = context.getString(R.string.pref_key_prepaid_max_cost_amount);
        SharedPreferences.Editor preferenceEditor =
                preferenceManager.getProviderPreferences().edit();
        // Stored as BigDecimal.toString(), so new BigDecimal("12.50") is saved as "12.50" with its
        // scale kept.
        preferenceEditor.putString(key, amount.toString()).commit();
    }

    public static void setDayAmount(
            Context context,
            PreferenceManager preferenceManager,
            Integer amount
    ) {
        String key = context.getString(R.string.pref_key_prepaid_default_day_amount);
        SharedPreferences.Editor preferenceEditor =
                preferenceManager.getProviderPreferences().edit();
        preferenceEditor.putString(key, amount.toString()).commit();
    }

    public static void setPaymentAmount(
            Context context,
            PreferenceManager preferenceManager,
            BigDecimal amount
    ) {
        String key = context.getString(R.string.pref_key_prepaid_default_payment_amount);
        SharedPreferences.Editor preferenceEditor =
                preferenceManager.getProviderPreferences().edit();
        preferenceEditor.putString(key, amount.toString()).commit();
    }

    public static void setType(
            Context context,
            PreferenceManager preferenceManager,
            String type
    ) {
        String key = context.getString(R.string.pref_key_prepaid_type);
        SharedPreferences.Editor preferenceEditor =
                preferenceManager.getProviderPreferences().edit();
        // Passing a null type to putString removes the key, after which getType falls back to its
        // default.
        preferenceEditor.putString(key, type).commit();
    }

    public static void registerOnSharedPreferenceChangeListener(
            PreferenceManager preferenceManager,
            SharedPreferences.OnSharedPreferenceChangeListener listener
    ) {
        SharedPreferences providerPreferences = preferenceManager.getProviderPreferences();
        // The listener is attached to the provider store instance current at this call;
        // SharedPreferences holds listeners weakly, so the caller must keep its own reference.
        providerPreferences.registerOnSharedPreferenceChangeListener(listener);
    }
}
