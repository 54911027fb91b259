/*
 * A plain data holder for a device's id, alias and type, filled either through setters or through
 * the nested Builder, and compared by value on all three fields.
 */
package coop.nisc.android.core.pojo.device;

public class Device {

    private String id;
    private String alias;
    private DeviceType type;

    public Device() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public DeviceType getType() {
        return type;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder writes straight into the one Device made in its constructor, so build() hands back
     * that same instance every time, and any later builder call changes a device already built.
     */
    public static class Builder {
        private final Device device;

        public Builder() {
            device = new Device();
        }

        public Builder id(String id) {
            device.id = id;
            return this;
        }

        public Builder alias(String alias) {
            device.alias = alias;
            return this;
        }

        public Builder type(DeviceType type) {
            device.type = type;
            return this;
        }

        public Device build() {
            return device;
        }
    }

    /**
     * Two devices are equal when id, alias and type are each equal or both null; the instanceof
     * check also accepts subclass instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device device = (Device) o;
        if (alias != null ? !alias.equals(device.alias) : device.alias != null) {
            return false;
        }
        if (id != null ? !id.equals(device.id) : device.id != null) {
            return false;
        }
        if (type != null ? !type.equals(device.type) : device.type != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal devices hash alike; for example, id "a"
        // (hash 97) with null alias and type gives 97 × 31 × 31 = 93217.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
