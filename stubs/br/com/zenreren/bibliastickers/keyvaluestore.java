package br.com.zenreren.bibliastickers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

/** Replacement for the key/value store class module, written from the callers; values keep their Java type. */
public class keyvaluestore extends B4AClass.ImplB4AClass {
    private SQLiteDatabase sql;

    public String _initialize(BA ba, String dir, String fileName) {
        this.ba = ba;
        if (sql != null && sql.isOpen())
            sql.close();
        new java.io.File(dir).mkdirs();
        sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, fileName), null);
        sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        return "";
    }

    public String _put(String key, Object value) {
        sql.execSQL("INSERT OR REPLACE INTO main(key, value) VALUES(?, ?)", new Object[]{key, serialize(value)});
        return "";
    }

    /** The value stored under key, or null when there is none. */
    public Object _get(String key) {
        try (Cursor c = sql.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{key})) {
            if (!c.moveToFirst())
                return null;
            return deserialize(c.getBlob(0));
        }
    }

    public Object _getdefault(String key, Object defaultValue) {
        Object value = _get(key);
        return value == null ? defaultValue : value;
    }

    public String _remove(String key) {
        sql.execSQL("DELETE FROM main WHERE key = ?", new Object[]{key});
        return "";
    }

    /**
     * Java object serialization means a value must be Serializable. The stored bytes also differ
     * from the B4XSerializator bytes that KeyValueStore writes, so neither can read a file made by
     * the other.
     */
    private static byte[] serialize(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot store value of type " + value.getClass().getName(), e);
        }
        return bytes.toByteArray();
    }

    private static Object deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
