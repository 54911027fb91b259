/*
 * Loads bill pay data and co-op contact-us options off the main thread and publishes each as a
 * LoadableResource through LiveData. Bill pay data comes from a three-stage chain: accounts, then
 * customers for the stored email, then payment extensions. Each stage starts from the previous
 * stage's success callback and keeps its result in a private field until the last stage bundles
 * all three into BillPayData. Both public entry points reuse the current LiveData unless it has no
 * value yet or a refresh is forced, in which case they swap in a fresh LiveData and restart the
 * load. Every subscription goes into one CompositeDisposable that is disposed when the ViewModel
 * is cleared.
 */
package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.accounts.AccountRetrievalModel
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.model.ContactUsOptionsModel
import coop.nisc.android.core.model.CustomerRetrievalModel
import coop.nisc.android.core.model.retrievalmodel.PaymentExtensionRetrievalModel
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.account.AccountRetrievalResult
import coop.nisc.android.core.pojo.contactus.ContactUsCab
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer
import coop.nisc.android.core.pojo.payment.PaymentExtension

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BaseActivityViewModel : ViewModel() {

    /**
     * All four models are fetched from the injector scope in init, so they are set before any load
     * method can run.
     */
    var customerModel: CustomerRetrievalModel
    var accountModel: AccountRetrievalModel
    var paymentExtensionRetrievalModel: PaymentExtensionRetrievalModel
    var contactUsOptionsModel: ContactUsOptionsModel

    /**
     * These hold the chain's intermediate results: each stage writes its field before starting the
     * next, and the final stage reads all three.
     */
    private var accounts: AccountRetrievalResult? = null
    private var customers: List<Customer>? = null
    private var paymentExtensions: ArrayList<PaymentExtension>? = null
    /**
     * Set by getBillPayData and read by getCustomers when its callable runs, so it must be
     * assigned before getAccounts starts the chain.
     */
    private var email: String = ""
    /**
     * Collects the subscription of every stage and of the contact-us load, so onCleared can stop
     * all of them at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Replaced on each load or reload; callbacks read this property when they fire, so results
     * land in whichever LiveData it holds at that moment.
     */
    var liveBillPayData: MutableLiveData<LoadableResource<BillPayData>> = MutableLiveData()
    var liveCoopContactUsOptions: MutableLiveData<LoadableResource<CoopContactUsOptions>> = MutableLiveData()

    init {
        val scope = SmartHubToothpick.getInjector()
        customerModel = scope.getInstance(CustomerRetrievalModel::class.java)
        accountModel = scope.getInstance(AccountRetrievalModel::class.java)
        paymentExtensionRetrievalModel = scope.getInstance(PaymentExtensionRetrievalModel::class.java)
        contactUsOptionsModel = scope.getInstance(ContactUsOptionsModel::class.java)
    }

    fun getAccounts() {
        // The callable runs on an io thread and the result is observed on the main thread, where
        // setting LiveData.value is allowed.
        val observable = Single.fromCallable { accountModel.getAccounts(true, true, true, null) }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<AccountRetrievalResult> {
                    override fun onSuccess(accountRetrievalResult: AccountRetrievalResult) {
                        accounts = accountRetrievalResult
                        // The customer stage starts only on success; an error here ends the chain
                        // with an error resource and no later stage runs.
                        getCustomers()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        // This runs during subscription, before any work is done, so the value
                        // already reads loading when getBillPayData returns.
                        liveBillPayData.value = LoadableResource.loading()
                    }

                    override fun onError(e: Throwable) {
                        liveBillPayData.value = LoadableResource.error(e)
                    }
                })
    }

    fun getCustomers() {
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
                        disposables.add(d)
                        liveBillPayData.value = LoadableResource.loading()
                    }

                    override fun onError(e: Throwable) {
                        liveBillPayData.value = LoadableResource.error(e)
                    }
                })
    }

    fun getPaymentExtentions() {
        val observable = Single.fromCallable { paymentExtensionRetrievalModel.getPaymentExtensions(true) }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<ArrayList<PaymentExtension>> {
                    override fun onSuccess(t: ArrayList<PaymentExtension>) {
                        paymentExtensions = t
                        // Accounts and customers were both set by earlier successful stages of
                        // this chain, so BillPayData carries all three results.
                        liveBillPayData.value = LoadableResource.success(BillPayData(accounts, customers, paymentExtensions))
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        liveBillPayData.value = LoadableResource.loading()
                    }

                    // A failed extension lookup still delivers the bill pay data, just without extensions.
                    override fun onError(e: Throwable) {
                        paymentExtensions = arrayListOf()
                        liveBillPayData.value = LoadableResource.success(BillPayData(accounts, customers, paymentExtensions))
                    }
                })
    }

    /**
     * Returns the cached LiveData unless it has never received a value or forceRefresh is true.
     * Example: a first call with forceRefresh false finds a null value, starts the chain and
     * returns a LiveData already showing loading; a second call with false returns that same
     * instance without reloading.
     */
    fun getBillPayData(email: String, forceRefresh: Boolean) : MutableLiveData<LoadableResource<BillPayData>> {
        if(liveBillPayData.value == null ||forceRefresh) {
            // A new instance means observers of the old one get no further updates, so callers
            // must observe the returned LiveData.
            liveBillPayData = MutableLiveData()
            this.email = email
            getAccounts()
        }

        return liveBillPayData
    }

    private fun getAllCoopContactUsOptions(accounts: ArrayList<Account>) {
        // The cab list is built on the calling thread from the given accounts; only the options
        // fetch runs on the io thread.
        val contactUsCabs = ContactUsCab.createFromCab(accounts)
        val observable = Single.fromCallable { contactUsOptionsModel.getAllCoopContactUsOptions(contactUsCabs) }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SingleObserver<CoopContactUsOptions> {
                    override fun onSuccess(t: CoopContactUsOptions) {
                        liveCoopContactUsOptions.value = LoadableResource.success(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        liveCoopContactUsOptions.value = LoadableResource.loading()
                    }

                    override fun onError(e: Throwable) {
                        liveCoopContactUsOptions.value = LoadableResource.error(e)
                    }
                })
    }

    /**
     * Same caching rule as getBillPayData: a load starts only when the LiveData has no value or
     * forceRefresh is true.
     */
    fun getAllCoopContactUsOptions(accounts: ArrayList<Account>, forceRefresh: Boolean) : MutableLiveData<LoadableResource<CoopContactUsOptions>> {
        if(liveCoopContactUsOptions.value == null || forceRefresh) {
            liveCoopContactUsOptions = MutableLiveData()
            getAllCoopContactUsOptions(accounts)
        }

        return liveCoopContactUsOptions
    }

    /**
     * False when no value has been set yet, because a null status never equals LOADING.
     */
    fun contactUsOptionsLoading() = liveCoopContactUsOptions.value?.status == LoadableResource.Status.LOADING

    fun billPayDataLoading() = liveBillPayData.value?.status == LoadableResource.Status.LOADING

    override fun onCleared() {
        // Disposing the composite cancels every pending stage, so no callback sets LiveData after
        // the ViewModel is gone.
        disposables.dispose()
        super.onCleared()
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
