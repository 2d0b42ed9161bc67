package com.stickerbook;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import ferdari.stickerComm.StickerCommander;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

/** Replacement for the sticker content provider, written from the callers: serves the packs StickerCommander stored. */
public class StickerContentProvider extends ContentProvider {
    private static final int METADATA = 1;
    private static final int METADATA_SINGLE = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;
    private static final String[] METADATA_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    private static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    private String authority;
    private UriMatcher matcher;

    @Override
    public boolean onCreate() {
        authority = getContext().getPackageName() + ".stickercontentprovider";
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(authority, "metadata", METADATA);
        matcher.addURI(authority, "metadata/*", METADATA_SINGLE);
        matcher.addURI(authority, "stickers/*", STICKERS);
        matcher.addURI(authority, "stickers_asset/*/*", STICKERS_ASSET);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor;
        switch (matcher.match(uri)) {
            case METADATA:
                cursor = new MatrixCursor(METADATA_COLUMNS);
                for (StickerCommander.Pack p : StickerCommander.getPacks(getContext()))
                    addPackRow(cursor, p);
                break;
            case METADATA_SINGLE: {
                cursor = new MatrixCursor(METADATA_COLUMNS);
                StickerCommander.Pack p = StickerCommander.getPack(getContext(), uri.getLastPathSegment());
                if (p != null)
                    addPackRow(cursor, p);
                break;
            }
            case STICKERS: {
                cursor = new MatrixCursor(STICKER_COLUMNS);
                StickerCommander.Pack p = StickerCommander.getPack(getContext(), uri.getLastPathSegment());
                if (p != null)
                    for (String path : p.stickerFiles)
                        cursor.addRow(new Object[]{new File(path).getName(), ""});
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private static void addPackRow(MatrixCursor cursor, StickerCommander.Pack p) {
        cursor.addRow(new Object[]{p.identifier, p.name, p.publisher, new File(p.trayFile).getName(), p.playStoreLink,
                "", "", "", "", "", p.imageDataVersion, p.avoidCache ? 1 : 0, p.animated ? 1 : 0});
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + authority + ".metadata";
            case METADATA_SINGLE:
                return "vnd.android.cursor.item/vnd." + authority + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + authority + ".stickers";
            case STICKERS_ASSET:
                String name = uri.getLastPathSegment().toLowerCase(Locale.ROOT);
                if (name.endsWith(".png"))
                    return "image/png";
                return "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /** Opens the tray image or a sticker of a pack: content://<authority>/stickers_asset/<id>/<fileName>. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != STICKERS_ASSET)
            throw new FileNotFoundException("Unknown URI: " + uri);
        List<String> segments = uri.getPathSegments();
        String identifier = segments.get(1);
        String fileName = segments.get(2);
        StickerCommander.Pack p = StickerCommander.getPack(getContext(), identifier);
        if (p == null)
            throw new FileNotFoundException("No sticker pack: " + identifier);
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(new File(pathOf(p, fileName)),
                ParcelFileDescriptor.MODE_READ_ONLY);
        return new AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    /** The stored path of the pack's tray image or sticker that has this file name. */
    private static String pathOf(StickerCommander.Pack p, String fileName) throws FileNotFoundException {
        if (new File(p.trayFile).getName().equals(fileName))
            return p.trayFile;
        for (String sticker : p.stickerFiles)
            if (new File(sticker).getName().equals(fileName))
                return sticker;
        throw new FileNotFoundException("No file " + fileName + " in pack " + p.identifier);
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
        throw new UnsupportedOperationException("No delete");
    }
}
