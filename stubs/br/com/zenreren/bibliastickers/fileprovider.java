package br.com.zenreren.bibliastickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Replacement for the file provider class module, written from the callers: shares the files of one folder. */
public class fileprovider extends B4AClass.ImplB4AClass {
    public String _sharedfolder = "";

    public String _initialize(BA ba) {
        this.ba = ba;
        _sharedfolder = File.getDirInternal() + "/shared";
        new java.io.File(_sharedfolder).mkdirs();
        return "";
    }

    /** The content URI under which other apps can read a file of the shared folder. */
    public Object _getfileuri(String fileName) {
        return new Uri.Builder().scheme("content").authority(ba.context.getPackageName() + ".provider")
                .appendPath(fileName).build();
    }

    /** Serves content://<package>.provider/<fileName> read-only from the shared folder. */
    public static class Provider extends ContentProvider {
        private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

        @Override
        public boolean onCreate() {
            return true;
        }

        /** The file the URI names, which must lie directly in the shared folder. */
        private java.io.File fileOf(Uri uri) throws FileNotFoundException {
            List<String> segments = uri.getPathSegments();
            java.io.File folder = new java.io.File(getContext().getFilesDir(), "shared");
            if (segments.size() != 1)
                throw new FileNotFoundException("Not a shared file: " + uri);
            java.io.File f = new java.io.File(folder, segments.get(0));
            try {
                if (!f.getCanonicalFile().getParentFile().equals(folder.getCanonicalFile()))
                    throw new FileNotFoundException("Not a shared file: " + uri);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return f;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Any mode but "r" fails here, while the AndroidX FileProvider opens the file in the
            // mode asked for.
            if (!"r".equals(mode))
                throw new FileNotFoundException("Read-only: " + uri);
            return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            name = name == null ? "" : name.toLowerCase(Locale.ROOT);
            // Only these four extensions get an image type in this stub. The AndroidX FileProvider
            // looks up the type of any extension in the platform's MimeTypeMap and also falls back
            // to application/octet-stream.
            if (name.endsWith(".jpg") || name.endsWith(".jpeg"))
                return "image/jpeg";
            if (name.endsWith(".png"))
                return "image/png";
            if (name.endsWith(".webp"))
                return "image/webp";
            return "application/octet-stream";
        }

        /** One row with the file's display name and size, in the columns asked for (all when none). */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            java.io.File f;
            try {
                f = fileOf(uri);
            } catch (FileNotFoundException e) {
                return new MatrixCursor(COLUMNS, 0);
            }
            if (projection == null)
                projection = COLUMNS;
            ArrayList<String> columns = new ArrayList<>();
            ArrayList<Object> values = new ArrayList<>();
            for (String column : projection) {
                if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                    columns.add(column);
                    values.add(f.getName());
                } else if (OpenableColumns.SIZE.equals(column)) {
                    columns.add(column);
                    values.add(f.length());
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]), 1);
            if (f.exists())
                cursor.addRow(values.toArray());
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("No insert");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("No update");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete always throws in this stub, while the AndroidX FileProvider deletes the named
            // file.
            throw new UnsupportedOperationException("No delete");
        }
    }
}
