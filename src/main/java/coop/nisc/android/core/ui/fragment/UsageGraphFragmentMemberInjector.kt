/*
 * Fills a UsageGraphFragment from a Toothpick scope, running the BaseFragment injector first and
 * then setting sharedPreferences from the scope.
 */
package coop.nisc.android.core.ui.fragment

import android.content.SharedPreferences

import toothpick.MemberInjector
import toothpick.Scope

class `UsageGraphFragment$$MemberInjector` : MemberInjector<UsageGraphFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
    override fun inject(target: UsageGraphFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)

        target.sharedPreferences = scope.getInstance(SharedPreferences::class.java)
    }
}
