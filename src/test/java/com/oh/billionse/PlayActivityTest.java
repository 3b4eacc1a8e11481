package com.oh.billionse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives PlayActivity as the launcher starts it, through the jobs of ../shared/JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

	private Activity activity;

	@Before
	public void startFromLauncher() throws Exception {
		// The host's part: Robolectric's MediaPlayer needs to know each sound it is given.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.oh.billionse");
		Class<? extends Activity> started =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		activity = Robolectric.buildActivity(started, launch).setup().get();
	}

	@After
	public void stopTimer() throws Exception {
		((Timer) field("_timer")).cancel();
	}

	@Test
	public void launcherOpensQuizScreen() {
		assertEquals("Warning! ", shadowOf(latestDialog()).getTitle().toString());
		assertEquals("Hati - hati jawaban dari bantuan belum tentu benar",
				shadowOf(latestDialog()).getMessage().toString());
		assertEquals("Mengerti", latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, view(R.id.nampung_ab).getVisibility());
		assertEquals(View.GONE, view(R.id.nampung_cd).getVisibility());
		assertEquals(View.GONE, view(R.id.linear15).getVisibility());
		assertEquals(View.GONE, view(R.id.button6).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.siap).getVisibility());
		assertTrue(shadowOf(activity).getContentView() == view(R.id.linear2));
	}

	private AlertDialog latestDialog() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private Object field(String name) throws Exception {
		java.lang.reflect.Field f = PlayActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(activity);
	}
}
