/*
 * Describes one input control on a contact-us form: its position, whether it is required, its
 * control type, label, help text, choice options and the form field it maps to. compareTo sorts
 * settings by their nullable position, so a list of them can be ordered with Collections.sort. For
 * Parcel transfer, the Integer, boolean and enum fields go through an EnhancedParcel wrapper, and
 * the strings and option list go through Parcel directly. Both directions use one fixed, shared
 * field order.
 */
package coop.nisc.android.core.pojo.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import coop.nisc.android.core.util.EnhancedParcel;

import java.util.List;

public final class FormControlSetting implements Parcelable, Comparable<FormControlSetting> {
    /**
     * The position is boxed so a control can have none; compareTo defines where such controls
     * sort.
     */
    private Integer order;
    private boolean required;
    private FormControlType controlType;
    private String label;
    private String helpText;
    private List<String> options;
    private IvueFormField ivueFormField;

    public static final Creator<FormControlSetting> CREATOR = new Creator<FormControlSetting>() {
        public FormControlSetting createFromParcel(Parcel source) {
            return new FormControlSetting(source);
        }

        public FormControlSetting[] newArray(int size) {
            return new FormControlSetting[size];
        }
    };

    public FormControlSetting() {
    }

    /**
     * Values are read in the exact order writeToParcel writes them, with the wrapper and source
     * sharing one stream position.
     */
    FormControlSetting(Parcel source) {
        EnhancedParcel enhParcel = new EnhancedParcel(source);

        order = enhParcel.readNullableInteger();
        required = enhParcel.readBoolean();
        controlType = enhParcel.readEnum(FormControlType.class);
        label = source.readString();
        helpText = source.readString();
        // A null options list survives the round trip as null, not as an empty list.
        options = source.createStringArrayList();
        ivueFormField = enhParcel.readEnum(IvueFormField.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EnhancedParcel enhParcel = new EnhancedParcel(dest);

        enhParcel.writeNullableInteger(order);
        enhParcel.writeBoolean(required);
        enhParcel.writeEnum(controlType);
        dest.writeString(label);
        dest.writeString(helpText);
        dest.writeStringList(options);
        enhParcel.writeEnum(ivueFormField);
    }

    // Settings without an order sort before those with one.
    @Override
    public int compareTo(FormControlSetting another) {
        // A null argument returns 1, so a null entry is treated as smaller and sorts ahead of this
        // setting.
        if (another == null) return 1;
        if (order == null) return another.order == null ? 0 : -1;
        // Worked cases: orders 2 and 5 give Integer.compareTo's negative result, null against 3
        // gives -1, 3 against null gives 1, and two null orders tie at 0.
        return another.order == null ? 1 : order.compareTo(another.order);
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public FormControlType getControlType() {
        return controlType;
    }

    public void setControlType(FormControlType controlType) {
        this.controlType = controlType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public IvueFormField getIvueFormField() {
        return ivueFormField;
    }

    public void setIvueFormField(IvueFormField ivueFormField) {
        this.ivueFormField = ivueFormField;
    }
}
