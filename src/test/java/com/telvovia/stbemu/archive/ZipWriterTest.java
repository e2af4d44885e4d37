package com.telvovia.stbemu.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backup archive that SaveSettingsFragment writes and RestoreSettingsFragment reads back by entry name. */
@RunWith(RobolectricTestRunner.class)
public class ZipWriterTest {

    @Test
    public void entriesAreNamedByTheirLastPathPartAndHoldTheirBytes() throws Exception {
        File file = File.createTempFile("backup", ".zip");
        ZipWriter writer = new ZipWriter(file.getPath());
        writer.open();
        writer.addEntry("settings.json", new ByteArrayInputStream("{\"a\":1}".getBytes(StandardCharsets.UTF_8)));
        // Only the last path part is kept. "some/dir/profiles.json" is stored as "profiles.json".
        writer.addEntry("some/dir/profiles.json", new ByteArrayInputStream("[]".getBytes(StandardCharsets.UTF_8)));
        writer.close();

        try (ZipFile zip = new ZipFile(file)) {
            assertEquals(2, zip.size());
            assertEquals("{\"a\":1}", new String(zip.getInputStream(zip.getEntry("settings.json")).readAllBytes(), StandardCharsets.UTF_8));
            assertEquals("[]", new String(zip.getInputStream(zip.getEntry("profiles.json")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void nothingIsWrittenBeforeOpen() throws Exception {
        // A fresh directory, because createTempFile would already create the file whose absence is
        // checked.
        File file = new File(Files.createTempDirectory("backup").toFile(), "none.zip");
        ZipWriter writer = new ZipWriter(file.getPath());
        // Before open, addEntry and close do nothing and throw nothing.
        writer.addEntry("settings.json", new ByteArrayInputStream(new byte[] {1}));
        writer.close();
        assertFalse(file.exists());
    }
}
