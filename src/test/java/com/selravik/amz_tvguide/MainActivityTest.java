/*
 * Drives MainActivity under Robolectric by advancing its main-looper clock and reading back
 * toasts, popups, dialogs and the last URL loaded into the TV WebView. Most tests begin with
 * launch(), which waits out the splash, and launchChannel then picks a channel from the channel
 * menu. Picking a channel sets the busy guard strBusy until a stream reply, a failed page or the
 * 40 second timeout clears it. Page replies are made by calling the JavaScript bridge directly,
 * and work it hands to other threads is collected with waitFor. Bookmarks are text files under the
 * Download/Tv Bookmarks folder of external storage.
 */
package com.selravik.amz_tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{//BEGIN MainActivityTest
	/**
	 * The app loads this asset page on exit, on a failed connection, and first when opening a
	 * typed or bookmarked link.
	 */
	static final String REDWALL = "file:///android_asset/redwall.jpg";
	/**
	 * Toast for a load that gets no answer within 40 seconds; a stream reply must keep it from
	 * appearing.
	 */
	static final String TIMED_OUT = "Session May Have Timed Out...Try again...";
	/**
	 * Kept so rotation tests can call configurationChange on the same activity; each launch()
	 * replaces both, so a second launch in one test works on a fresh activity.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;

	//Launch And Wait Out The Splash:
	void launch()
	{
		// setup() runs create, start and resume, so the permission request and the AdActivity
		// intent have already been made.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// 18 seconds is enough for the splash to hide and the main screen to show.
		idle(18000);
	}

	//Launch, Then Choose A Channel From The Channel Menu:
	void launchChannel(String name)
	{launch(); click(R.id.btn_launch_tv); choose(name);}

	/**
	 * Moves the fake clock forward by ms and runs every main-looper task due by then; idle(0) runs
	 * only what is already due.
	 */
	static void idle(long ms)
	{shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));}

	//Wait For The Bridge's Timer Threads To Reach The Main Looper:
	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		// Up to 100 rounds of 50 ms, about five seconds of real time, because tasks posted from
		// other threads need real time to arrive before idle(0) can run them.
		for (int x = 0; x < 100 && !done.getAsBoolean(); x++)
		{Thread.sleep(50); idle(0);}
		// Fails if the condition never held within those rounds.
		assertTrue(done.getAsBoolean());
	}

	View view(int id)
	{return activity.findViewById(id);}

	/**
	 * performClick returns false when no click listener is set, so the assert also catches an
	 * unwired button; idle(0) then runs what the click posted.
	 */
	void click(int id)
	{assertTrue(view(id).performClick()); idle(0);}

	/**
	 * Null when no toast has been shown since the last reset.
	 */
	static String toast()
	{return ShadowToast.getTextOfLatestToast();}

	/**
	 * Null while the app has shown no popup menu.
	 */
	static PopupMenu popup()
	{return ShadowPopupMenu.getLatestPopupMenu();}

	//Choose An Item On The Popup That The App Showed:
	static void choose(MenuItem item)
	{shadowOf(popup()).getOnMenuItemClickListener().onMenuItemClick(item); idle(0);}

	static void choose(int id)
	{choose(popup().getMenu().findItem(id));}

	static void choose(String title)
	{
		Menu menu = popup().getMenu();
		// Compares the whole title text and takes the first match, as in choose("ABC").
		for (int x = 0; x < menu.size(); x++)
		{if (title.equals(menu.getItem(x).getTitle().toString())) {choose(menu.getItem(x)); return;}}
		// A misspelled title fails the test here instead of choosing nothing.
		throw new AssertionError("No item " + title);
	}

	/**
	 * Null until the TV WebView has loaded anything.
	 */
	String lastUrl()
	{return shadowOf(activity.webview_tv).getLastLoadedUrl();}

	/**
	 * Calls the app's own WebViewClient as if the current page had just finished, since nothing is
	 * fetched in tests.
	 */
	void pageFinished()
	{shadowOf(activity.webview_tv).getWebViewClient().onPageFinished(activity.webview_tv, lastUrl());}

	/**
	 * The object the app registered under the script name "Android", so tests call its methods as
	 * page script would.
	 */
	MainActivity.WebAppInterface bridge()
	{return (MainActivity.WebAppInterface) shadowOf(activity.webview_tv).getJavascriptInterface("Android");}

	void answerPermission(int result)
	{
		// Request code 1 matches the code the app asked with at launch.
		activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
			new int[]{result});
	}

	AlertDialog dialog()
	{return ShadowAlertDialog.getLatestAlertDialog();}

	/**
	 * Each bookmark is a file named after its title holding only the link.
	 */
	static File bookmark(String name)
	{return new File(Environment.getExternalStorageDirectory(), "Download/Tv Bookmarks/" + name + ".txt");}

	@Test
	public void launchShowsSplashAsksPermissionStartsAdAndLoadsChannels()
	{//BEGIN launchShowsSplashAsksPermissionStartsAdAndLoadsChannels
		// Checked before any idling, while the splash is still up.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, view(R.id.rlsplash).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.rlmain).getVisibility());
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
		// The channel table is indexed from 1: slot 1 holds the first loaded name, slot 80 the
		// last, and slot 81 stays null.
		assertEquals("History Channel", activity.strCh_Name[1]);
		assertEquals("CNN", activity.strCh_Name[80]);
		assertNull(activity.strCh_Name[81]);
		idle(18000);
		assertEquals(View.GONE, view(R.id.rlsplash).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.rlmain).getVisibility());
	}//END launchShowsSplashAsksPermissionStartsAdAndLoadsChannels

	@Test
	public void channelListParsingTakesEachNameBetweenItsPairOfHashes()
	{//BEGIN Channel List Rules
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each name sits between its own pair of hashes; the names fill slots from 1 up, and slot
		// 3 keeps the name it already held.
		activity.strRead = "#Alpha##Beta Two#";
		activity.Get_Ch_Name(null);
		assertEquals("Alpha", activity.strCh_Name[1]);
		assertEquals("Beta Two", activity.strCh_Name[2]);
		assertEquals("CBS", activity.strCh_Name[3]);
		// An empty string changes nothing, so slot 1 still holds Alpha.
		activity.strRead = "";
		activity.Get_Ch_Name(null);
		assertEquals("Alpha", activity.strCh_Name[1]);
	}//END Channel List Rules

	@Test
	public void permissionAnswerAllowsBookmarksOnlyWhenGranted()
	{//BEGIN permissionAnswerAllowsBookmarksOnlyWhenGranted
		launch();
		// A denied answer toasts once, and the bookmark button then refuses with its own toast and
		// opens no popup.
		answerPermission(PackageManager.PERMISSION_DENIED);
		assertEquals("Please enable permission in settings for operation. ", toast());
		click(R.id.btn_bkmenu);
		assertEquals("Please enable read permission in settings for operation. ", toast());
		assertNull(popup());
		// A later granted answer is enough to open the bookmark menu without a relaunch.
		answerPermission(PackageManager.PERMISSION_GRANTED);
		click(R.id.btn_bkmenu);
		assertNotNull(popup().getMenu().findItem(R.id.itembk1));
	}//END permissionAnswerAllowsBookmarksOnlyWhenGranted

	@Test
	public void channelMenuListsLoadedNamesAndLaunchesTheChosenOne()
	{//BEGIN channelMenuListsLoadedNamesAndLaunchesTheChosenOne
		launch();
		click(R.id.btn_launch_tv);
		Menu menu = popup().getMenu();
		assertEquals(81, menu.size());//Header And 80 Channels, No Blank Rows
		// Every row has a title, so the null slot after the last channel is not listed.
		for (int x = 0; x < menu.size(); x++) {assertNotNull(menu.getItem(x).getTitle());}
		choose("ABC");
		// While loading, the bar shows and the TV view stays hidden until a stream answers.
		assertEquals(View.VISIBLE, view(R.id.progress_bar1).getVisibility());
		assertEquals(View.INVISIBLE, activity.webview_tv.getVisibility());
		assertEquals("https://ustvgo.tv/abc-live-streaming-free/", lastUrl());
		// intFlip holds the chosen channel's slot; ABC is slot 2.
		assertEquals(2, activity.intFlip);
		// A second choice while the first still loads is refused and leaves intFlip at 2.
		choose("CBS");
		assertEquals("Busy...", toast());
		assertEquals(2, activity.intFlip);
	}//END channelMenuListsLoadedNamesAndLaunchesTheChosenOne

	@Test
	public void busyGuardTurnsOtherActionsAwayWhileAChannelLoads()
	{//BEGIN Busy Rules
		launchChannel("ABC");
		// Granted first, so without the guard the bookmark button would open its menu.
		answerPermission(PackageManager.PERMISSION_GRANTED);
		PopupMenu channels = popup();
		// Each of these buttons gets the same refusal while strBusy is set.
		for (int id : new int[]{R.id.btn_menu, R.id.btn_bkmenu, R.id.btn_fwd, R.id.btn_bck})
		{
			ShadowToast.reset();
			click(id);
			assertEquals("Busy...", toast());
		}
		ShadowToast.reset();
		activity.Custom_Stream(null);
		assertEquals("Busy...", toast());
		// No new popup and no new page, so none of the refused actions ran.
		assertSame(channels, popup());
		assertEquals("https://ustvgo.tv/abc-live-streaming-free/", lastUrl());
	}//END Busy Rules

	@Test
	public void streamReplyShowsTheTvViewAndStopsTheTimeout() throws Exception
	{//BEGIN streamReplyShowsTheTvViewAndStopsTheTimeout
		launchChannel("CNN");
		// The first finished page makes the app inject its script 2.5 seconds later as a
		// javascript: URL.
		pageFinished();
		idle(2500);
		assertTrue(lastUrl().startsWith("javascript:"));
		// A reply holding an embed link counts as a stream: the app toasts it and shows the TV
		// view from another thread.
		bridge().getStrValue("https://example.com/embed/cnn");
		assertEquals("https://example.com/embed/cnn", toast());
		waitFor(() -> activity.webview_tv.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, view(R.id.progress_bar1).getVisibility());
		assertEquals("", activity.strBusy);
		// Running past the 40 seconds shows the timeout was cancelled.
		idle(40000);
		assertFalse(ShadowToast.showedToast(TIMED_OUT));
	}//END streamReplyShowsTheTvViewAndStopsTheTimeout

	@Test
	public void scriptIsInjectedAfterTheFirstTwoPageLoadsOnly()
	{//BEGIN Page Count Rules
		launchChannel("TNT");
		for (int x = 0; x < 3; x++)
		{
			activity.webview_tv.loadUrl("https://example.com/page" + x);//The Page Navigates
			pageFinished();
			idle(2500);
			// Loads 0 and 1 get the script; load 2 is left as the plain page.
			assertEquals(x < 2, lastUrl().startsWith("javascript:"));
		}
	}//END Page Count Rules

	@Test
	public void replyWithoutEmbedOrStreamLeavesTheTvViewHidden() throws Exception
	{//BEGIN Reply Rules
		launchChannel("TNT");
		// A reply with neither embed nor stream in it is ignored, so the bar stays up.
		bridge().getStrValue("https://example.com/news/tnt");
		// Real sleep gives any other thread time to post before idle(0) runs its work.
		Thread.sleep(1500);
		idle(0);
		assertEquals(View.INVISIBLE, activity.webview_tv.getVisibility());
		assertEquals(View.VISIBLE, view(R.id.progress_bar1).getVisibility());
	}//END Reply Rules

	@Test
	public void failedPageShowsTheRedWallAndReleasesTheLoadBar() throws Exception
	{//BEGIN Failed Page Rules
		launchChannel("TNT");
		// A failed connection loads the red wall, hides the bar and clears strBusy.
		bridge().Failed_Connection();
		waitFor(() -> ShadowToast.showedToast("Webpage not found"));
		assertEquals(REDWALL, lastUrl());
		assertEquals(View.GONE, view(R.id.progress_bar1).getVisibility());
		assertEquals("", activity.strBusy);
	}//END Failed Page Rules

	@Test
	public void loadWithoutAnswerTimesOutAfterFortySeconds()
	{//BEGIN Timeout Rules
		launchChannel("TNT");
		// Still loading at 39 seconds; the next second fires the timeout, which also clears the
		// guard.
		idle(39000);
		assertEquals(View.VISIBLE, view(R.id.progress_bar1).getVisibility());
		idle(1000);
		assertEquals(TIMED_OUT, toast());
		assertEquals(View.GONE, view(R.id.progress_bar1).getVisibility());
		assertEquals("", activity.strBusy);
	}//END Timeout Rules

	@Test
	public void flipButtonsStepThroughChannelsAndStopAtTheFirst()
	{//BEGIN flipButtonsStepThroughChannelsAndStopAtTheFirst
		launch();
		// With nothing chosen yet, forward starts from slot 1.
		click(R.id.btn_fwd);
		assertEquals("History Channel", toast());
		assertEquals("https://ustvgo.tv/history-channel-live/", lastUrl());
		// Each 40 second wait lets the load time out, so the next flip is not refused as busy.
		idle(40000);
		click(R.id.btn_fwd);
		assertEquals("ABC", toast());
		assertEquals(2, activity.intFlip);
		idle(40000);
		click(R.id.btn_bck);
		assertEquals("History Channel", toast());
		assertEquals(1, activity.intFlip);
		idle(40000);
		ShadowToast.reset();
		// Back from slot 1 stays put: no toast and no new load.
		click(R.id.btn_bck);
		assertEquals(1, activity.intFlip);
		assertNull(toast());
		assertEquals("https://ustvgo.tv/history-channel-live/", lastUrl());
	}//END flipButtonsStepThroughChannelsAndStopAtTheFirst

	@Test
	public void flipUpStopsAtTheLastLoadedChannel()
	{//BEGIN Last Channel Rules
		// CNN is slot 80, the last loaded, so forward from it does nothing.
		launchChannel("CNN");
		idle(40000);
		ShadowToast.reset();
		click(R.id.btn_fwd);
		assertEquals(80, activity.intFlip);
		assertNull(toast());
		assertEquals("https://ustvgo.tv/cnn-live-streaming-free/", lastUrl());
		assertEquals("", activity.strBusy);
	}//END Last Channel Rules

	@Test
	public void mainMenuShowsEachScreenAndItsReturnButtonBringsBackTheMain()
	{//BEGIN mainMenuShowsEachScreenAndItsReturnButtonBringsBackTheMain
		launch();
		// Each row holds the menu item, the screen it shows, and that screen's return button.
		int[][] screens = {
			{R.id.item_welcome, R.id.rlwelcome, R.id.welreturn},
			{R.id.item_use, R.id.rlhow_to, R.id.howreturn},
			{R.id.item_privacy, R.id.rlprivacy, R.id.btn_privacy},
			{R.id.item_about, R.id.rlabout, R.id.aboutreturn}};
		for (int[] screen : screens)
		{
			click(R.id.btn_menu);
			choose(screen[0]);
			ViewGroup parent = (ViewGroup) view(screen[1]).getParent();
			// The chosen screen is brought to the front as its parent's last child.
			assertSame(view(screen[1]), parent.getChildAt(parent.getChildCount() - 1));
			assertEquals(View.VISIBLE, view(screen[1]).getVisibility());
			assertEquals(View.INVISIBLE, view(R.id.rlmain).getVisibility());
			click(screen[2]);
			assertEquals(View.GONE, view(screen[1]).getVisibility());
			assertEquals(View.VISIBLE, view(R.id.rlmain).getVisibility());
		}
		click(R.id.btn_menu);
		// The title item just keeps the main screen showing.
		choose(R.id.item_title);
		assertEquals(View.VISIBLE, view(R.id.rlmain).getVisibility());
	}//END mainMenuShowsEachScreenAndItsReturnButtonBringsBackTheMain

	@Test
	public void bookmarksSaveOpenAndDelete() throws Exception
	{//BEGIN bookmarksSaveOpenAndDelete
		launch();
		answerPermission(PackageManager.PERMISSION_GRANTED);
		String link = "https://example.com/stream/news";
		click(R.id.btn_bkmenu);
		choose(R.id.itembk1);
		// The save dialog's view holds two boxes: title first, then link.
		ViewGroup boxes = (ViewGroup) shadowOf(dialog()).getView();
		((EditText) boxes.getChildAt(0)).setText("News");
		((EditText) boxes.getChildAt(1)).setText(link);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("Saved Finished", toast());
		// The file holds exactly the link, with nothing added.
		assertEquals(link, new String(Files.readAllBytes(bookmark("News").toPath())));

		click(R.id.btn_bkmenu);
		choose(R.id.itembk3);
		MenuItem item = popup().getMenu().getItem(0);
		// File lists show the name after four spaces, with an image span over the first character.
		assertEquals("    News.txt", item.getTitle().toString());
		assertEquals(1, ((Spanned) item.getTitle()).getSpans(0, 1, ImageSpan.class).length);
		choose(item);
		assertEquals(link, ((EditText) view(R.id.edtxt_tv)).getText().toString());
		// Opening loads the red wall first and the link 8.5 seconds later.
		assertEquals(REDWALL, lastUrl());
		idle(8500);
		assertEquals(link, lastUrl());
		// Lets the load time out so the next menu is not refused as busy.
		idle(40000);

		click(R.id.btn_bkmenu);
		choose(R.id.itembk2);
		// The delete list shows the same files, and choosing one removes it.
		choose(popup().getMenu().getItem(0));
		assertEquals("File Deleted", toast());
		assertFalse(bookmark("News").exists());
	}//END bookmarksSaveOpenAndDelete

	@Test
	public void bookmarkWithABlankBoxIsNotSaved()
	{//BEGIN Bookmark Rules
		launch();
		answerPermission(PackageManager.PERMISSION_GRANTED);
		click(R.id.btn_bkmenu);
		choose(R.id.itembk1);
		ViewGroup boxes = (ViewGroup) shadowOf(dialog()).getView();
		((EditText) boxes.getChildAt(1)).setText("https://example.com/stream/news");
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("The Text Boxes Cannot Be Blank ", toast());
		// A blank title stops the save before the bookmark folder is even made.
		assertFalse(bookmark("").getParentFile().exists());
	}//END Bookmark Rules

	@Test
	public void customStreamLoadsTheTypedLinkAndShowsItAfterItsPage() throws Exception
	{//BEGIN customStreamLoadsTheTypedLinkAndShowsItAfterItsPage
		launch();
		EditText box = (EditText) view(R.id.edtxt_tv);
		// A blank box starts nothing and leaves the guard clear.
		activity.Custom_Stream(null);//Blank Box
		assertEquals("", activity.strBusy);
		assertNull(lastUrl());
		String link = "https://example.com/live/mine";
		box.setText(link);
		activity.Custom_Stream(null);
		assertEquals(REDWALL, lastUrl());
		idle(8500);
		assertEquals(link, lastUrl());
		assertEquals(View.INVISIBLE, activity.webview_tv.getVisibility());
		// For a typed link the TV view shows 2.5 seconds after its page finishes, with no bridge
		// reply needed.
		pageFinished();
		idle(2500);
		assertEquals(View.VISIBLE, activity.webview_tv.getVisibility());
		assertEquals(View.GONE, view(R.id.progress_bar1).getVisibility());
		assertEquals("", activity.strBusy);
		// EditTxt empties the link box.
		activity.EditTxt(null);
		assertEquals("", box.getText().toString());
		bookmark("Saved").getParentFile().mkdirs();
		Files.write(bookmark("Saved").toPath(), link.getBytes());
		// Next_Dir lists the bookmark folder, here holding a file written outside the app.
		activity.Next_Dir(null);
		assertEquals("    Saved.txt", popup().getMenu().getItem(0).getTitle().toString());
	}//END customStreamLoadsTheTypedLinkAndShowsItAfterItsPage

	@Test
	public void tvGuideDialogLoadsTheGuideWithNavigationAndDone()
	{//BEGIN tvGuideDialogLoadsTheGuideWithNavigationAndDone
		launch();
		click(R.id.btn_guide);
		assertEquals("Tv Guide", shadowOf(dialog()).getTitle());
		ViewGroup top = (ViewGroup) shadowOf(dialog()).getView();
		// The dialog view is a row of Go Back and Go Forward buttons above a container holding the
		// guide WebView.
		ViewGroup nav = (ViewGroup) top.getChildAt(0);
		Button back = (Button) nav.getChildAt(0);
		Button forward = (Button) nav.getChildAt(1);
		assertEquals("Go Back", back.getText().toString());
		assertEquals("Go Forward", forward.getText().toString());
		WebView guide = (WebView) ((ViewGroup) ((ViewGroup) top.getChildAt(1)).getChildAt(0)).getChildAt(0);
		assertEquals("https://www.ontvtonight.com/guide/", shadowOf(guide).getLastLoadedUrl());
		// Two history entries give the guide a page to go back from and then forward to.
		shadowOf(guide).pushEntryToHistory("https://www.ontvtonight.com/guide/");//The Guide Visits Two Pages
		shadowOf(guide).pushEntryToHistory("https://www.ontvtonight.com/guide/next/");
		back.performClick();
		forward.performClick();
		assertEquals(1, shadowOf(guide).getGoBackInvocations());
		assertEquals(1, shadowOf(guide).getGoForwardInvocations());
		// The negative button closes the dialog.
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(dialog().isShowing());
	}//END tvGuideDialogLoadsTheGuideWithNavigationAndDone

	@Test
	public void rotationMovesTheTvViewAndReloadsALoadedStream()
	{//BEGIN rotationMovesTheTvViewAndReloadsALoadedStream
		launchChannel("CNN");
		// A successful page load is what makes rotation load the stream again.
		shadowOf(activity.webview_tv).performSuccessfulPageLoadClientCallbacks();
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		idle(0);
		assertEquals("Landscape...", toast());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view(R.id.scr2).getLayoutParams();
		// In landscape the TV frame sits at the top with no margin.
		assertEquals(0, params.topMargin);
		assertEquals(1, activity.intOnPageLd);//The Stream Loaded Again
		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange();
		assertEquals("Portrait...", toast());
		params = (RelativeLayout.LayoutParams) view(R.id.scr2).getLayoutParams();
		assertTrue(view(R.id.btn_guide).getTop() > 0);
		// In portrait the frame sits 35 pixels below the guide button's top.
		assertEquals(view(R.id.btn_guide).getTop() + 35, params.topMargin);
	}//END rotationMovesTheTvViewAndReloadsALoadedStream

	@Test
	public void exitLoadsTheRedWallAndFinishesFromButtonOrMenu()
	{//BEGIN exitLoadsTheRedWallAndFinishesFromButtonOrMenu
		launch();
		click(R.id.btn_exit);
		// Exit loads the red wall before finishing.
		assertEquals(REDWALL, lastUrl());
		assertTrue(activity.isFinishing());
		// A fresh launch gives a new activity for the menu route.
		launch();
		click(R.id.btn_menu);
		choose(R.id.item_exit);
		assertTrue(activity.isFinishing());
	}//END exitLoadsTheRedWallAndFinishesFromButtonOrMenu
}//END MainActivityTest
