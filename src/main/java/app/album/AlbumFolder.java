/*
 * A named, checkable group of AlbumFile items that can be passed in a Parcel. The item list is
 * written and read as a typed list through AlbumFile.CREATOR, between the name and the checked
 * byte.
 */
package app.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AlbumFolder implements Parcelable {

    public static final Parcelable.Creator<AlbumFolder> CREATOR = new AlbumFolderCreator();


    public String name;
    public ArrayList<AlbumFile> items = new ArrayList<>();

    public boolean checked;


    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedList(this.items);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public AlbumFolder() {
    }

    public AlbumFolder(Parcel in) {
        this.name = in.readString();
        // Replaces the empty default list. If items was null when written, this reads back null
        // rather than an empty list.
        this.items = in.createTypedArrayList(AlbumFile.CREATOR);
        this.checked = in.readByte() != 0;
    }

}
