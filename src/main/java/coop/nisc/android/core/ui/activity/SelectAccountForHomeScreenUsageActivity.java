package coop.nisc.android.core.ui.activity;

/**
 * The choice of the service whose usage the home screen charts. Only the surface the dashboard starts; the usage issue fills it.
 */
public class SelectAccountForHomeScreenUsageActivity extends BaseActivity {
}
