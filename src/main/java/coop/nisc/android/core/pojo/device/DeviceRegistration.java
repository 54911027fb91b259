/*
 * Ties a Device to an application name and an application id, built through setters or the nested
 * Builder, with value equality that calls into the Device's own equals and hashCode.
 */
package coop.nisc.android.core.pojo.device;

public class DeviceRegistration {

    private Device device;
    private String application;
    private String applicationId;

    public DeviceRegistration() {}

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * This is the one registration every builder call writes into; build() returns it rather
         * than a copy, so reusing the builder after build() alters the object already handed out.
         */
        private DeviceRegistration deviceRegistration;

        public Builder() {
            deviceRegistration = new DeviceRegistration();
        }

        public Builder device(Device device) {
            deviceRegistration.device = device;
            return this;
        }

        public Builder application(String application) {
            deviceRegistration.application = application;
            return this;
        }

        public Builder applicationId(String applicationId) {
            deviceRegistration.applicationId = applicationId;
            return this;
        }

        public DeviceRegistration build() {
            return deviceRegistration;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses, and the null-safe checks below treat two null fields
        // as a match.
        if (!(o instanceof DeviceRegistration)) {
            return false;
        }
        DeviceRegistration that = (DeviceRegistration) o;
        if (application != null ? !application.equals(that.application) : that.application != null) {
            return false;
        }
        if (applicationId != null ? !applicationId.equals(that.applicationId) :
                that.applicationId != null) {
            return false;
        }
        // Compares the devices through Device.equals, so registrations match only when the id,
        // alias and type of their devices match too.
        if (device != null ? !device.equals(that.device) : that.device != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the device's hash so the result stays consistent with equals; with all three
        // fields null the result is 0.
        int result = device != null ? device.hashCode() : 0;
        result = 31 * result + (application != null ? application.hashCode() : 0);
        result = 31 * result + (applicationId != null ? applicationId.hashCode() : 0);
        return result;
    }
}
