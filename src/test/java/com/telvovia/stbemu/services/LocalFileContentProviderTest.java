package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;

import net.digitalstb.R;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The content URLs the portal's web view opens through the app's provider (the manifest's four authorities). */
@RunWith(RobolectricTestRunner.class)
public class LocalFileContentProviderTest {

    // Read through the descriptor's own stream: closing the ParcelFileDescriptor itself needs java.io opened to Robolectric.
    private static String read(String url) throws Exception {
        // The descriptor is opened read-only; a missing target gives a null descriptor, which is
        // checked separately below.
        try (InputStream in = new FileInputStream(open(url).getFileDescriptor())) {
            return IOUtils.toString(in, "UTF-8");
        }
    }

    private static ParcelFileDescriptor open(String url) throws Exception {
        return RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(Uri.parse(url), "r");
    }

    @Test
    public void servesLocalFilesAndStringResources() throws Exception {
        File file = File.createTempFile("page", ".js");
        Files.write(file.toPath(), "var a = 1;".getBytes());
        // The localfile authority takes the absolute path right after it; getPath() already starts
        // with "/".
        assertEquals("var a = 1;", read("content://com.telvovia.stb.emu.free.localfile" + file.getPath()));

        String text = RuntimeEnvironment.getApplication().getString(R.string.cannot_open_page);
        // The string authority looks a resource up by name, the raw one by numeric id. The raw
        // result only has to start with the text.
        assertEquals(text, read("content://com.telvovia.stb.emu.free.string/cannot_open_page"));
        assertTrue(read("content://com.telvovia.stb.emu.free.raw/" + R.string.cannot_open_page).startsWith(text));
    }

    @Test
    public void whatCannotBeFoundIsReportedAsNotFound() throws Exception {
        // Each case must yield a null descriptor: a missing file, an unknown string name, an
        // unknown id, a name where raw wants an id, and this localhttp URL.
        for (String url : new String[] {"content://com.telvovia.stb.emu.free.localfile/no/such/file.js",
                "content://com.telvovia.stb.emu.free.string/no_such_string",
                "content://com.telvovia.stb.emu.free.raw/12345",
                "content://com.telvovia.stb.emu.free.raw/cannot_open_page",
                "content://com.telvovia.stb.emu.free.localhttp/index.html"}) {
            assertNull(url, open(url));
        }
    }
}
