package ferdari.stickerComm;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Replacement for the sticker pack library, written from the callers: stores the packs for the sticker provider. */
public class StickerCommander {
    private static final String PREFERENCES = "sticker_packs";
    private static final String KEY = "packs";

    /** A stored pack; the files are the paths of the tray image and of the stickers, in order. */
    public static class Pack {
        public String identifier;
        public String name;
        public String publisher;
        public String trayFile;
        public boolean animated;
        public String imageDataVersion;
        public String playStoreLink;
        public boolean avoidCache;
        public final List<String> stickerFiles = new ArrayList<>();

        JSONObject toJson() throws JSONException {
            JSONObject o = new JSONObject();
            o.put("identifier", identifier);
            o.put("name", name);
            o.put("publisher", publisher);
            o.put("tray", trayFile);
            o.put("animated", animated);
            o.put("imageDataVersion", imageDataVersion);
            o.put("playStoreLink", playStoreLink);
            o.put("avoidCache", avoidCache);
            o.put("stickers", new JSONArray(stickerFiles));
            return o;
        }

        static Pack fromJson(JSONObject o) throws JSONException {
            Pack p = new Pack();
            p.identifier = o.getString("identifier");
            p.name = o.optString("name");
            p.publisher = o.optString("publisher");
            p.trayFile = o.optString("tray");
            p.animated = o.optBoolean("animated");
            p.imageDataVersion = o.optString("imageDataVersion");
            p.playStoreLink = o.optString("playStoreLink");
            p.avoidCache = o.optBoolean("avoidCache");
            JSONArray stickers = o.optJSONArray("stickers");
            if (stickers != null)
                for (int i = 0; i < stickers.length(); i++)
                    p.stickerFiles.add(stickers.getString(i));
            return p;
        }
    }

    /** The packs stored for this app, in the order they were created. */
    public static synchronized List<Pack> getPacks(Context context) {
        ArrayList<Pack> packs = new ArrayList<>();
        String json = preferences(context).getString(KEY, "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++)
                packs.add(Pack.fromJson(array.getJSONObject(i)));
        } catch (JSONException e) {
            throw new IllegalStateException("Stored sticker packs are unreadable", e);
        }
        return packs;
    }

    /** The stored pack with this identifier, or null. */
    public static Pack getPack(Context context, String identifier) {
        for (Pack p : getPacks(context))
            if (p.identifier.equals(identifier))
                return p;
        return null;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static synchronized void savePacks(Context context, List<Pack> packs) {
        JSONArray array = new JSONArray();
        try {
            for (Pack p : packs)
                array.put(p.toJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences(context).edit().putString(KEY, array.toString()).commit();
    }

    private static int indexOf(List<Pack> packs, String identifier) {
        for (int i = 0; i < packs.size(); i++)
            if (packs.get(i).identifier.equals(identifier))
                return i;
        return -1;
    }

    /** The path of a file:// URI. */
    private static String pathOf(Uri uri) {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null)
            throw new IllegalArgumentException("Not a file URI: " + uri);
        return uri.getPath();
    }

    public boolean StickerPackExists(BA ba, String identifier) {
        return getPack(ba.context, identifier) != null;
    }

    public void DeletePack(BA ba, String identifier) {
        synchronized (StickerCommander.class) {
            List<Pack> packs = getPacks(ba.context);
            int i = indexOf(packs, identifier);
            if (i >= 0) {
                packs.remove(i);
                savePacks(ba.context, packs);
            }
        }
    }

    /** Stores a new pack without stickers; one with the same identifier is replaced. */
    public void CreatePack(BA ba, String name, String publisher, Uri trayImage, String identifier, boolean animated,
            String imageDataVersion, String playStoreLink, boolean avoidCache) {
        Pack p = new Pack();
        p.identifier = identifier;
        p.name = name;
        p.publisher = publisher;
        p.trayFile = pathOf(trayImage);
        p.animated = animated;
        p.imageDataVersion = imageDataVersion;
        p.playStoreLink = playStoreLink;
        p.avoidCache = avoidCache;
        synchronized (StickerCommander.class) {
            List<Pack> packs = getPacks(ba.context);
            int i = indexOf(packs, identifier);
            if (i >= 0)
                packs.set(i, p);
            else
                packs.add(p);
            savePacks(ba.context, packs);
        }
    }

    /** Appends the sticker file to the pack's list. */
    public void AddStickerToPack(BA ba, Uri sticker, String identifier) {
        String path = pathOf(sticker);
        synchronized (StickerCommander.class) {
            List<Pack> packs = getPacks(ba.context);
            int i = indexOf(packs, identifier);
            if (i < 0)
                throw new IllegalStateException("No sticker pack: " + identifier);
            packs.get(i).stickerFiles.add(path);
            savePacks(ba.context, packs);
        }
    }
}
