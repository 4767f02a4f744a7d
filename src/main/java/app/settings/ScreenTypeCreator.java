package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ScreenType back from a parcel: ScreenType.writeToParcel writes the constant's name. */
public final class ScreenTypeCreator implements Parcelable.Creator<ScreenType> {

    @Override
    public ScreenType createFromParcel(Parcel parcel) {
        return ScreenType.valueOf(parcel.readString());
    }

    @Override
    public ScreenType[] newArray(int size) {
        return new ScreenType[size];
    }
}
