package coop.nisc.android.core.ui.fragment;

import com.squareup.otto.Bus;

import coop.nisc.android.core.database.repository.AccountRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick injector: fills the Otto bus and the account repository of every BaseFragment from the scope.
 */
public final class BaseFragment$$MemberInjector implements MemberInjector<BaseFragment> {
  @Override public void inject(BaseFragment target, Scope scope) {
    target.bus = scope.getInstance(Bus.class);
    target.accountRepository = scope.getInstance(AccountRepository.class);
  }
}
