/*
 * Lists stored payment methods in a RecyclerView, followed by two fixed rows for adding methods.
 * MethodAdapter draws all rows from the shared methods list, which onCreateDisposables refills
 * after a background load. Tapping a row calls open, which maps the position to an update screen
 * for a stored method or to one of the two add screens. open then starts that screen for a result,
 * with a request code that tells an update from an add.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.ManagePaymentMethodsBinding;
import coop.nisc.android.core.databinding.PaymentGadgetBinding;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.server.provider.PaymentProvider;
import coop.nisc.android.core.ui.activity.AddCheckingSavingsActivity;
import coop.nisc.android.core.ui.activity.AddCreditDebitActivity;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.activity.UpdateCheckingSavingsActivity;
import coop.nisc.android.core.ui.activity.UpdateCreditDebitActivity;
import coop.nisc.android.core.util.UtilPayment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's stored payment methods, loaded from the co-op's server each time the screen
 * starts, with a row to add a checking or savings account and one to add a card. A stored method
 * opens its update screen.
 */
public class ManagePaymentMethodsFragment extends BaseDisposableAwareFragment {
    /**
     * Rows 0 to size minus one show this list; the two rows after it are the add rows.
     */
    private final List<NiscEAcct> methods = new ArrayList<>();
    private ManagePaymentMethodsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ManagePaymentMethodsBinding.inflate(inflater, container, false);
        binding.paymentMethodHolder.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is set once and reads methods directly, so a reload needs only a notify, not
        // a new adapter.
        binding.paymentMethodHolder.setAdapter(new MethodAdapter());
        return binding.getRoot();
    }

    @Override
    protected void onCreateDisposables() {
        showLoadingView();
        addDisposable(Single.fromCallable(() -> getInjector().getInstance(PaymentProvider.class).getStoredPaymentAccounts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    removeLoadingView();
                    methods.clear();
                    methods.addAll(loaded);
                    // A full notify, since the whole list may have changed.
                    binding.paymentMethodHolder.getAdapter().notifyDataSetChanged();
                }, error -> {
                    removeLoadingView();
                    // Exceptions go to the host activity first; unhandled ones and other
                    // Throwables show their message.
                    if (!(error instanceof Exception) || !((BaseActivity) requireActivity()).maybeHandleException((Exception) error)) {
                        showMessageView(getString(R.string.generic_dialog_title_error), error.getMessage(), false);
                    }
                }));
    }

    /**
     * Example with 3 stored methods: positions 0 to 2 open their update screens, 3 adds a checking
     * or savings account, and 4 adds a card.
     */
    private void open(int position) {
        Intent intent;
        if (position == methods.size()) {
            intent = new Intent(requireContext(), AddCheckingSavingsActivity.class)
                    .putExtra("coop.nisc.android.core.CardAcctType", CardAcctType.Checking.ordinal())
                    .putExtra("coop.nisc.android.core.showDisclaimer", true);
        } else if (position == methods.size() + 1) {
            intent = new Intent(requireContext(), AddCreditDebitActivity.class)
                    .putExtra("coop.nisc.android.core.CardAcctType", CardAcctType.Credit.ordinal());
        } else {
            NiscEAcct method = methods.get(position);
            // A null card flag counts as not a card, so it opens the checking and savings update
            // screen.
            intent = new Intent(requireContext(), Boolean.TRUE.equals(method.isCardSw()) ? UpdateCreditDebitActivity.class : UpdateCheckingSavingsActivity.class)
                    .putExtra("coop.nisc.android.core.NiscEAcct", method);
        }
        // Both add rows get ADD_PAYMENT_METHOD, because their positions are not below
        // methods.size().
        startActivityForResult(intent, position < methods.size() ? RequestCode.UPDATE_PAYMENT_METHOD : RequestCode.ADD_PAYMENT_METHOD);
    }

    private class MethodAdapter extends RecyclerView.Adapter<MethodAdapter.Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(PaymentGadgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            // Stored methods fill in all four views; the add rows set their label and clear the
            // rest, because a recycled row may still show a stored method's number and icon.
            if (position < methods.size()) {
                NiscEAcct method = methods.get(position);
                UtilPayment.maybeUpdateCardAcctType(method);
                UtilPayment.maybeUpdateCreditCardType(method);
                row.binding.paymentType.setText(UtilPayment.getDisplayForPaymentMethod(method));
                row.binding.paymentAccountNumber.setText(UtilPayment.getShortenedMaskedNumber(method.getAccount().getMaskedNbr()));
                row.binding.paymentIdentifier.setText(method.getAccount().getDescription());
                row.binding.paymentIconImage.setImageResource(UtilPayment.getDrawableResIdForPaymentMethod(method));
            } else {
                row.binding.paymentType.setText(position == methods.size() ? R.string.bill_pay_text_add_checking_savings : R.string.bill_pay_text_add_credit_debit);
                row.binding.paymentAccountNumber.setText(null);
                row.binding.paymentIdentifier.setText(null);
                row.binding.paymentIconImage.setImageDrawable(null);
            }
            // The position is read at click time, not at binding, because rows can shift after
            // binding; NO_POSITION means the row is leaving and the click is dropped.
            row.itemView.setOnClickListener(v -> {
                int clicked = row.getBindingAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION) {
                    open(clicked);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always two more than the stored methods, so the add rows still show before anything
            // is loaded.
            return methods.size() + 2;
        }

        private class Row extends RecyclerView.ViewHolder {
            private final PaymentGadgetBinding binding;

            Row(PaymentGadgetBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
