package coop.nisc.android.core.ui.activity;

/**
 * The member's contact-us options. Only the surface the dashboard starts; the contact-us issue fills it.
 */
public class ContactUsActivity extends BaseActivity {
}
