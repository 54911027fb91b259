/*
 * Binds form_control_address, an address form under a LinearLayout root. It holds three address
 * lines, city, a state Spinner, zip and zip4 fields with zipDash and zipContainer, plus a label, a
 * container and a required-field error message. The inflate overloads build the view tree and hand
 * it to bind, which resolves twelve IDs one after another through nested else branches. Each
 * lookup runs only after every earlier one succeeded, so the exception names the first missing
 * view in that fixed order, and a returned binding has every field non-null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class FormControlAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.address_1. The underscore IDs address_1 to address_3 map to the fields
     * address1 to address3.
     */
    @NonNull
    public final FloatingEditText address1;

    @NonNull
    public final FloatingEditText address2;

    @NonNull
    public final FloatingEditText address3;

    @NonNull
    public final FloatingEditText city;

    /**
     * Looked up by its own container ID and not taken from the root, so a layout without that ID
     * makes bind throw.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView requiredErrorMessage;

    /**
     * A Spinner, not a FloatingEditText, so it holds a selection from its adapter rather than
     * typed text.
     */
    @NonNull
    public final Spinner state;

    @NonNull
    public final FloatingEditText zip;

    /**
     * Bound to R.id.zip_4.
     */
    @NonNull
    public final FloatingEditText zip4;

    @NonNull
    public final LinearLayout zipContainer;

    @NonNull
    public final TextView zipDash;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private FormControlAddressBinding(@NonNull LinearLayout rootView,
                                      @NonNull FloatingEditText address1,
                                      @NonNull FloatingEditText address2,
                                      @NonNull FloatingEditText address3,
                                      @NonNull FloatingEditText city,
                                      @NonNull LinearLayout container,
                                      @NonNull TextView label,
                                      @NonNull TextView requiredErrorMessage,
                                      @NonNull Spinner state,
                                      @NonNull FloatingEditText zip,
                                      @NonNull FloatingEditText zip4,
                                      @NonNull LinearLayout zipContainer,
                                      @NonNull TextView zipDash) {
        this.rootView = rootView;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.city = city;
        this.container = container;
        this.label = label;
        this.requiredErrorMessage = requiredErrorMessage;
        this.state = state;
        this.zip = zip;
        this.zip4 = zip4;
        this.zipContainer = zipContainer;
        this.zipDash = zipDash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormControlAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormControlAddressBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated with attach false and added by hand afterward, so bind always gets the
        // LinearLayout root. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.form_control_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormControlAddressBinding bind(@NonNull View rootView) {
        // The lookup order is address_1, address_2, address_3, city, container, label,
        // required_error_message, state, zip, zip_4, zip_container, zip_dash. For example, a
        // layout missing both city and zip fails with the city name, because city is checked
        // fourth and zip ninth.
        int id = R.id.address_1;
        // The generic findViewById result is cast to FloatingEditText on assignment, so a view of
        // another class under this ID throws ClassCastException instead of reaching the null
        // check.
        FloatingEditText address1 = rootView.findViewById(id);

        if (address1 == null) {
            // getResourceName maps the int ID back to its package:type/entry name for a readable
            // message. It is called only on failure, so the success path does no resource lookups.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            id = R.id.address_2;
            FloatingEditText address2 = rootView.findViewById(id);

            if (address2 == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            } else {
                id = R.id.address_3;
                FloatingEditText address3 = rootView.findViewById(id);

                if (address3 == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
                } else {
                    // The single id variable is reassigned before every step, so each failure
                    // message reports the ID that was just searched.
                    id = R.id.city;
                    FloatingEditText city = rootView.findViewById(id);

                    if (city == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(rootView.getResources().getResourceName(id)));
                    } else {
                        id = R.id.container;
                        LinearLayout container = rootView.findViewById(id);

                        if (container == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(rootView.getResources().getResourceName(id)));
                        } else {
                            id = R.id.label;
                            TextView label = rootView.findViewById(id);

                            if (label == null) {
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(rootView.getResources().getResourceName(id)));
                            } else {
                                // The same required_error_message ID is used by the check-box form
                                // binding, so both layouts expose their error text under one name.
                                id = R.id.required_error_message;
                                TextView requiredErrorMessage = rootView.findViewById(id);

                                if (requiredErrorMessage == null) {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(rootView.getResources().getResourceName(id)));
                                } else {
                                    // The view under R.id.state must be a Spinner or a subclass,
                                    // or the assignment throws ClassCastException.
                                    id = R.id.state;
                                    Spinner state = rootView.findViewById(id);

                                    if (state == null) {
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(rootView.getResources().getResourceName(id)));
                                    } else {
                                        id = R.id.zip;
                                        FloatingEditText zip = rootView.findViewById(id);

                                        if (zip == null) {
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(rootView.getResources().getResourceName(id)));
                                        } else {
                                            // zip_4 is checked after zip, so a missing zip is
                                            // reported even if zip_4 is also absent.
                                            id = R.id.zip_4;
                                            FloatingEditText zip4 = rootView.findViewById(id);

                                            if (zip4 == null) {
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(rootView.getResources().getResourceName(id)));
                                            } else {
                                                id = R.id.zip_container;
                                                LinearLayout zipContainer = rootView.findViewById(id);

                                                if (zipContainer == null) {
                                                    throw new NullPointerException("Missing required view with ID: "
                                                            .concat(rootView.getResources().getResourceName(id)));
                                                } else {
                                                    id = R.id.zip_dash;
                                                    TextView zipDash = rootView.findViewById(id);

                                                    // zip_dash is the last child check; only after it
                                                    // passes is the binding built.
                                                    if (zipDash == null) {
                                                        throw new NullPointerException("Missing required view with ID: "
                                                                .concat(rootView.getResources().getResourceName(id)));
                                                    }

                                                    // The root is cast to LinearLayout only here, so a
                                                    // wrong root type is reported after all twelve
                                                    // children were found.
                                                    return new FormControlAddressBinding(
                                                            (LinearLayout) rootView,
                                                            address1,
                                                            address2,
                                                            address3,
                                                            city,
                                                            container,
                                                            label,
                                                            requiredErrorMessage,
                                                            state,
                                                            zip,
                                                            zip4,
                                                            zipContainer,
                                                            zipDash
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
