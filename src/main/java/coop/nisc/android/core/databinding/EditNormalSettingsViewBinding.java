/*
 * Binds the edit_normal_settings_view layout: a ContentEmptyProgressView root holding an account
 * details card and label plus three parallel channel sections (email, ivr, sms). Each section has
 * a container, a contacts layout, a header and a varies layout. bind walks the ids section by
 * section and returns only when all fourteen lookups succeed; otherwise it reports the first
 * missing id. The loading indicator is the root itself rather than a child, and both inflate
 * methods route through bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class EditNormalSettingsViewBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  /**
   * Every public field except messengerDataLoadingIndicator is found by id, and each channel
   * repeats the same four-field shape of Cont, Contacts, Header and Varies.
   */
  @NonNull
  public final CardView accountDetailsCard;

  @NonNull
  public final TextView accountDetailsLabel;

  @NonNull
  public final LinearLayout emailCont;

  @NonNull
  public final LinearLayout emailContacts;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final LinearLayout emailVaries;

  @NonNull
  public final LinearLayout ivrCont;

  @NonNull
  public final LinearLayout ivrContacts;

  @NonNull
  public final TextView ivrHeader;

  @NonNull
  public final LinearLayout ivrVaries;

  /**
   * Refers to the same object as rootView; it is set by casting the root, not by an id lookup.
   */
  @NonNull
  public final ContentEmptyProgressView messengerDataLoadingIndicator;

  @NonNull
  public final LinearLayout smsCont;

  @NonNull
  public final LinearLayout smsContacts;

  @NonNull
  public final TextView smsHeader;

  @NonNull
  public final LinearLayout smsVaries;

  private EditNormalSettingsViewBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull CardView accountDetailsCard, @NonNull TextView accountDetailsLabel,
      @NonNull LinearLayout emailCont, @NonNull LinearLayout emailContacts,
      @NonNull TextView emailHeader, @NonNull LinearLayout emailVaries,
      @NonNull LinearLayout ivrCont, @NonNull LinearLayout ivrContacts,
      @NonNull TextView ivrHeader, @NonNull LinearLayout ivrVaries,
      @NonNull ContentEmptyProgressView messengerDataLoadingIndicator,
      @NonNull LinearLayout smsCont, @NonNull LinearLayout smsContacts,
      @NonNull TextView smsHeader, @NonNull LinearLayout smsVaries) {
    this.rootView = rootView;
    this.accountDetailsCard = accountDetailsCard;
    this.accountDetailsLabel = accountDetailsLabel;
    this.emailCont = emailCont;
    this.emailContacts = emailContacts;
    this.emailHeader = emailHeader;
    this.emailVaries = emailVaries;
    this.ivrCont = ivrCont;
    this.ivrContacts = ivrContacts;
    this.ivrHeader = ivrHeader;
    this.ivrVaries = ivrVaries;
    this.messengerDataLoadingIndicator = messengerDataLoadingIndicator;
    this.smsCont = smsCont;
    this.smsContacts = smsContacts;
    this.smsHeader = smsHeader;
    this.smsVaries = smsVaries;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNormalSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNormalSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and parent only shapes its layout params, so addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_normal_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNormalSettingsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For instance, if ivr_contacts is
    // absent, the account and email checks pass, id ends as R.id.ivr_contacts, and the exception
    // names that id whatever else is also missing.
    missingId: {
      id = R.id.account_details_card;
      CardView accountDetailsCard = rootView.findViewById(id);
      if (accountDetailsCard == null) {
        break missingId;
      }

      id = R.id.account_details_label;
      TextView accountDetailsLabel = rootView.findViewById(id);
      if (accountDetailsLabel == null) {
        break missingId;
      }

      id = R.id.email_cont;
      LinearLayout emailCont = rootView.findViewById(id);
      if (emailCont == null) {
        break missingId;
      }

      id = R.id.email_contacts;
      LinearLayout emailContacts = rootView.findViewById(id);
      if (emailContacts == null) {
        break missingId;
      }

      // The header ids are camelCase (emailHeader, ivrHeader, smsHeader) while the rest use
      // underscores, so the layout ids must match these exact spellings.
      id = R.id.emailHeader;
      TextView emailHeader = rootView.findViewById(id);
      if (emailHeader == null) {
        break missingId;
      }

      id = R.id.email_varies;
      LinearLayout emailVaries = rootView.findViewById(id);
      if (emailVaries == null) {
        break missingId;
      }

      id = R.id.ivr_cont;
      LinearLayout ivrCont = rootView.findViewById(id);
      if (ivrCont == null) {
        break missingId;
      }

      id = R.id.ivr_contacts;
      LinearLayout ivrContacts = rootView.findViewById(id);
      if (ivrContacts == null) {
        break missingId;
      }

      id = R.id.ivrHeader;
      TextView ivrHeader = rootView.findViewById(id);
      if (ivrHeader == null) {
        break missingId;
      }

      id = R.id.ivr_varies;
      LinearLayout ivrVaries = rootView.findViewById(id);
      if (ivrVaries == null) {
        break missingId;
      }

      // This step leaves id untouched, so it never changes which id a later failure reports. It
      // cannot yield null, and a root of the wrong type fails with ClassCastException instead.
      ContentEmptyProgressView messengerDataLoadingIndicator = (ContentEmptyProgressView) rootView;

      id = R.id.sms_cont;
      LinearLayout smsCont = rootView.findViewById(id);
      if (smsCont == null) {
        break missingId;
      }

      id = R.id.sms_contacts;
      LinearLayout smsContacts = rootView.findViewById(id);
      if (smsContacts == null) {
        break missingId;
      }

      id = R.id.smsHeader;
      TextView smsHeader = rootView.findViewById(id);
      if (smsHeader == null) {
        break missingId;
      }

      id = R.id.sms_varies;
      LinearLayout smsVaries = rootView.findViewById(id);
      if (smsVaries == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same reference as
      // messengerDataLoadingIndicator.
      return new EditNormalSettingsViewBinding((ContentEmptyProgressView) rootView,
          accountDetailsCard, accountDetailsLabel, emailCont, emailContacts, emailHeader,
          emailVaries, ivrCont, ivrContacts, ivrHeader, ivrVaries,
          messengerDataLoadingIndicator, smsCont, smsContacts, smsHeader, smsVaries);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
