/*
 * Queues file paths for the media scanner and scans them one batch at a time over a single
 * MediaScannerConnection. queueScan wraps each path in a one-element batch and calls scanNext,
 * which connects only when no batch is active. On connect, every path of the current batch is
 * submitted. onScanCompleted counts callbacks until the batch is done, then disconnects, resets
 * the state and starts the next batch.
 */
package media.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.LinkedList;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection connection;
    public String[] currentBatch;
    public LinkedList<String[]> pendingBatches = new LinkedList<>();
    public int scannedCount = 0;
    public MediaScanHelper(Context context) {
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
    }
    public final void scanNext() {
        // A batch starts only while none is connecting or scanning. Queued batches wait until
        // onScanCompleted disconnects.
        if (currentBatch == null && !connection.isConnected() && pendingBatches.size() > 0) {
            // Taking from the head keeps batches in the order they were queued.
            currentBatch = pendingBatches.remove(0);
            connection.connect();
        }
    }

    public synchronized void queueScan(String path) {
        String[] batch = new String[]{path};
        if (batch.length > 0) {
            pendingBatches.add(batch);
            scanNext();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        for (String path : currentBatch) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            connection.scanFile(path, mimeType);
        }
    }

    @Override
    public synchronized void onScanCompleted(String path, Uri uri) {
        scannedCount++;
        // For example, a one-path batch finishes on its first callback, when scannedCount reaches
        // 1.
        if (scannedCount == currentBatch.length) {
            connection.disconnect();
            scannedCount = 0;
            currentBatch = null;
            scanNext();
        }
    }
}
