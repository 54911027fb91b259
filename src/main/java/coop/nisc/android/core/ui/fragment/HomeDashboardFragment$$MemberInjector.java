/*
 * Toothpick member injector for HomeDashboardFragment. It first runs the BaseFragment injector for
 * the inherited fields, then fills the terms-and-conditions model controller and the service
 * provider context from the given scope, so that scope must provide both.
 */
package coop.nisc.android.core.ui.fragment;

import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.model.modelcontroller.TermsAndConditionsModelController;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HomeDashboardFragment$$MemberInjector implements MemberInjector<HomeDashboardFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HomeDashboardFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.termsAndConditionsModelController = scope.getInstance(TermsAndConditionsModelController.class);
    target.serviceProviderContext = scope.getInstance(ServiceProviderContext.class);
  }
}
