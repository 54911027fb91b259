package coop.nisc.android.core.pojo.reading;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's answer to a submitted meter reading. A null exception means the reading was taken.
 */
public class ConsumerReadMeterResponse implements Parcelable {

    // Transient: Gson neither reads nor writes it; only the parcel carries it.
    private transient Exception exception;

    public ConsumerReadMeterResponse() {
    }

    protected ConsumerReadMeterResponse(Parcel in) {
        exception = (Exception) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(exception);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsumerReadMeterResponse> CREATOR = new Creator<ConsumerReadMeterResponse>() {
        @Override
        public ConsumerReadMeterResponse createFromParcel(Parcel in) {
            return new ConsumerReadMeterResponse(in);
        }

        @Override
        public ConsumerReadMeterResponse[] newArray(int size) {
            return new ConsumerReadMeterResponse[size];
        }
    };

    public Exception getException() {
        return exception;
    }
}
