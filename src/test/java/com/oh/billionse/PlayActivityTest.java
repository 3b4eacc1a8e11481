/*
 * Runs the quiz activity that the package's launch intent resolves to under Robolectric, clicking
 * its views and checking visibility, texts, background colours and dialogs. startFromLauncher
 * builds a fresh activity before each test, and stopTimer cancels its _timer afterwards so ticks
 * never outlive a test. tap and waitMs run the main looper after a click or between real sleeps,
 * so work posted by that timer lands at roughly device timing. The right option is derived from
 * the quest field through scored(), so the assertions follow whichever question was drawn.
 */
package com.oh.billionse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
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

	/**
	 * ARGB colours compared against ColorDrawable backgrounds read by color().
	 */
	private static final int PICKED = 0xFF03A9F4;
	private static final int GREEN = 0xFF8BC34A;
	private static final int RED = 0xFFF44336;
	/** Options a..d: buttons, rows and texts, indexed by scored(). */
	private static final int[] BUTTONS = {R.id.a, R.id.b, R.id.c, R.id.d};
	private static final int[] ROWS = {R.id.linear10, R.id.linear11, R.id.linear12, R.id.linear13};
	private static final int[] TEXTS = {R.id.text_a, R.id.text_b, R.id.text_c, R.id.text_d};
	/**
	 * Every container that assertEndPanel requires to be GONE once the game ends, with linear15
	 * left as the visible panel.
	 */
	private static final int[] PLAY_PANELS = {R.id.linear3, R.id.linear4, R.id.nampung_ab, R.id.nampung_cd,
			R.id.linear8, R.id.linear14, R.id.linear6};
	/**
	 * Indexed by quest - 1, so a question and its answer share a position; trailing spaces must
	 * match the view text exactly.
	 */
	private static final String[] LEVEL1_QUESTIONS = {"Pada tahun berapakah Indonesia Merdeka? ",
			"pada tanggal berapa indonesia merdeka? ", "pada bulan apa indonesia merdeka? ",
			"Berapa banyak provinsi yang ada di indonesia? ", "nama dari presiden indonesia yang pertama? "};
	private static final String[] LEVEL1_ANSWERS = {"1945", "17", "agustust", "34", "ir. soekarno"};

	private Activity activity;

	@Before
	public void startFromLauncher() throws Exception {
		// The host's part: Robolectric's MediaPlayer needs to know each sound it is given.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Resolving the launch intent rather than naming PlayActivity ties the tests to whatever
		// activity the manifest launches; if none resolves, launch is null and setup throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.oh.billionse");
		Class<? extends Activity> started =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives create, start and resume, so whatever the activity shows on start already
		// exists when a test begins.
		activity = Robolectric.buildActivity(started, launch).setup().get();
	}

	/**
	 * Cancelling the Timer keeps its ticks from posting into the next test's looper; the field is
	 * read by reflection.
	 */
	@After
	public void stopTimer() throws Exception {
		((Timer) field("_timer")).cancel();
	}

	@Test
	public void launcherOpensQuizScreen() throws Exception {
		// latestDialog idles the looper first, so a dialog posted during start is already shown.
		assertEquals("Warning! ", shadowOf(latestDialog()).getTitle().toString());
		assertEquals("Hati - hati jawaban dari bantuan belum tentu benar",
				shadowOf(latestDialog()).getMessage().toString());
		assertEquals("Mengerti", latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, view(R.id.nampung_ab).getVisibility());
		assertEquals(View.GONE, view(R.id.nampung_cd).getVisibility());
		assertEquals(View.GONE, view(R.id.linear15).getVisibility());
		assertEquals(View.GONE, view(R.id.button6).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.siap).getVisibility());
		// Identity check: the content view must be linear2 itself, not just contain it.
		assertTrue(shadowOf(activity).getContentView() == view(R.id.linear2));
		MediaPlayer background = (MediaPlayer) field("mp1");
		assertTrue(background.isLooping() && background.isPlaying());
	}

	@Test
	public void readyAsksALevelOneQuestionAndCountsDown() throws Exception {
		tap(R.id.siap);
		for (int id : new int[] {R.id.nampung_ab, R.id.nampung_cd, R.id.linear10, R.id.linear11, R.id.linear12, R.id.linear13}) {
			assertEquals(View.VISIBLE, view(id).getVisibility());
		}
		assertEquals(View.GONE, view(R.id.siap).getVisibility());
		assertEquals("Rp.1000,00", text(R.id.point));
		// quest is 1-based; with quest 3 the question is index 2, and the scored option c must
		// show answer index 2.
		assertEquals(LEVEL1_QUESTIONS[quest() - 1], text(R.id.pertanyaan));
		assertEquals(LEVEL1_ANSWERS[quest() - 1], text(TEXTS[scored()]));
		// About 2.3 s after the tap the countdown, which reaches 0 after 30 s, should read 28.
		waitMs(2300);
		assertEquals("28", text(R.id.waktu));
	}

	@Test
	public void rightAnswerThenNextQuestion() throws Exception {
		tap(R.id.siap);
		// The row is taken before tapping so later checks use the option that was tapped.
		int row = ROWS[scored()];
		tap(BUTTONS[scored()]);
		assertEquals(PICKED, color(row));
		for (int other : ROWS) {
			assertEquals(other == row ? View.VISIBLE : View.INVISIBLE, view(other).getVisibility());
		}
		// 4.3 s covers the delay before the verdict; the timer text must then stay frozen for
		// another 1.3 s.
		waitMs(4300);
		assertEquals("Jawaban Anda Benar! ", text(R.id.pertanyaan));
		assertEquals(GREEN, color(R.id.pertanyaan));
		assertEquals(View.GONE, view(R.id.nampung_ab).getVisibility());
		assertEquals(View.GONE, view(R.id.nampung_cd).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.button6).getVisibility());
		String stopped = text(R.id.waktu);
		waitMs(1300);
		assertEquals(stopped, text(R.id.waktu));

		tap(R.id.button6);
		assertEquals("Apakah Anda sudah siap untuk pertanyaan berikutnya?", text(R.id.pertanyaan));
		assertEquals(View.VISIBLE, view(R.id.siap).getVisibility());
		assertEquals(View.GONE, view(R.id.button6).getVisibility());
		// button6 resets both the question and the picked row to a 0 colour.
		assertEquals(0, color(R.id.pertanyaan));
		assertEquals(0, color(row));
		tap(R.id.siap);
		assertEquals("Rp.10.000,00", text(R.id.point));

		// Answered with under 4 s left: the countdown must not reach 0 and score it as wrong.
		waitMs(27300);
		// At 27.3 s about 2 s remain; the 7 s wait then passes the point where the count would hit
		// 0.
		tap(BUTTONS[scored()]);
		waitMs(7000);
		assertEquals("Jawaban Anda Benar! ", text(R.id.pertanyaan));
		assertEquals(View.VISIBLE, view(R.id.button6).getVisibility());
	}

	@Test
	public void wrongAnswerRevealsTheScoredRowThenEnds() throws Exception {
		tap(R.id.siap);
		int row = ROWS[scored()];
		// (scored() + 1) % 4 picks the next option, wrapping d to a, so it is always a wrong one.
		tap(BUTTONS[(scored() + 1) % 4]);
		waitMs(3300);
		assertEquals("Jawaban Anda salah", text(R.id.pertanyaan));
		assertEquals(RED, color(R.id.pertanyaan));
		assertEquals(View.VISIBLE, view(row).getVisibility());
		assertEquals(GREEN, color(row));
		// 8.3 s after the tap the end panel shows; 5 s later the activity is finishing while the
		// timer text stays put.
		waitMs(5000);
		assertEndPanel("Rp.1000,00");
		String stopped = text(R.id.waktu);
		assertFalse(activity.isFinishing());
		waitMs(5000);
		assertEquals(stopped, text(R.id.waktu));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void runningOutOfTimeEndsLikeAWrongAnswer() throws Exception {
		tap(R.id.siap);
		// 30.3 s lets the count reach 0; the following 8 s cover the same delays a wrong answer
		// takes to the end panel.
		waitMs(30300);
		assertEquals("0", text(R.id.waktu));
		waitMs(8000);
		assertEndPanel("Rp.1000,00");
	}

	@Test
	public void fifteenRightAnswersWinTheGame() throws Exception {
		// Each level needs siap, the scored button, the verdict delay and button6; before levels 6
		// and 11, button6 shows a warning that must be dismissed to go on.
		for (int level = 1; level <= 15; level++) {
			tap(R.id.siap);
			tap(BUTTONS[scored()]);
			waitMs(4300);
			assertEquals("level " + level, "Jawaban Anda Benar! ", text(R.id.pertanyaan));
			tap(R.id.button6);
			if (level + 1 == 6 || level + 1 == 11) {
				AlertDialog warning = latestDialog();
				assertEquals("Warning", shadowOf(warning).getTitle().toString());
				assertEquals(level + 1 == 6
						? "Selamat anda sudah sampai di level ini, Soal akan lebih Sulit mulai Sekarang"
						: "Waw, kamu luar biasa! Mulai sekarang pertanyaan akan lebih sulit lagi,goodluck",
						shadowOf(warning).getMessage().toString());
				assertEquals("Lanjut", warning.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
				warning.dismiss();
			}
		}
		assertEquals("Selamat Anda Menyelesaikan Game", text(R.id.textview1));
		assertEndPanel("Rp.1.000.000.000,00");
		waitMs(5300);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachHelpAnswersByItsTableOnceAGame() throws Exception {
		tap(R.id.siap);
		// The letter each help names comes from this table, not from scored(): for quest 3 it is D
		// while the scored option is c.
		String letter = "ABDCA".substring(quest() - 1, quest());
		tap(R.id.telepon);
		assertEquals(" Teman di Telepon kamu bilang jawabannya (" + letter + ") ",
				shadowOf(latestDialog()).getMessage().toString());
		latestDialog().dismiss();
		tap(R.id.penonton);
		assertEquals("Banyak penonton bilang jawabannya (" + letter + ") ",
				shadowOf(latestDialog()).getMessage().toString());
		latestDialog().dismiss();
		tap(R.id.fifty);
		// Fifty-fifty must leave exactly two rows, one of them the scored row.
		int shown = 0;
		for (int row : ROWS) {
			shown += view(row).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(2, shown);
		assertEquals(View.VISIBLE, view(ROWS[scored()]).getVisibility());

		tap(BUTTONS[scored()]);
		waitMs(4300);
		tap(R.id.button6);
		tap(R.id.siap);
		// Each help may be used once a game, so at the next question none is VISIBLE; INVISIBLE
		// and GONE both pass.
		for (int help : new int[] {R.id.telepon, R.id.penonton, R.id.fifty}) {
			assertNotEquals(View.VISIBLE, view(help).getVisibility());
		}
	}

	@Test
	public void backKeyKeepsTheScreen() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Idling runs any finish posted by the key events before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void checkedPositionsComeBackAscendingAndOnlyChecked() {
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(3, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		// Unchecking 2 drops it, so only 1 and 3 come back, ascending and as Doubles.
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), ((PlayActivity) activity).getCheckedItemPositionsToArray(list));
	}

	private void assertEndPanel(String prize) {
		for (int id : PLAY_PANELS) {
			assertEquals(View.GONE, view(id).getVisibility());
		}
		assertEquals(View.VISIBLE, view(R.id.linear15).getVisibility());
		assertEquals(prize, text(R.id.textview2));
		// The end screen swaps linear2's background to the menu drawable, checked by the resource
		// it was created from.
		assertEquals(R.drawable.menu, shadowOf(view(R.id.linear2).getBackground()).getCreatedFromResId());
	}

	private void tap(int id) {
		assertTrue(view(id).performClick());
		// Idling after the click runs what the click posted; performClick must also report a click
		// listener.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper every 100 ms, as a device would, so posted work keeps its timing. */
	private void waitMs(long ms) throws InterruptedException {
		// The deadline is wall-clock, so a slow idle shortens later sleeps instead of stretching
		// the wait.
		long end = System.currentTimeMillis() + ms;
		for (long left = ms; left > 0; left = end - System.currentTimeMillis()) {
			Thread.sleep(Math.min(left, 100));
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private int quest() throws Exception {
		// quest is held as a Double; the casts unbox it and truncate to int.
		return (int) (double) (Double) field("quest");
	}

	/** The option that quest scores: 1→a, 2→b, 3→c, 4→d, 5→a. */
	private int scored() throws Exception {
		// quest 5 wraps back to index 0, option a.
		return (quest() - 1) % 4;
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private int color(int id) {
		// Throws ClassCastException when the background is not a ColorDrawable, which also fails
		// the test.
		return ((ColorDrawable) view(id).getBackground()).getColor();
	}

	private AlertDialog latestDialog() {
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric reports only the most recently shown AlertDialog, so each check reads the
		// one just opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private Object field(String name) throws Exception {
		// getDeclaredField only finds fields declared on PlayActivity itself, not inherited ones.
		java.lang.reflect.Field f = PlayActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(activity);
	}
}
