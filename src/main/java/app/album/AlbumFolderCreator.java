/*
 * Rebuilds AlbumFolder objects through the Parcel constructor of AlbumFolder, and makes
 * null-filled arrays of the requested size.
 */
package app.album;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlbumFolderCreator implements Parcelable.Creator<AlbumFolder> {

    @Override
    public AlbumFolder createFromParcel(Parcel source) {
        return new AlbumFolder(source);
    }

    @Override
    public AlbumFolder[] newArray(int size) {
        return new AlbumFolder[size];
    }

}
