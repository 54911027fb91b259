package coop.nisc.android.core.ui.activity;

/**
 * The choice of the member who votes. Only the surface the dashboard starts; the vote issue fills it.
 */
public class VoteSelectMemberActivity extends BaseActivity {
}
