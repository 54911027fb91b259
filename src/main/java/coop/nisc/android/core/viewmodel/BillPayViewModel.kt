/*
 * Loads bill pay data off the main thread and publishes it as a LoadableResource through LiveData,
 * using a three-stage chain: accounts, then customers for the stored email, then payment
 * extensions. Each stage starts from the previous stage's success callback and keeps its result in
 * a private field until the last stage bundles all three into BillPayData. Only one Disposable is
 * kept, and each stage overwrites it when it subscribes. Because a stage subscribes only after the
 * one before it has succeeded, that Disposable refers to the stage in progress, which lets
 * getBillPayData cancel the whole chain before restarting it.
 */
package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.accounts.AccountRetrievalModel
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.model.CustomerRetrievalModel
import coop.nisc.android.core.model.retrievalmodel.PaymentExtensionRetrievalModel
import coop.nisc.android.core.pojo.account.AccountRetrievalResult
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer
import coop.nisc.android.core.pojo.payment.PaymentExtension

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BillPayViewModel : ViewModel() {

    var customerModel: CustomerRetrievalModel
    var accountModel: AccountRetrievalModel
    var paymentExtensionRetrievalModel: PaymentExtensionRetrievalModel

    private var accounts: AccountRetrievalResult? = null
    private var customers: List<Customer>? = null
    private var paymentExtensions: ArrayList<PaymentExtension>? = null
    private var email: String = ""
    /**
     * Holding only the latest stage's subscription is enough to stop the chain, since earlier
     * stages have already completed when the next one subscribes.
     */
    private var disposable: Disposable? = null

    /**
     * Replaced on each load or reload; callbacks read this property when they fire, so results go
     * to the LiveData it holds at that moment.
     */
    var liveBillPayData: MutableLiveData<LoadableResource<BillPayData>> = MutableLiveData()

    init {
        val scope = SmartHubToothpick.getInjector()
        customerModel = scope.getInstance(CustomerRetrievalModel::class.java)
        accountModel = scope.getInstance(AccountRetrievalModel::class.java)
        paymentExtensionRetrievalModel = scope.getInstance(PaymentExtensionRetrievalModel::class.java)
    }

    /**
     * Private, so the chain can only be started through getBillPayData, which stores the email
     * first.
     */
    private fun getAccounts() {
        // The callable runs on an io thread and the result is observed on the main thread, where
        // setting LiveData.value is allowed.
        val observable = Single.fromCallable { accountModel.getAccounts(true, true, true, null) }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<AccountRetrievalResult> {
                    override fun onSuccess(t: AccountRetrievalResult) {
                        accounts = t
                        getCustomers()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                        // This runs during subscription, so the value already reads loading when
                        // getBillPayData returns.
                        liveBillPayData.value = LoadableResource.loading()
                    }

                    override fun onError(e: Throwable) {
                        // An account failure ends the chain; the customer and extension stages
                        // never run.
                        liveBillPayData.value = LoadableResource.error(e)
                    }
                })
    }

    private fun getCustomers() {
        // This uses the email stored by the most recent getBillPayData call.
        val observable = Single.fromCallable { customerModel.getCustomers(true, email) }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<List<Customer>> {
                    override fun onSuccess(t: List<Customer>) {
                        customers = t
                        getPaymentExtentions()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                        liveBillPayData.value = LoadableResource.loading()
                    }

                    override fun onError(e: Throwable) {
                        liveBillPayData.value = LoadableResource.error(e)
                    }
                })
    }

    private fun getPaymentExtentions() {
        val observable = Single.fromCallable { paymentExtensionRetrievalModel.getPaymentExtensions(true) }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<ArrayList<PaymentExtension>> {
                    override fun onSuccess(t: ArrayList<PaymentExtension>) {
                        paymentExtensions = t
                        liveBillPayData.value = LoadableResource.success(BillPayData(accounts, customers, paymentExtensions))
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                        liveBillPayData.value = LoadableResource.loading()
                    }

                    // A failed extension lookup still delivers the bill pay data, just without extensions.
                    override fun onError(e: Throwable) {
                        // The empty list keeps extensions non-null in the delivered BillPayData.
                        paymentExtensions = arrayListOf()
                        liveBillPayData.value = LoadableResource.success(BillPayData(accounts, customers, paymentExtensions))
                    }
                })
    }

    /**
     * Example: with forceRefresh true while the customer stage is running, the customer
     * subscription is disposed, a new LiveData is created, and the chain restarts from accounts
     * with the new email.
     */
    fun getBillPayData(email: String, forceRefresh: Boolean) : MutableLiveData<LoadableResource<BillPayData>> {
        if(liveBillPayData.value == null ||forceRefresh) {
            // This cancels the stage in flight so its callback cannot write into the new LiveData
            // or start a stale next stage.
            disposable?.dispose()
            liveBillPayData = MutableLiveData()
            this.email = email
            getAccounts()
        }

        return liveBillPayData
    }

    /**
     * A LiveData with no value yet counts as not loading.
     */
    fun billPayDataLoading() = liveBillPayData.value?.status == LoadableResource.Status.LOADING

    override fun onCleared() {
        super.onCleared()
        // Disposing the stored stage stops the whole chain, because later stages start only from
        // its success callback.
        disposable?.dispose()
    }

    /**
     * The fields are nullable, but the success resources built above pass non-null values, with an
     * empty extension list when that stage fails.
     */
    class BillPayData(
            val accountRetrievalResult: AccountRetrievalResult?,
            val customers: List<Customer>?,
            val extensions: List<PaymentExtension>?
    )

}
