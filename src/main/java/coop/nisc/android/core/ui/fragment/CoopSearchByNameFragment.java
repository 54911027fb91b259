/*
 * Searches coops by name on an io thread when the text field fires an editor action, and lists
 * each result as a button that reports the chosen CoopDetail to the host activity. A new search
 * disposes the one still running and clears the earlier results. An empty result shows a not-found
 * message and a button that calls the host's ButtonListener. Both button clicks cast the host
 * activity to the listener they call.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentManualCoopSearchBinding;
import coop.nisc.android.core.databinding.ListButtonBinding;
import coop.nisc.android.core.listener.CoopDetailSelectedListener;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.server.provider.CoopSearchProvider;
import coop.nisc.android.core.ui.widget.ListButton;
import coop.nisc.android.core.util.UtilString;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Finds a coop by name. The typed name is searched when the keyboard's search action is pressed;
 * each coop found is a button that reports it to the host's CoopDetailSelectedListener, and when
 * none is found the host's ButtonListener is offered "utility not found".
 */
public class CoopSearchByNameFragment extends BaseFragment {
    private FragmentManualCoopSearchBinding binding;
    /**
     * The search in flight, if any; replaced by each new search and disposed along with the view.
     */
    private Disposable search;

    public interface ButtonListener {
        void utilityNotFoundButtonPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManualCoopSearchBinding.inflate(inflater, container, false);
        binding.findProviderByNameTitle.setText(R.string.coop_search_title);
        binding.manualSearchUtilityName.setHint(R.string.coop_search_hint_name);
        binding.manualSearchUtilityName.setSingleLine();
        binding.manualSearchUtilityName.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Runs for any editor action, not just search, and always consumes it.
        binding.manualSearchUtilityName.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        binding.utilityNotFoundBtn.setVisibility(View.GONE);
        binding.utilityNotFoundBtn.setOnClickListener(view -> ((ButtonListener) requireActivity()).utilityNotFoundButtonPressed());
        // Cancel closes the whole host activity, not just this fragment.
        binding.cancelBtn.setOnClickListener(view -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (search != null) {
            search.dispose();
        }
        super.onDestroyView();
    }

    private void search(String name) {
        // Text that trims to empty does nothing and leaves the earlier results on screen.
        if (UtilString.isNullOrEmpty(name)) {
            return;
        }
        // Disposing the previous search keeps an older, slower result from replacing the newer
        // list.
        if (search != null) {
            search.dispose();
        }
        // The old results and the not-found button are cleared, and the hint reads searching until
        // a result or error arrives.
        binding.nearbyUtilityBtnContainer.removeAllViews();
        binding.utilityNotFoundBtn.setVisibility(View.GONE);
        binding.nameSearchHint.setText(R.string.coop_search_text_searching);
        CoopSearchProvider coopSearchProvider = getInjector().getInstance(CoopSearchProvider.class);
        // On failure only the hint changes, showing the error's message, and the list stays empty.
        search = Single.fromCallable(() -> coopSearchProvider.searchByName(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coops -> showCoops(name, coops), error -> binding.nameSearchHint.setText(error.getMessage()));
    }

    private void showCoops(String name, List<CoopDetail> coops) {
        // Example: a name with no matches shows the none-found text with that name and reveals the
        // not-found button; with matches the hint is cleared.
        binding.nameSearchHint.setText(coops.isEmpty() ? getString(R.string.coop_search_text_none_found, name) : null);
        binding.utilityNotFoundBtn.setVisibility(coops.isEmpty() ? View.VISIBLE : View.GONE);
        for (CoopDetail coop : coops) {
            ListButton button = new ListButton(requireContext(), null);
            // Binds the list button layout onto a ListButton created in code, so its left text and
            // progress views can be set.
            ListButtonBinding row = ListButtonBinding.bind(button);
            row.listButtonLeftText.setText(coop.getName());
            row.listButtonProgress.setVisibility(View.GONE);
            // Each button captures its own coop, which is passed to the host activity when it is
            // clicked.
            button.setOnClickListener(view -> ((CoopDetailSelectedListener) requireActivity()).coopDetailSelected(coop));
            binding.nearbyUtilityBtnContainer.addView(button);
        }
    }
}
