/*
 * Lets the user pick which member to vote for, then fetches that member's voting token and opens
 * the voting page. It reads a map of member ids to names from the launching intent. The names fill
 * a spinner, and the ids go into a list kept in the same order. Continue asks the VoteNowViewModel
 * for the token of the chosen id, and the observer reacts to the result: it shows loading, or
 * opens the browser and closes, or shows an error and stays open.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.VoteSelectMemberIdBinding;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.viewmodel.LoadableResource;
import coop.nisc.android.core.viewmodel.VoteNowViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vote Now for a user who may vote for several members: the member is picked, then the co-op's
 * voting site opens in the browser with that member's one-time token.
 */
public class VoteSelectMemberActivity extends BaseActivity {
    /**
     * Holds the ids in the same order as the spinner's names, so a spinner position indexes
     * straight into this list.
     */
    private final List<Integer> memberIds = new ArrayList<>();
    private VoteNowViewModel voteNowViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoteSelectMemberIdBinding binding = VoteSelectMemberIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        @SuppressWarnings("unchecked")
        HashMap<Integer, String> members = (HashMap<Integer, String>) getIntent().getSerializableExtra(IntentExtra.VOTE_NOW_MEMBER_INFORMATIONS);
        List<String> names = new ArrayList<>();
        // Both lists are filled in one pass over the same entries, which keeps name i and id i
        // together whatever order the HashMap gives. Example: entries iterated as 4:"B", then
        // 17:"A" give names [B, A] and ids [4, 17].
        for (Map.Entry<Integer, String> member : members.entrySet()) {
            memberIds.add(member.getKey());
            names.add(member.getValue());
        }
        // With no label item at the top, spinner position 0 is the first member and lines up with
        // memberIds index 0.
        binding.memberSelectSpinner.setFirstItemIsLabel(false);
        binding.memberSelectSpinner.setFloatingText(getString(R.string.vote_now_select_member));
        binding.memberSelectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));

        voteNowViewModel = new ViewModelProvider(this).get(VoteNowViewModel.class);
        voteNowViewModel.getLiveGetVoteNowToken().observe(this, resource -> {
            if (resource.getStatus() == LoadableResource.Status.LOADING) {
                showLoading();
                return;
            }
            // Every status other than LOADING ends the loading state before the success or error
            // branch runs.
            hideLoading();
            if (resource.getStatus() == LoadableResource.Status.SUCCESS) {
                CoopConfiguration configuration = getCoopConfiguration();
                // The base address comes from the co-op's settings; the token and the co-op's
                // domain are appended as the token and domain query parameters.
                String url = configuration.getSettings().getVoteNowIntegrationUrl() + "?token=" + resource.getData() + "&domain=" + configuration.getDomain();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                // Finishing after the browser opens means that going back from the browser does
                // not return to the member choice.
                finish();
            } else {
                // On error the activity stays open, so Continue can ask for a token again.
                showMessageDialog(getString(R.string.generic_dialog_title_error), getString(R.string.vote_now_token_error), false, null);
            }
        });

        binding.cancelButton.setOnClickListener(v -> finish());
        // The selected position picks the id from memberIds, and the view model receives it as a
        // string.
        binding.continueButton.setOnClickListener(v -> voteNowViewModel.getVoteNowToken(
                memberIds.get(binding.memberSelectSpinner.getSpinner().getSelectedItemPosition()).toString()));
    }
}
