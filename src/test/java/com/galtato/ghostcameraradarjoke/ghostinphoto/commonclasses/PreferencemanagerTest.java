/*
 * Checks that Preferencemanager stores the saved counter under "counter" in the private
 * "songcutter" preferences and reads it back.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencemanagerTest {

    @Test
    public void savedCounterComesBack() {
        Preferencemanager.saveCounter(7);

        assertEquals(7, Preferencemanager.getCounter());
        assertEquals(7, RuntimeEnvironment.getApplication().getSharedPreferences("songcutter", Context.MODE_PRIVATE)
                .getInt("counter", 0));
    }
}
