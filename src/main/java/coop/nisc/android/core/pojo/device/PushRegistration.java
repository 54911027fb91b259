/*
 * Pairs a DeviceRegistration with a push token and a status, forming a chain PushRegistration →
 * DeviceRegistration → Device in which each level's equals and hashCode defer to the next.
 * Instances are filled through setters or the Builder, which mutates one shared object.
 */
package coop.nisc.android.core.pojo.device;

/**
 * Model that represents a client side push enabled application.
 */
public class PushRegistration {

    private DeviceRegistration deviceRegistration;
    private String pushToken;
    private PushRegistrationStatus pushRegistrationStatus;

    public PushRegistration() {}

    public DeviceRegistration getDeviceRegistration() {
        return deviceRegistration;
    }

    public void setDeviceRegistration(DeviceRegistration deviceRegistration) {
        this.deviceRegistration = deviceRegistration;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public PushRegistrationStatus getPushRegistrationStatus() {
        return pushRegistrationStatus;
    }

    public void setPushRegistrationStatus(PushRegistrationStatus pushRegistrationStatus) {
        this.pushRegistrationStatus = pushRegistrationStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushRegistration)) {
            return false;
        }

        PushRegistration that = (PushRegistration) o;

        // A null deviceRegistration matches only another null one; otherwise
        // DeviceRegistration.equals checks the device, application and applicationId.
        if (deviceRegistration != null ? !deviceRegistration.equals(that.deviceRegistration) :
                that.deviceRegistration != null) {
            return false;
        }

        // The status is compared by reference with != rather than equals, so two statuses match
        // only when they are the same object or both null.
        if (pushRegistrationStatus != that.pushRegistrationStatus) {
            return false;
        }

        if (pushToken != null ? !pushToken.equals(that.pushToken) : that.pushToken != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines deviceRegistration, pushToken and status in that order; these are the same
        // fields equals uses, so equal registrations give equal hashes.
        int result = deviceRegistration != null ? deviceRegistration.hashCode() : 0;
        result = 31 * result + (pushToken != null ? pushToken.hashCode() : 0);
        // A null status adds 0, so a registration with every field null hashes to 0.
        result = 31 * result + (pushRegistrationStatus != null ? pushRegistrationStatus.hashCode() :
                0);
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * build() returns this same object, so setting a field after build() changes the
         * registration already returned.
         */
        private PushRegistration pushRegistration;

        public Builder() {
            pushRegistration = new PushRegistration();
        }

        public Builder deviceRegistration(DeviceRegistration deviceRegistration) {
            pushRegistration.deviceRegistration = deviceRegistration;
            return this;
        }

        public Builder pushToken(String pushToken) {
            pushRegistration.pushToken = pushToken;
            return this;
        }

        public Builder pushRegistrationStatus(PushRegistrationStatus pushRegistrationStatus) {
            pushRegistration.pushRegistrationStatus = pushRegistrationStatus;
            return this;
        }

        public PushRegistration build() {
            return pushRegistration;
        }
    }
}
