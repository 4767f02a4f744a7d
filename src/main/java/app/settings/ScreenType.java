/*
 * Two screen kinds that can be put in a Parcel. writeToParcel writes the constant's name, so
 * renaming a constant changes what gets written; CREATOR is a ScreenTypeCreator.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public enum ScreenType implements Parcelable {
    PAIRING_SCREEN,
    HOME_SCREEN;

    public static final Parcelable.Creator<ScreenType> CREATOR = new ScreenTypeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
