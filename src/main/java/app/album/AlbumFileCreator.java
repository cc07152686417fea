/*
 * Rebuilds AlbumFile objects through the Parcel constructor of AlbumFile, and makes arrays of the
 * requested size that start with null entries.
 */
package app.album;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlbumFileCreator implements Parcelable.Creator<AlbumFile> {

    @Override
    public AlbumFile createFromParcel(Parcel source) {
        return new AlbumFile(source);
    }

    @Override
    public AlbumFile[] newArray(int size) {
        return new AlbumFile[size];
    }

}
