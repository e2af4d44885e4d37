package com.f.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.gui.SplashScreenFragment;
import com.telvovia.stbemu.gui.fragments.ScreenButtonsFragment;
import com.telvovia.stbemu.gui.fragments.TouchControlFragment;
import com.telvovia.stbemu.host.Host;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    @Test
    public void mainScreenLayoutBindsTheViewsTheActivityUses() {
        Host.prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the root set by setContentView; getBinding
        // returns null if that root was not inflated through data binding.
        ActivityMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        assertTrue(binding.drawerLayout instanceof DrawerLayout);
        // drawerList must be the view with the id drawer.
        assertSame(activity.findViewById(R.id.drawer), binding.drawerList);
        assertSame(activity.findViewById(R.id.video_container), activity.getVideoContainer());
        assertSame(activity.findViewById(R.id.touch_view), activity.getTouchView());
        assertTrue(activity.findViewById(R.id.video_surface) instanceof SurfaceView);
        assertTrue(activity.findViewById(R.id.subtitle_view) instanceof SubtitleView);
        // The webVideo and adsContainer includes must both stay direct children of containerFrame.
        assertSame(binding.containerFrame, binding.webVideo.getRoot().getParent());
        assertSame(binding.containerFrame, binding.adsContainer.getRoot().getParent());

        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.screen_buttons_fragment) instanceof ScreenButtonsFragment);
        assertTrue(fragments.findFragmentById(R.id.touch_control_fragment) instanceof TouchControlFragment);
        assertTrue(fragments.findFragmentById(R.id.splash_screen_fragment) instanceof SplashScreenFragment);
        // The screen buttons fragment's view must sit directly inside the screenButtons include.
        assertSame(binding.screenButtons.getRoot(), fragments.findFragmentById(R.id.screen_buttons_fragment).getView().getParent());
    }
}
