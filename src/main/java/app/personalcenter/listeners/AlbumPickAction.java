/*
 * Converts each picked file into the app's AlbumFile and delivers the whole list once.
 */
package app.personalcenter.listeners;

import com.yanzhenjie.album.Action;

import app.album.AlbumFile;
import app.album.ResultCallback;

import java.util.ArrayList;

/**
 * Hands the album picker's result on to a screen's ResultCallback as the app's own AlbumFile list.
 */
public class AlbumPickAction implements Action<ArrayList<com.yanzhenjie.album.AlbumFile>> {

  private final ResultCallback<ArrayList<AlbumFile>> callback;

  public AlbumPickAction(final ResultCallback<ArrayList<AlbumFile>> callback) {
    this.callback = callback;
  }

  @Override
  public void onAction(final ArrayList<com.yanzhenjie.album.AlbumFile> result) {
    // A fresh list is built, so the callback never receives the picker's own objects.
    ArrayList<AlbumFile> files = new ArrayList<>();
    // Files keep the picker's order; an empty pick still reaches the callback, as an empty list.
    for (com.yanzhenjie.album.AlbumFile picked : result) {
      AlbumFile file = new AlbumFile();
      file.path = picked.getPath();
      file.mMimeType = picked.getMimeType();
      file.dateAdded = picked.getAddDate();
      file.mSize = picked.getSize();
      file.mDuration = picked.getDuration();
      file.thumbnailPath = picked.getThumbPath();
      files.add(file);
    }
    // Called once per pick, after every file has been converted.
    callback.onResult(files);
  }
}
