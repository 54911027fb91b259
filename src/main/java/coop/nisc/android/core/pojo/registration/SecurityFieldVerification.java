package coop.nisc.android.core.pojo.registration;

import java.io.Serializable;

/**
 * The security field answers sent with a registration; Serializable, as RegistrationSubmission
 * writes it to its parcel with writeSerializable.
 */
public class SecurityFieldVerification implements Serializable {
}
