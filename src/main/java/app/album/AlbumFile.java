/*
 * A media item that can be passed in a Parcel, sorts newest first by dateAdded, and equals another
 * item with the same non-null path. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package app.album;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumFile implements Parcelable, Comparable<AlbumFile> {

    public static final Parcelable.Creator<AlbumFile> CREATOR = new AlbumFileCreator();


    public String path;//原生地址
    public String fileName;//显示名称
    public String mMimeType;//图片类型
    public long dateAdded;//时间
    public float ratioWidth;//宽
    public float ratioHeight;//高
    public long mSize;//大小
    public long mDuration;//时长
    public boolean selected;//选择状态

    /**
     * 文件界面显示的缩略图路径
     */
    public String thumbnailPath;

    public int orientation;

    /**
     * 置灰状态
     */
    public boolean enabled;

    public long getDateAdded() {
        return dateAdded;
    }

    /**
     * Subtracts this date from the other's, so a larger dateAdded sorts earlier. The long
     * difference is clamped to ±Integer.MAX_VALUE before the int cast. Example: dates 100 and 300
     * give 200, so the 300 item comes first; a gap of 5,000,000,000 returns Integer.MAX_VALUE, not
     * an overflowed value.
     */
    @Override
    public int compareTo(AlbumFile o) {
        //根据添加时间倒序(大的时间排前面)
        long diff = o.getDateAdded() - getDateAdded();
        return diff > Integer.MAX_VALUE ? Integer.MAX_VALUE :
                (diff < -Integer.MAX_VALUE ? -Integer.MAX_VALUE : (int) diff);
    }

    /**
     * Paths are compared only when both are non-null; otherwise identity is used, so two items
     * without a path are equal only if they are the same object. hashCode follows the same split.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof AlbumFile) {
            String otherPath = ((AlbumFile) obj).path;
            if (path != null && otherPath != null)
                return path.equals(otherPath);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : super.hashCode();
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve fields in a fixed order, with the two booleans as one byte each. The Parcel
     * constructor reads them back in exactly this order, so adding or reordering a field means
     * changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.fileName);
        dest.writeString(this.mMimeType);
        dest.writeLong(this.dateAdded);
        dest.writeFloat(this.ratioWidth);
        dest.writeFloat(this.ratioHeight);
        dest.writeLong(this.mSize);
        dest.writeLong(this.mDuration);
        dest.writeString(this.thumbnailPath);
        dest.writeInt(this.orientation);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public AlbumFile() {
    }

    public AlbumFile(Parcel in) {
        this.path = in.readString();
        this.fileName = in.readString();
        this.mMimeType = in.readString();
        this.dateAdded = in.readLong();
        this.ratioWidth = in.readFloat();
        this.ratioHeight = in.readFloat();
        this.mSize = in.readLong();
        this.mDuration = in.readLong();
        this.thumbnailPath = in.readString();
        this.orientation = in.readInt();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }


}
