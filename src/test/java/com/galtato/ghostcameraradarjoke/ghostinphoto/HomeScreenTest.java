package com.galtato.ghostcameraradarjoke.ghostinphoto;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startLaunchesHomeScreen() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertFalse(home.isFinishing());
    }
}
