/*
 * Wraps an Android Parcel so that nullable boxed values, dates, enums, decimals, hash maps and
 * enum lists can each be written or read with one call. Every write method has a matching read
 * method, and since all of them share the wrapped parcel's cursor, values must be read back in the
 * same order and with the same methods used to write them. Boxed values go through writeValue and
 * readValue, which tag each value's type so that null survives the round trip. Dates travel as
 * epoch milliseconds, enums as ordinals, decimals as strings, enum lists as lists of ordinal
 * strings, and maps inside a Bundle.
 */
package coop.nisc.android.core.util;

import android.os.Bundle;
import android.os.Parcel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Makes object serialization idioms more convenient thus making parcelable objects more concise.
 */
public final class EnhancedParcel {

    private final Parcel delegate;

    public EnhancedParcel(Parcel delegate) {
        this.delegate = delegate;
    }

    public static EnhancedParcel from(Parcel p) {
        return new EnhancedParcel(p);
    }

    public Boolean readNullableBoolean() {
        return (Boolean) delegate.readValue(null);
    }

    public void writeNullableBoolean(Boolean value) {
        delegate.writeValue(value);
    }

    /**
     * Unboxes the nullable read, so a null stored there throws NullPointerException.
     */
    public boolean readBoolean() {
        return readNullableBoolean();
    }

    public void writeBoolean(boolean value) {
        writeNullableBoolean(value);
    }

    public Integer readNullableInteger() {
        return (Integer) delegate.readValue(null);
    }

    public void writeNullableInteger(Integer value) {
        delegate.writeValue(value);
    }

    public Long readNullableLong() {
        return (Long) delegate.readValue(null);
    }

    public void writeNullableLong(Long value) {
        delegate.writeValue(value);
    }

    public Double readNullableDouble() {
        return (Double) delegate.readValue(null);
    }

    public void writeNullableDouble(Double value) {
        delegate.writeValue(value);
    }

    public Date readDate() {
        Long dateMillis = readNullableLong();
        return dateMillis == null ? null : new Date(dateMillis);
    }

    public void writeDate(Date value) {
        Long dateMillis = value == null ? null : value.getTime();
        writeNullableLong(dateMillis);
    }

    public <T extends Enum<T>> T readEnum(Class<T> enumClass) {
        Integer ordinal = readNullableInteger();
        // The ordinal indexes getEnumConstants(), so constants reordered between write and read
        // give a different constant, and ordinal 2 read into a two-constant enum throws
        // ArrayIndexOutOfBoundsException.
        return ordinal == null ? null : enumClass.getEnumConstants()[ordinal];
    }

    public <T extends Enum<T>> void writeEnum(T value) {
        Integer ordinal = value == null ? null : value.ordinal();
        writeNullableInteger(ordinal);
    }

    public BigDecimal readBigDecimal() {
        String string = delegate.readString();
        // The string form, even scientific notation such as 1E+3, parses back to the same unscaled
        // value and scale.
        return string == null ? null : new BigDecimal(string);
    }

    public void writeBigDecimal(BigDecimal value) {
        String string = value == null ? null : value.toString();
        delegate.writeString(string);
    }

    public void writeHashMap(HashMap hashMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("HashMap", hashMap);
        delegate.writeBundle(bundle);
    }

    @SuppressWarnings("unchecked")
    public HashMap readHashMap() {
        Bundle bundle = delegate.readBundle();
        // The key must match the one used in writeHashMap.
        return (HashMap) bundle.getSerializable("HashMap");
    }

    public <T extends Enum<T>> List<T> readEnumList(Class<T> enumClass) {
        List<String> ordinals = new ArrayList<>();
        delegate.readStringList(ordinals);
        List<T> enumList = new ArrayList<>();
        // A null or empty list read here gives an empty result rather than null.
        if (!UtilCollection.isNullOrEmpty(ordinals)) {
            for (String ordinal : ordinals) {
                enumList.add(enumClass.getEnumConstants()[Integer.valueOf(ordinal)]);
            }
        }
        return enumList;
    }

    public <T extends Enum> void writeEnumList(List<T> enumList) {
        if (enumList == null) {
            delegate.writeStringList(null);
        } else {
            List<String> stringList = new ArrayList<>();
            for (T item : enumList) {
                // Each ordinal is stored as its decimal string, for example 3 becomes "3", which
                // readEnumList parses back with Integer.valueOf.
                stringList.add(String.valueOf(item.ordinal()));
            }
            delegate.writeStringList(stringList);
        }
    }

    /**
     * Moves the shared cursor, such as back to 0 to read what was just written.
     */
    public void setDataPosition(int pos) {
        delegate.setDataPosition(pos);
    }

    public void recycle() {
        delegate.recycle();
    }

}
