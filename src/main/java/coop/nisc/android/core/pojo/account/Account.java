package coop.nisc.android.core.pojo.account;

/**
 * A member's account, as the server gives it. (The smallest form; the account pojos' own issue
 * writes the whole class.)
 */
public class Account {
}
