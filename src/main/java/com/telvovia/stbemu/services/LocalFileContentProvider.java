/*
 * Serves read-only file descriptors for URIs so that content can be read as files. openFile
 * matches the full URI string against fixed prefixes and picks one source: an app asset, a string
 * resource looked up by name, a string resource looked up by numeric id, a URL connection, or a
 * path on disk. Every source except the disk path is first copied into a temporary file by
 * createDescriptorFromStream, which then opens that copy. Failures are caught and printed, so
 * callers get null instead of an exception.
 */
package com.telvovia.stbemu.services;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import h.a.a_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class LocalFileContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The mode argument is not consulted, and every branch opens with MODE_READ_ONLY. Prefixes are
     * tried in order and the first match wins.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        // Stays null unless a branch succeeds, which is how every caught failure reaches the
        // caller.
        ParcelFileDescriptor parcel = null;

        a_2.a("fetching: %s", uri);

        String path = uri.getPath();
        String fetchUrl = uri.toString();


        if (fetchUrl.startsWith("file:///inner_asset/")) {
            Context context = getContext();

            String absolutePath = fetchUrl.replace("file:///inner_asset/", "");
            a_2.a("Opening asset: %s", absolutePath);
            InputStream in = null;
            try {
                in = context.getResources().getAssets().open(absolutePath);

                // The descriptor is opened on a File, so the asset stream is first copied out to a
                // temporary file.
                parcel = createDescriptorFromStream(in, "file:///inner_asset/".replace("content://", ""));
            } catch (MalformedURLException e) {
                a_2.d(e.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (fetchUrl.startsWith("content://com.telvovia.stb.emu.free.string")) {
            Context context = this.getContext();

            String stringId = fetchUrl.replace("content://com.telvovia.stb.emu.free.string/", "");

            // getIdentifier returns 0 when this package has no string of that name; getString(0)
            // then throws Resources.NotFoundException, caught by the generic handler below.
            Integer id = context.getResources().getIdentifier(stringId, "string", context.getPackageName());
            a_2.a("Opening RAW string: %s -> %s", id, stringId);
            try {
                String replace = context.getResources().getString(id);
                InputStream stream = new ByteArrayInputStream(replace.getBytes());
                parcel = createDescriptorFromStream(stream, "content://com.telvovia.stb.emu.free.string".replace("content://", ""));
            } catch (MalformedURLException | FileNotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                a_2.d("Invalid ID in resource: %s", fetchUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fetchUrl.startsWith("content://com.telvovia.stb.emu.free.raw")) {

            Context context = this.getContext();
            InputStream stream = null;
            try {
                // The segment after the prefix must be a decimal integer, e.g. .../raw/42 parses
                // to 42; anything else throws NumberFormatException and leaves parcel null.
                Integer resourceId = Integer.parseInt(fetchUrl.replace("content://com.telvovia.stb.emu.free.raw/", ""));

                a_2.a("Opening RAW resource: %s -> %s", resourceId, context.getResources().getResourceEntryName(resourceId));

                // The content is read through getString, so the id must name a string resource;
                // otherwise Resources.NotFoundException is thrown and caught below.
                stream = new ByteArrayInputStream((context.getResources().getString(resourceId) + "\\0").getBytes());
                parcel = createDescriptorFromStream(stream, "content://com.telvovia.stb.emu.free.raw".replace("content://", ""));
            } catch (MalformedURLException | FileNotFoundException | Resources.NotFoundException | NumberFormatException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (fetchUrl.startsWith("content://com.telvovia.stb.emu.free.localhttp")) {
            String filePath = "";
            a_2.a("filePath: %s", filePath.toString());
            URL l = null;
            try {
                l = new URL(filePath);

                InputStream in = null;
                try {
                    URLConnection c = l.openConnection();

                    in = new BufferedInputStream(c.getInputStream());
                    parcel = createDescriptorFromStream(in, "content://com.telvovia.stb.emu.free.localhttp".replace("content://", ""));
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }


        } else {
            // Fallback for any other URI: only the path component is used, and a missing file is
            // reported and yields null.
            File file = new File(path);
            a_2.a("Opening local file: %s", file.toString());
            try {
                parcel = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (FileNotFoundException e) {
                a_2.d(e.toString());
            }
        }
        return parcel;
    }

    /**
     * Copies the whole stream into a new temporary file with a .tmp suffix and opens that file
     * read-only. It closes both streams itself, so callers need not close in. Copy failures are
     * caught and yield null, and its body never throws the declared checked exceptions.
     */
    public ParcelFileDescriptor createDescriptorFromStream(InputStream in, String prefix) throws MalformedURLException, FileNotFoundException {
        ParcelFileDescriptor parcel = null;
        OutputStream outputStream = null;

        try {

            a_2.a("prefix: %s", prefix);
            File file = File.createTempFile(prefix, null);

            outputStream = new FileOutputStream(file);

            // The full input is written before open, so the file holds the complete content when
            // the descriptor is created.
            org.apache.commons.io.IOUtils.copy(in, outputStream);

            parcel = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return parcel;
    }

    /**
     * Only openFile is supported; this and the other data operations below throw, so content can
     * only be read by opening it as a file.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("query Not supported by this provider");
    }


    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("getType Not supported by this provider");
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert Not supported by this provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update Not supported by this provider");
    }

}
