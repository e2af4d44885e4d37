package com.telvovia.stbemu.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.telvovia.stbemu.player.api.AudioTrack;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageLoaderTest {

    @Test
    public void emitsOneTrackPerAssetLineInOrder() {
        // Collects every emitted track into a list, blocking until the loader completes.
        List<AudioTrack> languages = LanguageLoader.loadLanguages(RuntimeEnvironment.application).toList().blockingGet();

        assertEquals(5, languages.size());
        for (int i = 0; i < languages.size(); i++) {
            // Ids follow line order from 0.
            assertEquals(i, languages.get(i).getId());
        }
        assertEquals("en", languages.get(0).getLabel());
        // The label is the code; tracks hold the display name, then the code.
        assertArrayEquals(new String[]{"English", "en"}, languages.get(0).getTracks());
        // The asset is read as UTF-8.
        assertEquals("ru", languages.get(3).getLabel());
        // A non-ASCII name here would come out garbled under any other charset.
        assertEquals("Русский", languages.get(3).getTracks()[0]);
    }
}
