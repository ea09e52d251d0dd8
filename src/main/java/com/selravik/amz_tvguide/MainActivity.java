package com.selravik.amz_tvguide;

import adrt.ADRTLogCatReader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity
{//BEGIN MainActivity
	//Variable Declaration:
	static MainActivity instance;
	/**
	 * Channel names live at indexes 1 up; index 0 is never filled, so at most 149 names fit. The
	 * flip buttons walk this array by intFlip, so a name's index must equal the number
	 * Add_Ch_Links gives that channel.
	 */
	String[] strCh_Name = new String[150];
	String[] strCh_Link = new String[150];
	String strIntAd = "";
	String strRead = "";
	String strUrl = "";
	String strh = "http://";
	String strh2 = "https://";
	/**
	 * "busy" while a channel or custom stream is loading. Every path that hides the load bar sets
	 * it back to "", and flips, menus and custom streams are refused until then.
	 */
	String strBusy = "";
	String strEdt_Stream = "";
	String strCustom_Link = "";
	String strBookmark_Choice = "";
	String strPermission_Read = "";
	/**
	 * Index of the current channel in strCh_Name. Add_Ch_Links sets it from the channel name, and
	 * the flip buttons step it by one.
	 */
	int intFlip = 0;
	/**
	 * Counts finished page loads since the last channel change. Only the first two trigger the
	 * delayed script, and each new launch resets it to 0.
	 */
	int intOnPageLd = 0;
	WebView webview = null;
	WebView webview_tv = null;
	/**
	 * While true, ScrollTouchBlocker consumes every touch on scr1. The main menu sets it when it
	 * opens a screen, and Return_Home clears it.
	 */
	boolean isBlockedScrollView = false;
	Context context;
	Runnable run_Timeout = null;
	Handler handle_Timeout;
	//Progress Bar:(Load Timeout) 
	ProgressBar prg_bar1;
	//Bookmark File Browser:
	String[] sysNotePaths = new String[0];
	String[] sysNoteFileName = new String[0];
	String sysNoteFolder = "";
	/**
	 * Depth in strNoteList used by SysFile_Gather. At 0 the browser restarts at the bookmark
	 * folder.
	 */
	int intdir = 0;
	List<String> strNoteList = new ArrayList<>();
	//Default Constructor(Initialize Program):
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{//BEGIN Override 
		//Call Super Class:
		ADRTLogCatReader.onContext(this,"com.aide.ui"); //Debug This Program With LogCat
		super.onCreate(savedInstanceState);
		//Create User Interface:(View)
		setContentView(R.layout.main);
		
		// Runtime permission requests exist only above API 22. Older systems grant manifest
		// permissions at install, so the else branch marks reading as allowed right away.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
		//Marshmallow Permission: 
		{//BEGIN IF Failed Build Statement
			ActivityCompat.requestPermissions(MainActivity.this,
		    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			}, 1);
			
		}//END IF Failed Build Statement
		else{strPermission_Read = "yes";}//Not Marshmallow +
		
		// Set only after the permission request is posted. The request is asynchronous, so
		// strPermission_Read may still be "" when the user first taps bookmarks.
		instance = this;
		context = this;
		//Initialize the Google Mobile Ads SDK:
		MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
		startActivity(new Intent(this, AdActivity.class));//Startup Interstitial
		
		//Progress Bar:(Load Timeout) 
		prg_bar1 = (ProgressBar)findViewById(R.id.progress_bar1);
		
		Handler delayWelcome = new Handler();
		// The splash layout is dismissed 18 s after start, whatever else has loaded.
		delayWelcome.postDelayed(new SplashDismissTask(), 18000);
		
		//Block Users Scrolling On Main Page:
		ScrollView scr1 = (ScrollView)findViewById(R.id.scr1);
		scr1.setOnTouchListener(new ScrollTouchBlocker());
		
		//Initialize GetStrCh_Name:
		View view =null;
		// The channel list asset must exist for Get_Ch_Name to fill any names. loadAssetFile
		// returns null, not "", when the asset cannot be read.
		strRead = loadAssetFile(context, "Channel List.txt");
		Get_Ch_Name(view);
		// The tv WebView is set up here, before any launch, so the flip and menu handlers can use
		// webview_tv without a null check.
		Initialize_Webview_Tv(view);
		
	}//END Override 	
			
	
	/**
	 * Request code 1 is the one passed from onCreate. Only the first result, write storage,
	 * decides whether bookmarks may be read.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) 
	//Grant Permission After OnCreate:
	{//BEGIN Override Public Request Result
		
	//Check & Ask For Permission:
		switch (requestCode){//BEGIN Request Code Switch
            case 1:// User Request Code
			{//BEGIN Case User Request Code
				if(grantResults.length > 0 && grantResults[0] 
				== PackageManager.PERMISSION_GRANTED)
				{//BEGIN IF Granted Results Are True
					strPermission_Read = "yes";
				}//END IF Granted Results Are True
				else
				{//BEGIN Else Granted Results Are False 
					Toast.makeText(getBaseContext(),
					"Please enable permission in settings for operation. ", Toast.LENGTH_LONG).show();
				}//END Else Granted Results Are False 
			}//END Case User Request Code
            // Case 1 has no break and falls into this empty default, which changes nothing.
            default:{}//Default Empty Statement
        }//END Request Code Switch
	}//END Override Public Request Result

	
	/**
	 * Only called when the activity handles orientation changes itself. Otherwise it is recreated
	 * and onCreate runs again.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	//Override If User Rotates Screen In Activity:
	{//START Override
        Log.d("tag", "config changed"); // logcat will confirm this getting called on rotation
		super.onConfigurationChanged(newConfig);
		
		int currentOrientation = newConfig.orientation;
		
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
		//Set Changes For Portrait:
		{//START IF Portrait
			Toast.makeText(getApplicationContext(),"Portrait...", Toast.LENGTH_LONG).show();
			
			//Get ScrollView:
			ScrollView scroll = (ScrollView)findViewById(R.id.scr2);
			
			Button btn_guide = (Button)findViewById(R.id.btn_guide);
			
			//Set Scroll Position:
			RelativeLayout.LayoutParams rl = 
			(RelativeLayout.LayoutParams)scroll.getLayoutParams();
			// Pushes scr2 below the guide button. Margins are in pixels, so 35 is a raw pixel gap,
			// e.g. a button top of 400 gives a margin of 435.
			rl.topMargin = btn_guide.getTop() + 35;
			scroll.setLayoutParams(rl);
			
			scroll.scrollTo(0, 0);
		}//END IF Portrait
		
		else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE)
		//Set Changes For Landscape:
		{//START IF Landscape
			Toast.makeText(getApplicationContext(),"Landscape...", Toast.LENGTH_LONG).show();
			//Get ScrollView:
			ScrollView scroll = (ScrollView)findViewById(R.id.scr2);
			//Set Scroll Position:
			RelativeLayout.LayoutParams rl = 
			(RelativeLayout.LayoutParams)scroll.getLayoutParams();
			rl.topMargin = 0;
			scroll.setLayoutParams(rl);
			// In landscape the current page is reloaded, but only once a channel or link has been
			// launched (strUrl not empty).
			if (webview_tv != null  && !strUrl.equals(""))
			{webview_tv.loadUrl(webview_tv.getUrl());}
			scroll.scrollTo(0, 0);
		}//END IF Landscape
        else{Toast.makeText(getApplicationContext(),"No Orientation", Toast.LENGTH_LONG).show();}
    }//END Override
	
	
	//Populate Channel Names From The Asset String:
	public void Get_Ch_Name(View view)
	//Get Split Portions Of Channel Names(String):
	{//BEGIN Get_Ch_Name()
		// Expects every name wrapped in its own pair of '#', e.g. "#ABC##CBS#" gives slot 1 "ABC"
		// and slot 2 "CBS". Line breaks are not separators, because loadAssetFile joins lines with
		// nothing between them.
		if (strRead.equals("")){return;} //Exit If File Is Not There. 
		if (strRead.contains("#"))
		{//BEGIN Get_Ch_Name() If False:
			int index1 = 0; //For While Comparison
			int index2 = 0; //For Next Hash Tag
			int count = 1; //Count The Array
			String strName = ""; //Result
			int Length = strRead.length(); //String Length
			
			//Compare Next Value With Index Two:
			while(strRead.substring(index1, Length).contains("#"))
			{//START While():
				// index2 is the first character after an opening '#', and index1 the closing '#'.
				// In "#ABC##CBS#" the first pass gives 1 and 4, then index1 moves to 5, past the
				// closing mark.
				index2 = strRead.indexOf("#", index1) + 1; //String Value Sorter
				index1 = strRead.indexOf("#", index2); //String Length Examiner
				strName = strRead.substring(index2, index1);
				strCh_Name[count] = strName; //Apply Value To Index Array Based On Length
				count++; //Increase Count Value
				index1++; //Reset While Loop
			}//END While();
		}//END Get_Ch_Name() If False:
    }//END Get_Ch_Name(View view):
	
	
	//Populate Pull Down Menu String Dynamically:
	public void Ch_Btn_Menu(View view)
	//Popup Menu For Channel Bookmarks:
	{//BEGIN Ch_Btn_Menu()
		//Referenced Popup Menu:
        Button btnlaunch_tv = (Button) findViewById(R.id.btn_launch_tv);
        // Menu item ids are the array indexes of the names. Clicks are resolved by title, not by
        // id.
        PopupMenu popupMenu = new PopupMenu(this, btnlaunch_tv);
        //Inflate Popup Menu:
        popupMenu.getMenuInflater().inflate(R.layout.ch_menu,popupMenu.getMenu());
        //Show Popup Menu:
        popupMenu.show();
        //Loop Through Array Of Channel Names:
        for(int x=0;x<strCh_Name.length;x++)
        {//BEGIN x For Loop
            // Skips empty slots, including index 0, so only names read from the asset appear.
            if (strCh_Name[x] != null) {popupMenu.getMenu().add(0,x,0,strCh_Name[x]);}//Loaded Names Only
        }//END x For Loop
        //Button Click Event:
        popupMenu.setOnMenuItemClickListener(new ChannelMenuClickListener());
    }//END Ch_Btn_Menu()
	
	
	//Main Menu Button:
	public void Menu_Button(View view)
	//Click Popup Menu Test:
	{//BEGIN Menu_Button()
		// Opening the main menu blanks the tv WebView, so it is refused while a load is in
		// progress.
		if (strBusy.equals("busy"))
		{//BEGIN Check Busy If Statement
			Toast.makeText(getApplicationContext(),"Busy...", Toast.LENGTH_LONG).show();
			return;
		}//END Check Busy If Statement
	    //Referenced Popup Menu:
        Button btnmenu = (Button) findViewById(R.id.btn_menu);
        PopupMenu popupMenu = new PopupMenu(this, btnmenu);
        //Inflate Popup Menu:
        popupMenu.getMenuInflater().inflate(R.layout.btn_menu,popupMenu.getMenu());
        //Show Popup Menu:
        popupMenu.show();
        //Button Click Event:
        popupMenu.setOnMenuItemClickListener(new MainMenuClickListener());
    }//END Menu_Button()
	
	
	//Home Button:
	public void Return_Home(View view) 
	//Function Return To Home Screen:
	{//BEGIN Return_Home()
		// Restores the main screen and hides every info screen opened from the main menu. scr2 is
		// shown again only once the tv WebView exists.
		RelativeLayout rlmain = (RelativeLayout)findViewById(R.id.rlmain);
		RelativeLayout rlwelcome = (RelativeLayout)findViewById(R.id.rlwelcome);
		RelativeLayout rlhow_to = (RelativeLayout)findViewById(R.id.rlhow_to);
		RelativeLayout rlprivacy = (RelativeLayout)findViewById(R.id.rlprivacy);
		RelativeLayout rlabout = (RelativeLayout)findViewById(R.id.rlabout);
		ScrollView scr1 = (ScrollView)findViewById(R.id.scr1);
		ScrollView scr2 = (ScrollView)findViewById(R.id.scr2);
		rlmain.setVisibility(RelativeLayout.VISIBLE);
		isBlockedScrollView = false;
		if (webview_tv != null){scr2.setVisibility(RelativeLayout.VISIBLE);}
		rlmain.bringToFront();
		rlwelcome.setVisibility(RelativeLayout.GONE);
		rlhow_to.setVisibility(RelativeLayout.GONE);
		rlprivacy.setVisibility(RelativeLayout.GONE);
		rlabout.setVisibility(RelativeLayout.GONE);
	}//END Return_Home()
	
	
	//Bookmark Stream Button:
	public void Bookmark_Menu(View view)
	//Bookmark Dialog Creation:
	{//BEGIN Bookmark_Menu()
		
		// Bookmarks live on external storage, so nothing opens until permission is marked "yes".
		if (!strPermission_Read.equals("yes"))
		{//BEGIN Check Permission If Statement
			Toast.makeText(getBaseContext(),
			"Please enable read permission in settings for operation. ", Toast.LENGTH_LONG).show();
			return;
		}//END Check Permission If Statement
		
		if (strBusy.equals("busy"))
		{//BEGIN Check Busy If Statement
			Toast.makeText(getApplicationContext(),"Busy...", Toast.LENGTH_LONG).show();
			return;
		}//END Check Busy If Statement
		
		//Referenced Bookmark Menu:
        Button btnbkmenu = (Button) findViewById(R.id.btn_bkmenu);
        PopupMenu popupMenuBk = new PopupMenu(this, btnbkmenu);
        //Inflate Popup Menu:
        popupMenuBk.getMenuInflater().inflate(R.layout.bookmark_menu,popupMenuBk.getMenu());
        //Show Popup Menu:
        popupMenuBk.show();
        //Button Click Event:
        popupMenuBk.setOnMenuItemClickListener(new BookmarkMenuClickListener());
	}//END Bookmark_Menu()
	
	
	//Bookmark Stream Dialog Maker:
	public void Dialogue_Bookmark(View view){
			//Build The Dialog:(Bookmark Dialog)
			
			AlertDialog.Builder bookmark = new AlertDialog.Builder(this);
			
			bookmark.setTitle("Bookmark A Custom Link");
            bookmark.setMessage("Bookmark Your Own Tv Streams");
			
			LinearLayout lay = new LinearLayout(context);
			lay.setOrientation(LinearLayout.VERTICAL);
			
			final  EditText editText1 = new EditText(context);
			editText1.setHint("Enter New Stream Name");
			
			lay.addView(editText1);
			
			final EditText editText2 = new EditText(context);
			editText2.setHint("Enter The Online Stream");
			
			lay.addView(editText2);
			
            
			bookmark.setView(lay);
			
			
			
			bookmark.setPositiveButton("OK", 
			new SaveBookmarkClickListener(editText1, editText2));

			bookmark.setNegativeButton("Cancel",
			new DialogCancelListener());

			bookmark.show();
	}
	
	/**
	 * Holds the two dialog fields so the OK button can read them after the dialog is built.
	 */
	class SaveBookmarkClickListener implements DialogInterface.OnClickListener
	{//BEGIN OnClickListener
		private final EditText editText1;
		private final EditText editText2;
		
		@Override
		public void onClick(DialogInterface dialog, int id) 
		{//BEGIN on Override
		//Saving On Click Code here!
			View view = null;

			// Both name and link are required. The name becomes the file name and the link the
			// whole file content.
			if (!editText1.getText().toString().equals("") && !editText2.getText().toString().equals(""))
			//Text Box Cannot Be Blank: 
			{//BEGIN IF
				String strTitle = editText1.getText().toString();
				String strLink = editText2.getText().toString();
				Save_File(view, strLink, strTitle);
			}//Save Your File:
			else{Toast.makeText(getBaseContext(), "The Text Boxes Cannot Be Blank ", Toast.LENGTH_LONG).show();}
			
		}//END on Override
		
		SaveBookmarkClickListener(EditText edittext1, EditText edittext2)
		{//BEGIN SaveBookmarkClickListener Constructor
			this.editText1 = edittext1;
			this.editText2 = edittext2;
		}//END SaveBookmarkClickListener Constructor
		
		//Inject Stream Script Into The Tv WebView:
		class SaveScriptInjectTask implements Runnable
		{//BEGIN SaveScriptInjectTask
			
			@Override
			public void run() 
			{//BEGIN Run
				// Same stream-extraction script as in PageLoadDelayTask.
				webview_tv.loadUrl("javascript:(function(){" 
				+"var doc = document.body.innerHTML;"//Html Doc
				+"var n = doc.indexOf('Webpage not available',0);"//Failed Connection
				+"var n2 = doc.indexOf('Page not found',0);"//Failed Page
				+"if (n > -1 || n2 > -1) { "
				+"var strMth = Android.Failed_Connection(); "
				+"}"
				+"else{  "
				+"var strV = document.getElementsByClassName('iframe-container')[0]."
				+"getElementsByTagName('iframe')[0];"
				+"var res = encodeURI(strV.src);  "
				+"window.location.href = res;  "
				+"function my_func(){ "
				+"var str1 = Android.getStrValue(res); "
				+"}"
				+"window.onload = my_func();     "
				+"}"
				+"})()");
			}//END Run
		}//END SaveScriptInjectTask

	}//END OnClickListener
	
	
	//Many Channel Tv Links Maker:
	public void Add_Ch_Links(View view)
	//Concatenate URL Link:
	{//BEGIN Add_Ch_Links()
		
        // Maps a menu or flipped channel name to its page and fixes intFlip to that name's slot in
        // strCh_Name. A name matching no branch leaves strUrl as it is, so a custom link typed by
        // the user is loaded unchanged.
        if (strUrl.equals("History Channel"))
		//History Channel
		{//BEGIN History Channel
			strUrl = strh2 + "ustvgo.tv/history-channel-live/";
			intFlip = 1;
		}//END History Channel
	
        else if (strUrl.equals("ABC"))
		//ABC
		{//BEGIN ABC
			strUrl = strh2 + "ustvgo.tv/abc-live-streaming-free/";
			intFlip = 2;
		}//END ABC
		
		else if (strUrl.equals("CBS"))
		//CBS
		{//BEGIN CBS
			strUrl = strh2 + "ustvgo.tv/cbs-live-streaming-free/";
			intFlip = 3;
		}//END CBS
		
		else if (strUrl.equals("NBC"))
		//NBC
		{//BEGIN NBC
			strUrl = strh2 + "ustvgo.tv/nbc/";
			intFlip = 4;
		}//END NBC
		
		else if (strUrl.equals("Science"))
		//Science
		{//BEGIN Science
			strUrl = strh2 + "ustvgo.tv/science/";
			intFlip = 5;
		}//END Science
		
		else if (strUrl.equals("E!"))
		//E!
		{//BEGIN E!
			strUrl = strh2 + "ustvgo.tv/e/";
			intFlip = 6;
		}//END E!
		
		else if (strUrl.equals("Boomerang"))
		//Boomerang
		{//BEGIN Boomerang
			strUrl = strh2 + "ustvgo.tv/boomerang/";
			intFlip = 7;
		}//END Boomerang
		
		else if (strUrl.equals("GSN"))
		//GSN
		{//BEGIN GSN
			strUrl = strh2 + "ustvgo.tv/gsn/";
			intFlip = 8;
		}//END GSN
		
		else if (strUrl.equals("HLN"))
		//HLN
		{//BEGIN HLN
			strUrl = strh2 + "ustvgo.tv/hln/";
			intFlip = 9;
		}//END HLN
		
		else if (strUrl.equals("DisneyJr"))
		//DisneyJr
		{//BEGIN DisneyJr
			strUrl = strh2 + "ustvgo.tv/disneyjr/";
			intFlip = 10;
		}//END DisneyJr
		
		else if (strUrl.equals("Destination America"))
		//Destination America
		{//BEGIN Destination America
			strUrl = strh2 + "ustvgo.tv/destination-america/";
			intFlip = 11;
		}//END Destination America
		
		else if (strUrl.equals("FXX"))
		//FXX
		{//BEGIN FXX
			strUrl = strh2 + "ustvgo.tv/fxx/";
			intFlip = 12;
		}//END FXX
		
		else if (strUrl.equals("Nicktoons"))
		//Nicktoons
		{//BEGIN Nicktoons
			strUrl = strh2 + "ustvgo.tv/nicktoons/";
			intFlip = 13;
		}//END Nicktoons
		
		else if (strUrl.equals("CMT"))
		//CMT
		{//BEGIN CMT
			strUrl = strh2 + "ustvgo.tv/cmt/";
			intFlip = 14;
		}//END CMT
		
		else if (strUrl.equals("Lifetime Movies"))
		//Lifetime Movies
		{//BEGIN Lifetime Movies
			strUrl = strh2 + "ustvgo.tv/lifetime-movies/";
			intFlip = 15;
		}//END Lifetime Movies
		
		else if (strUrl.equals("BET"))
		//BET
		{//BEGIN BET
			strUrl = strh2 + "ustvgo.tv/bet/";
			intFlip = 16;
		}//END BET
		
		else if (strUrl.equals("DIY"))
		//DIY
		{//BEGIN DIY
			strUrl = strh2 + "ustvgo.tv/diy/";
			intFlip = 17;
		}//END DIY
		
		else if (strUrl.equals("VH1"))
		//VH1
		{//BEGIN VH1
			strUrl = strh2 + "ustvgo.tv/vh1/";
			intFlip = 18;
		}//END VH1
		
		else if (strUrl.equals("MTV"))
		//MTV
		{//BEGIN MTV
			strUrl = strh2 + "ustvgo.tv/mtv/";
			intFlip = 19;
		}//END MTV
		
		else if (strUrl.equals("We TV"))
		//We TV
		{//BEGIN We TV
			strUrl = strh2 + "ustvgo.tv/we-tv/";
			intFlip = 20;
		}//END We TV
		
		else if (strUrl.equals("ESPN2"))
		//ESPN2
		{//BEGIN ESPN2
			strUrl = strh2 + "ustvgo.tv/espn2/";
			intFlip = 21;
		}//END ESPN2
		
		else if (strUrl.equals("FXM"))
		//FXM
		{//BEGIN FXM
			strUrl = strh2 + "ustvgo.tv/fxm/";
			intFlip = 22;
		}//END FXM
		
		else if (strUrl.equals("Paramount Network"))
		//Paramount Network
		{//BEGIN Paramount Network
			strUrl = strh2 + "ustvgo.tv/paramount-network/";
			intFlip = 23;
		}//END Paramount Network
		
		else if (strUrl.equals("Sundance TV"))
		//Sundance TV
		{//BEGIN Sundance TV
			strUrl = strh2 + "ustvgo.tv/sundance-tv/";
			intFlip = 24;
		}//END Sundance TV
		
		else if (strUrl.equals("OWN"))
		//OWN
		{//BEGIN OWN
			strUrl = strh2 + "ustvgo.tv/own/";
			intFlip = 25;
		}//END OWN
		
		else if (strUrl.equals("Univision"))
		//Univision
		{//BEGIN Univision
			strUrl = strh2 + "ustvgo.tv/univision/";
			intFlip = 26;
		}//END Univision
		
		else if (strUrl.equals("Telemundo"))
		//Telemundo
		{//BEGIN Telemundo
			strUrl = strh2 + "ustvgo.tv/telemundo/";
			intFlip = 27;
		}//END Telemundo
		
		else if (strUrl.equals("MotorTrend"))
		//MotorTrend
		{//BEGIN MotorTrend
			strUrl = strh2 + "ustvgo.tv/motortrend/";
			intFlip = 28;
		}//END MotorTrend
		
		else if (strUrl.equals("POP"))
		//POP
		{//BEGIN POP
			strUrl = strh2 + "ustvgo.tv/pop/";
			intFlip = 29;
		}//END POP
		
		else if (strUrl.equals("Oxygen"))
		//Oxygen
		{//BEGIN Oxygen
			strUrl = strh2 + "ustvgo.tv/oxygen/";
			intFlip = 30;
		}//END Oxygen
		
		else if (strUrl.equals("Fox Sports 2"))
		//Fox Sports 2
		{//BEGIN Fox Sports 2
			strUrl = strh2 + "ustvgo.tv/fox-sports-2/";
			intFlip = 31;
		}//END Fox Sports 2
		
		else if (strUrl.equals("Fox Sports 1"))
		//Fox Sports 1
		{//BEGIN Fox Sports 1
			strUrl = strh2 + "ustvgo.tv/fox-sports-1/";
			intFlip = 32;
		}//END Fox Sports 1
		
		else if (strUrl.equals("DisneyXD"))
		//DisneyXD
		{//BEGIN DisneyXD
			strUrl = strh2 + "ustvgo.tv/disneyxd/";
			intFlip = 33;
		}//END DisneyXD
		
		else if (strUrl.equals("TruTV"))
		//TruTV
		{//BEGIN TruTV
			strUrl = strh2 + "ustvgo.tv/trutv/";
			intFlip = 34;
		}//END TruTV
		
		else if (strUrl.equals("NBC Sports"))
		//NBC Sports
		{//BEGIN NBC Sports
			strUrl = strh2 + "ustvgo.tv/nbc-sports/";
			intFlip = 35;
		}//END NBC Sports
		
		else if (strUrl.equals("NBA TV"))
		//NBA TV
		{//BEGIN NBA TV
			strUrl = strh2 + "ustvgo.tv/nba-tv/";
			intFlip = 36;
		}//END NBA TV
		
		else if (strUrl.equals("HBO"))
		//HBO
		{//BEGIN HBO
			strUrl = strh2 + "ustvgo.tv/hbo/";
			intFlip = 37;
		}//END HBO
		
		else if (strUrl.equals("Showtime"))
		//Showtime
		{//BEGIN Showtime
			strUrl = strh2 + "ustvgo.tv/showtime/";
			intFlip = 38;
		}//END Showtime
		
		else if (strUrl.equals("ESPN"))
		//ESPN
		{//BEGIN ESPN
			strUrl = strh2 + "ustvgo.tv/espn-live/";
			intFlip = 39;
		}//END ESPN
		
		else if (strUrl.equals("TNT"))
		//TNT
		{//BEGIN TNT
			strUrl = strh2 + "ustvgo.tv/tnt/";
			intFlip = 40;
		}//END TNT
		
		else if (strUrl.equals("TCM"))
		//TCM
		{//BEGIN TCM
			strUrl = strh2 + "ustvgo.tv/tcm/";
			intFlip = 41;
		}//END TCM
		
		else if (strUrl.equals("MLB Network"))
		//MLB Network
		{//BEGIN MLB Network
			strUrl = strh2 + "ustvgo.tv/mlb-network/";
			intFlip = 42;
		}//END MLB Network
		
		else if (strUrl.equals("Starz"))
		//Starz Channel:
		{//START Starz Channel
			strUrl = strh2 + "ustvgo.tv/starz-channel-live/";
			intFlip = 43;
		}//END Starz Channel
		
		else if (strUrl.equals("FX"))
		//FX Channel:
		{//START FX Channel
			strUrl = strh2 + "ustvgo.tv/fx-channel-live/";
			intFlip = 44;
		}//END FX Channel
		
		else if (strUrl.equals("USA Network"))
		//USA Network
		{//START USA Network
			strUrl = strh2 + "ustvgo.tv/usa-network-live/";
			intFlip = 45;
		}//END USA Network
		
		else if (strUrl.equals("Syfy"))
		//Syfy
		{//START Syfy
			strUrl = strh2 + "ustvgo.tv/syfy-channel-live/";
			intFlip = 46;
		}//END Syfy
		
		else if (strUrl.equals("BBC America"))
		//BBC America
		{//START BBC America
			strUrl = strh2 + "ustvgo.tv/bbc-america-live/";
			intFlip = 47;
		}//END BBC America
		
		else if (strUrl.equals("PBS"))
		//PBS
		{//START PBS
			strUrl = strh2 + "ustvgo.tv/pbs-live/";
			intFlip = 48;
		}//END PBS
		
		else if (strUrl.equals("National Geographic"))
		//National Geographic
		{//START National Geographic
			strUrl = strh2 + "ustvgo.tv/national-geographic-live/";
			intFlip = 49;
		}//END National Geographic
		
		else if (strUrl.equals("NAT GEO WILD"))
		//NAT GEO WILD
		{//START NAT GEO WILD
			strUrl = strh2 + "ustvgo.tv/nat-geo-wild-live/";
			intFlip = 50;
		}//END NAT GEO WILD
		
		else if (strUrl.equals("Animal Planet"))
		//Animal Planet
		{//START Animal Planet
			strUrl = strh2 + "ustvgo.tv/animal-planet-live/";
			intFlip = 51;
		}//END Animal Planet
		
		else if (strUrl.equals("Comedy Central"))
		//Comedy Central
		{//START Comedy Central
			strUrl = strh2 + "ustvgo.tv/comedy-central-live-free/";
			intFlip = 52;
		}//END Comedy Central
		
		else if (strUrl.equals("Freeform"))
		//Freeform
		{//START Freeform
			strUrl = strh2 + "ustvgo.tv/freeform-channel-live-free/";
			intFlip = 53;
		}//END Freeform
		
		else if (strUrl.equals("Lifetime"))
		//Lifetime
		{//START Lifetime
			strUrl = strh2 + "ustvgo.tv/lifetime-channel-live/";
			intFlip = 54;
		}//END Lifetime
		
		else if (strUrl.equals("Food Network"))
		//Food Network
		{//START Food Network
			strUrl = strh2 + "ustvgo.tv/food-network-live-free/";
			intFlip = 55;
		}//END Food Network
		
		else if (strUrl.equals("TLC"))
		//TLC
		{//START TLC
			strUrl = strh2 + "ustvgo.tv/tlc-live-free/";
			intFlip = 56;
		}//END TLC
		
		else if (strUrl.equals("Travel"))
		//Travel
		{//START Travel
			strUrl = strh2 + "ustvgo.tv/travel-channel-live-free/";
			intFlip = 57;
		}//END Travel
		
		else if (strUrl.equals("Bravo"))
		//Bravo
		{//START Bravo
			strUrl = strh2 + "ustvgo.tv/bravo-channel-live-free/";
			intFlip = 58;
		}//END Bravo
		
		else if (strUrl.equals("TV Land"))
		//TV Land
		{//START TV Land
			strUrl = strh2 + "ustvgo.tv/tv-land-live-free/";
			intFlip = 59;
		}//END TV Land

		else if (strUrl.equals("TBS"))
		//TBS
		{//START TBS
			strUrl = strh2 + "ustvgo.tv/tbs-channel-live-free/";
			intFlip = 60;
		}//END TBS

		else if (strUrl.equals("Tennis Channel"))
		//Tennis Channel
		{//START Tennis Channel
			strUrl = strh2 + "ustvgo.tv/tennis-channel-live-free/";
			intFlip = 61;
		}//END Tennis Channel

		else if (strUrl.equals("Golf Channel"))
		//Golf Channel
		{//START Golf Channel
			strUrl = strh2 + "ustvgo.tv/golf-channel-live-free/";
			intFlip = 62;
		}//END Golf Channel

		else if (strUrl.equals("NFL Network"))
		//NFL Network
		{//START NFL Network
			strUrl = strh2 + "ustvgo.tv/nfl-network-live-free/";
			intFlip = 63;
		}//END NFL Network
		
		else if (strUrl.equals("A&E"))
		//A&E
		{//START A&E
			strUrl = strh2 + "ustvgo.tv/ae-networks-live-streaming-free/";
			intFlip = 64;
		}//END A&E
		
		else if (strUrl.equals("Hallmark Movies & Mysteries"))
		//Hallmark Movies & Mysteries
		{//START Hallmark Movies & Mysteries
			strUrl = strh2 + "ustvgo.tv/hallmark-movies-mysteries-live-streaming-free/";
			intFlip = 65;
		}//END Hallmark Movies & Mysteries
		
		else if (strUrl.equals("Hallmark Channel"))
		//Hallmark Channel
		{//START Hallmark Channel
			strUrl = strh2 + "ustvgo.tv/hallmark-channel-live-streaming-free/";
			intFlip = 66;
		}//END Hallmark Channel
		
		else if (strUrl.equals("Disney Channel"))
		//Disney Channel
		{//START Disney Channel
			strUrl = strh2 + "ustvgo.tv/disney-channel-live-streaming-free/";
			intFlip = 67;
		}//END Disney Channel
		
		else if (strUrl.equals("Investigation Discovery"))
		//Investigation Discovery
		{//START Investigation Discovery
			strUrl = strh2 + "ustvgo.tv/investigation-discovery-live-streaming-free/";
			intFlip = 68;
		}//END Investigation Discovery
		
		else if (strUrl.equals("Nickelodeon"))
		//Nickelodeon
		{//START Nickelodeon
			strUrl = strh2 + "ustvgo.tv/nickelodeon-live-streaming-free/";
			intFlip = 69;
		}//END Nickelodeon
		
		else if (strUrl.equals("Cartoon Network"))
		//Cartoon Network
		{//START Cartoon Network
			strUrl = strh2 + "ustvgo.tv/cartoon-network-live-streaming-free/";
			intFlip = 70;
		}//END Cartoon Network
		
		else if (strUrl.equals("The CW"))
		//The CW
		{//START The CW
			strUrl = strh2 + "ustvgo.tv/the-cw-live-streaming-free/";
			intFlip = 71;
		}//END The CW
		
		else if (strUrl.equals("HGTV"))
		//HGTV
		{//START HGTV
			strUrl = strh2 + "ustvgo.tv/hgtv-live-streaming-free/";
			intFlip = 72;
		}//END HGTV
		
		else if (strUrl.equals("AMC"))
		//AMC
		{//START AMC
			strUrl = strh2 + "ustvgo.tv/amc-live/";
			intFlip = 73;
		}//END AMC
		
		else if (strUrl.equals("Discovery Channel"))
		//Discovery Channel
		{//START Discovery Channel
			strUrl = strh2 + "ustvgo.tv/discovery-channel-live/";
			intFlip = 74;
		}//END Discovery Channel
		
		else if (strUrl.equals("The Weather Channel"))
		//The Weather Channel
		{//START The Weather Channel
			strUrl = strh2 + "ustvgo.tv/the-weather-channel-live-streaming-free/";
			intFlip = 75;
		}//END The Weather Channel
		
		else if (strUrl.equals("FOX"))
		//FOX
		{//START FOX
			strUrl = strh2 + "ustvgo.tv/fox-hd-live-streaming/";
			intFlip = 76;
		}//END FOX
		
		else if (strUrl.equals("Fox Business"))
		//Fox Business
		{//START Fox Business
			strUrl = strh2 + "ustvgo.tv/fox-business-live-streaming-free/";
			intFlip = 77;
		}//END Fox Business
		
		else if (strUrl.equals("CNBC"))
		//CNBC
		{//START CNBC
			strUrl = strh2 + "ustvgo.tv/cnbc-live-streaming-free/";
			intFlip = 78;
		}//END CNBC
		
		else if (strUrl.equals("Fox News"))
		//Fox News
		{//START Fox News
			strUrl = strh2 + "ustvgo.tv/fox-news-live-streaming-free/";
			intFlip = 79;
		}//END Fox News
		
		else if (strUrl.equals("CNN"))
		//CNN
		{//START CNN
			strUrl = strh2 + "ustvgo.tv/cnn-live-streaming-free/";
			intFlip = 80;
		}//END CNN
	
		// Every branch and the no-match case all end in the same launch.
		Launch_Site(view);
		
	}//END Add_Ch_Links()
	
	
	//Load Url:
	public void Launch_Site(View view)
	//Open Web View:
	{//BEGIN Launch_Site
		
		// When webview_tv is still null it is only set up here, and strUrl is not loaded on this
		// call.
		if (webview_tv == null)
		{Initialize_Webview_Tv(view);}
		else
		{
			webview_tv.loadUrl(strUrl);//Launch Site
			// App cache off and cache cleared on every launch, so each channel page is fetched
			// fresh.
			webview_tv.getSettings().setAppCacheEnabled(false);
			webview_tv.clearCache(true);
		}
		
		// The name "Android" must match the object the injected script calls (Android.getStrValue,
		// Android.Failed_Connection).
		webview_tv.addJavascriptInterface(new WebAppInterface(getApplicationContext()) , "Android");
		//Creating Handler Thread:(Dismiss Prog Bar In Timely Manner)
		handle_Timeout = new Handler();
		//Mark Thread For Time Out:
		run_Timeout = new LoadTimeoutTask();
		// If no success or failure callback removes this within 40 s, LoadTimeoutTask hides the
		// bar and frees the busy state.
		handle_Timeout.postDelayed(run_Timeout, 40000);
		//Invoke Page Counter:
		webview_tv.setWebViewClient(new PageLoadCountClient());
	
	}//END Launch_Site
	
	
	//Page Counter:
	class PageLoadCountClient extends WebViewClient
	//Inject The Stream Script After Each Of The First Two Page Loads:
	{//BEGIN PageLoadCountClient 
		/**
		 * Replaced on every launch, so the page counter in the enclosing activity is the only
		 * state carried between launches.
		 */
		@Override
		public void onPageFinished(WebView view, String url)
		{//BEGIN override
			super.onPageFinished(view, url);
			
			//if(Reference On Page Count):
			if (intOnPageLd < 2)
			//If On Page Counts Less Than 2:
			{//BEGIN If Statement 3 
				// Only the first two finishes count: the channel page, then the page the script
				// navigates to. Later finishes inject nothing, which stops the script from
				// chaining further.
				intOnPageLd++;
				Handler delayLoadad = new Handler();
				// The script runs 2.5 s after the finish, not at the finish itself.
				delayLoadad.postDelayed(new PageLoadDelayTask(), 2500);
			}//END If Statement 3
			
		}//END override
		class PageLoadDelayTask implements Runnable
		//Run 2.5 Seconds After A Page Finished Loading:
		{//BEGIN Run()
			@Override
			public void run()
			{//BEGIN Run() 
				// A custom link is shown directly, with no script, and the load ends here.
				if (strCustom_Link.equals("yes"))
				{//BEGIN Custom Link Bookmark
					webview_tv.setVisibility(View.VISIBLE);
					webview_tv.bringToFront();
					//Turn Off Load Bar:
					if(prg_bar1.isShown())
					{prg_bar1.setVisibility(View.GONE);strBusy = "";}
					//Remove Timer:
					if (handle_Timeout != null)
					{handle_Timeout.removeCallbacks(run_Timeout);}
					// Cleared so only the first finished page of a custom link skips the script. A
					// second finish injects it as usual.
					strCustom_Link = "";
				}//END Custom Link Bookmark
				else
				{//Inject Script In Method Block:
					// If the page shows a load error, Failed_Connection is reported. Otherwise the
					// script takes the src of the first iframe inside the first
					// 'iframe-container', navigates to it, and passes it to getStrValue. my_func()
					// is called while being assigned, so the report is sent at once, not on load.
					// A page without that container throws inside the script and reports nothing,
					// which leaves the 40 s timeout to end the load.
					webview_tv.loadUrl("javascript:(function(){" 
					+"var doc = document.body.innerHTML;"//Html Doc
					+"var n = doc.indexOf('Webpage not available',0);"//Failed Connection
					+"var n2 = doc.indexOf('Page not found',0);"//Failed Page
					+"if (n > -1 || n2 > -1) { "
					+"var strMth = Android.Failed_Connection(); "
					+"}"
					+"else{  "
					+"var strV = document.getElementsByClassName('iframe-container')[0]."
					+"getElementsByTagName('iframe')[0];"
					+"var res = encodeURI(strV.src);  "
					+"window.location.href = res;  "
					+"function my_func(){ "
					+"var str1 = Android.getStrValue(res); "
					+"}"
					+"window.onload = my_func();     "
					+"}"
					+"})()");
				}
			}//END Run() 
		}//END Run()
	}//END PageLoadCountClient 
	
	
	//Unwanted Scroll View Blocker:
	class ScrollTouchBlocker implements View.OnTouchListener
	//Interrupt Main Screen From Scrolling:
	{//BEGIN ScrollTouchBlocker 
		@Override
		public boolean onTouch(View v, MotionEvent event)
		//Do Not Scroll If True ,Else Scroll If False:
		{//BEGIN onTouch():
			// Returning true consumes the touch, so scr1 cannot scroll while an info screen is
			// shown.
			if(isBlockedScrollView){return true;}
			else{return false;}
		}//END onTouch():
	}//END ScrollTouchBlocker 
	//Timeout If Webpage Never Finishes:
	class LoadTimeoutTask implements Runnable
	//Run This After 40 Seconds 
	{//BEGIN Run() 
		@Override
		public void run() 
		//Turn Off Load Bar On Time Out: 
		{//BEGIN Run()
			// Acts only if the bar is still up. A load that already finished keeps its state.
			if(prg_bar1.isShown())
			{
				prg_bar1.setVisibility(View.GONE);
				Toast.makeText(getBaseContext(),"Session May Have Timed Out...Try again...",
				Toast.LENGTH_LONG).show();
				strBusy = "";
			}
		}//END Run()
	}//END Run() 
	//Splash Screen Closer:
	class SplashDismissTask implements Runnable
	//After Welcome Screen, Dismiss Splash Screen:
	{//BEGIN Run()
		
		@Override
		public void run()
		{//BEGIN void Run
			// Brings the main layout up over the splash.
			RelativeLayout rlmain = (RelativeLayout)findViewById(R.id.rlmain);
			RelativeLayout rlsplash = (RelativeLayout)findViewById(R.id.rlsplash);
			rlsplash.setVisibility(RelativeLayout.GONE);
			rlmain.setVisibility(RelativeLayout.VISIBLE);
			rlmain.bringToFront();
		}//END void Run
	}//END Run()
	
	
	//Load Asset File:
	public String loadAssetFile(Context context, String filename) 
	//Copy Asset File Into String:
	{//BEGIN loadAssetFiles
		try 
		//If(If Tv Sites List Available):
		{//BEGIN IF 1
			BufferedReader in =
			new BufferedReader(new InputStreamReader
			(context.getAssets().open(filename)));
		
			// readLine drops line terminators and lines are appended directly, so "#A#\n#B#"
			// becomes "#A##B#".
			String line;
			StringBuilder buffer = new StringBuilder();
			while( (line = in.readLine()) != null) buffer.append(line);
			in.close();
			return buffer.toString();
		}//END IF 1
		catch( IOException e) 
		//Log The Error:
		{//BEGIN IO Error
			Log.e("Load Asset File", e.toString());
		}//END IO Error
		// Reached only after an IOException. Callers get null, not "".
		return null;
	}//END loadAssetFiles
	
	
	//Setup The Tv WebView:
	public void Initialize_Webview_Tv(View view)
	{//BEGIN Initialize_Webview_Tv()
		webview_tv = (WebView)findViewById(R.id.webview_tv);
		WebSettings settings = webview_tv.getSettings();
		// JavaScript must be on, both for the channel pages and for the injected script to run.
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setDomStorageEnabled(true);
		settings.setAppCacheEnabled(false);
		webview_tv.clearCache(true);
		// Added here as well as in Launch_Site, so the bridge exists even before the first launch.
		webview_tv.addJavascriptInterface(new WebAppInterface(getApplicationContext()) , "Android");
	}//END Initialize_Webview_Tv()
	
	public class WebAppInterface 
    {//START WebAppInterface
        View view = null;
		Context mContext;
        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) 
		{//START WebAppInterface Constructor
            mContext = c;
        }//END WebAppInterface Constructor
		
		//Bridge Called By The Injected Script With The Stream Link:
		@JavascriptInterface//Expose To JavaScript
		public String getStrValue(String strDoc)
		//Show The Stream Only If It Exists:
		{//BEGIN getStrValue
			// Shows the extracted link, then checks it 1 s later on the UI thread. The return
			// value is not used by the script.
			Toast.makeText(getBaseContext(), strDoc, Toast.LENGTH_LONG).show();
			//Declare a new Timer object:
			new Timer().schedule(new StreamReplyTask(strDoc), 1000);
			
			return "";
		}//END getStrValue
		
		//Show Stream If strDoc Holds An Embed Or Stream Link:
		class StreamReplyTask extends TimerTask{//BEGIN StreamReplyTask 
			
			private final String strDoc;
			
			@Override
            public void run()
			//Call StreamReplyUiTask On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new StreamReplyUiTask(strDoc));
			}//END Run
			
			StreamReplyTask(String strDocument)
			//Initialize Constructor:
			{//BEGIN Constructor
				strDoc = strDocument;//Add To Variable
			}//BEGIN Constructor
			
			//Handle Javascript Document Reply In Amount Of Time:(1Sec Delay)
			class StreamReplyUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN StreamReplyUiTask
				private final String strDoc;
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run
					
					// Only a link containing "embed" or "stream" counts as a stream. Any other
					// link leaves the bar up until the 40 s timeout.
					if (strDoc.contains("embed") || strDoc.contains("stream"))
					//Stream
					{//BEGIN If Statemet 4
						webview_tv.setVisibility(View.VISIBLE);
						webview_tv.bringToFront();
						//Turn Off Load Bar:
						if(prg_bar1.isShown())
						{prg_bar1.setVisibility(View.GONE);strBusy = "";}
						//Remove Timer:
						if (handle_Timeout != null)
						{handle_Timeout.removeCallbacks(run_Timeout);}
					}//END If Statemet 4
				}//END Run
				
				StreamReplyUiTask(String strEmbed)
				{strDoc = strEmbed;}//Initialize Constructor
			}//END StreamReplyUiTask
		}//END StreamReplyTask 
		
		
		//Javascript interface to report an unavailable page:
		@JavascriptInterface//Expose To JavaScript
		public void Failed_Connection()
		//Reset If Webconnection Fails:
		{//BEGIN Failed_Connection
			// Handled 1 s later on the UI thread, because this method runs on the bridge thread.
			new Timer().schedule(new FailedScrollTask(), 1000);
		}//END Failed_Connection
		
		
		//Page Not Found Handling With Main Screen Scroll Reset:
		class FailedScrollTask extends TimerTask {//BEGIN FailedScrollTask 
						
			@Override
            public void run()
			//Call FailedScrollUiTask On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new FailedScrollUiTask());
			}//END Run
			
			//Handle Failed Page On The UI Thread:
			class FailedScrollUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN FailedScrollUiTask
				
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run
					
					ScrollView scr1 = (ScrollView)findViewById(R.id.scr1);
					
					Toast.makeText(getBaseContext(),"Webpage not found", Toast.LENGTH_LONG).show();
					// Replacing the failed page with a local image also stops any further page
					// finishes from that site.
					webview_tv.loadUrl("file:///android_asset/redwall.jpg");
					scr1.scrollTo(0, 0);
					//Turn Off Load Bar:
					if(prg_bar1.isShown())
					{prg_bar1.setVisibility(View.GONE);strBusy = "";}
					//Remove Timer:
					if (handle_Timeout != null)
					{handle_Timeout.removeCallbacks(run_Timeout);}
					
				}//END Run
			}//END FailedScrollUiTask
		}//END FailedScrollTask 

		
		//Retry Page Not Found Handling:
		class FailedPageRetryTask extends TimerTask {//BEGIN FailedPageRetryTask 
						
			@Override
            public void run()
			//Call FailedPageRetryUiTask On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new FailedPageRetryUiTask());
			}//END Run
			
			//Handle Failed Page On The UI Thread:
			class FailedPageRetryUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN FailedPageRetryUiTask
				
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run
					
					// Same failure handling as FailedScrollUiTask, but it resets the item_privacy
					// scroll view.
					ScrollView item_privacy = (ScrollView)findViewById(R.id.item_privacy);
					
					Toast.makeText(getBaseContext(),"Webpage not found", Toast.LENGTH_LONG).show();
					webview_tv.loadUrl("file:///android_asset/redwall.jpg");
					item_privacy.scrollTo(0, 0);
					//Turn Off Load Bar:
					if(prg_bar1.isShown())
					{prg_bar1.setVisibility(View.GONE);strBusy = "";}
					//Remove Timer:
					if (handle_Timeout != null)
					{handle_Timeout.removeCallbacks(run_Timeout);}
					
				}//END Run
			}//END FailedPageRetryUiTask
		}//END FailedPageRetryTask 
		
		
		//Page Not Found Handling:
		class FailedPageTask extends TimerTask {//BEGIN FailedPageTask 
						
			@Override
            public void run()
			//Call FailedPageUiTask On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new FailedPageUiTask());
			}//END Run
			
			//Handle Failed Page On The UI Thread:
			class FailedPageUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN FailedPageUiTask
				
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run
					
					ScrollView item_privacy = (ScrollView)findViewById(R.id.item_privacy);
					
					Toast.makeText(getBaseContext(),"Webpage not found", Toast.LENGTH_LONG).show();
					webview_tv.loadUrl("file:///android_asset/redwall.jpg");
					item_privacy.scrollTo(0, 0);
					//Turn Off Load Bar:
					if(prg_bar1.isShown())
					{prg_bar1.setVisibility(View.GONE);strBusy = "";}
					//Remove Timer:
					if (handle_Timeout != null)
					{handle_Timeout.removeCallbacks(run_Timeout);}
					
				}//END Run
			}//END FailedPageUiTask
		}//END FailedPageTask 
		
		
		//Declare a new Timer object Regarding Check Embed Thread:
		class EmbedCheckTask extends TimerTask{//BEGIN EmbedCheckTask 
			
			private final String strDoc;
			
			@Override
            public void run()
			//Call EmbedCheckUi On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new EmbedCheckUiTask(strDoc));
			}//END Run
			
			EmbedCheckTask(String strDocument)
			//Initialize Constructor:
			{//BEGIN Constructor
				strDoc = strDocument;//Add To Variable
			}//BEGIN Constructor
			
			//Handle Javascript Document Reply On The UI Thread:
			class EmbedCheckUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN EmbedCheckUiTask
				private final String strDoc;
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run
					
					//If Embed Is Here, Turn Off Load Screen:
					if (strDoc.contains("embed"))
					//Embed:
					{//BEGIN If Statemet 1
						webview_tv.setVisibility(View.VISIBLE);
						webview_tv.bringToFront();
						//Turn Off Load Bar:
						if(prg_bar1.isShown())
						{prg_bar1.setVisibility(View.GONE);strBusy = "";}
						//Remove Timer:
						if (handle_Timeout != null)
						{handle_Timeout.removeCallbacks(run_Timeout);}
					}//END If Statemet 1
					
					else{}//Else empty
				}//END Run
				
				EmbedCheckUiTask(String strEmbed)
				{strDoc = strEmbed;}//Initialize Constructor
			}//END EmbedCheckUiTask
		}//END EmbedCheckTask 
		
		
		//Declare a new Timer object Regarding New Embed Thread:
		class EmbedStatusTask extends TimerTask{//BEGIN EmbedStatusTask
			
			private final String strDoc;
			
			@Override
            public void run()
			//Call EmbedStatusUi On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new EmbedStatusUiTask(strDoc));
			}//END Run
			
			EmbedStatusTask(String strDocument)
			//Initialize Constructor:
			{//BEGIN Constructor
				strDoc = strDocument;//Add To Variable
			}//BEGIN Constructor
			
			//Handle Javascript Document Reply On The UI Thread:
			class EmbedStatusUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN EmbedStatusUiTask
				private final String strDoc;
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run
					
					//If Embed Is Here, Turn Off Load Screen:
					if (strDoc.contains("embed"))
					//Embed:
					{//BEGIN If Statemet 2
						webview_tv.setVisibility(View.VISIBLE);
						webview_tv.bringToFront();
						//Turn Off Load Bar:
						if(prg_bar1.isShown())
						{prg_bar1.setVisibility(View.GONE);strBusy = "";}
						//Remove Timer:
						if (handle_Timeout != null)
						{handle_Timeout.removeCallbacks(run_Timeout);}
					}//END If Statemet 2
					else{}//Else empty
				}//END Run
				
				EmbedStatusUiTask(String strEmbed)
				{strDoc = strEmbed;}//Initialize Constructor
			}//END EmbedStatusUiTask
		}//END EmbedStatusTask 
		
		
		//Declare a new Timer object Regarding New EmbedVisibility Thread:
		class EmbedReplyTask extends TimerTask{//BEGIN EmbedReplyTask 
			
			private final String strDoc;
			
			@Override
            public void run()
			//Call EmbedReplyUiTask On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new EmbedReplyUiTask(strDoc));
			}//END Run
								
			EmbedReplyTask(String strDocument)
			//Initialize Constructor:
			{//BEGIN Constructor
				strDoc = strDocument;//Add To String Variable
			}//BEGIN Constructor
			
			//Handle Javascript Document Reply On The UI Thread:
			class EmbedReplyUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN EmbedReplyUiTask 
				private final String strDoc;
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN Run 
					//View Webview If Embed Is There:
					if (strDoc.contains("embed"))
					//Continue If(If Embed Is Here):
					{//BEGIN If Statemet 6
						// Unlike the other embed checks, this leaves the 40 s timeout posted.
						webview_tv.setVisibility(View.VISIBLE);
						webview_tv.bringToFront();
						
						//Turn Off Loading Bar:
						if(prg_bar1.isShown())
						{prg_bar1.setVisibility(View.GONE);strBusy = "";}
					}//END If Statemet 6
					else{}//Else empty
				}//END Run
				
				EmbedReplyUiTask(String strEmbed)
				{strDoc = strEmbed;}//Initialize Constructor
			}//END EmbedReplyUiTask
		}//END EmbedReplyTask 
		
		
		//Page Not Found Handling Without Load Bar Reset:
		class FailedConnectionTask extends TimerTask {//BEGIN FailedConnectionTask 
			
			@Override
            public void run() 
			{//BEGIN Run
				runOnUiThread(new FailedConnectionUiTask());
			}//END Run
			
			//Handle Failed Page On The UI Thread:
			class FailedConnectionUiTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN FailedConnectionUiTask 
		
				@Override
				public void run() 
				//Code For Ui Activity:
				{//START Run 
					// Leaves the load bar and busy state as they are. Only the timeout releases
					// them after this.
					Toast.makeText(getBaseContext(),"Webpage not found", Toast.LENGTH_LONG).show();
					webview_tv.loadUrl("file:///android_asset/redwall.jpg");
					ScrollView scroll2 = (ScrollView)findViewById(R.id.item_privacy);
					scroll2.scrollTo(0, 0);
				}//END Run 
			}//END FailedConnectionUiTask 
		}//END FailedConnectionTask 
		
		
		//Show The Tv Screen If The Document Holds An Embed:
		class DelayedDocReplyTask extends TimerTask{//BEGIN DelayedDocReplyTask
			
			private final String strDoc;
			
			@Override
            public void run()
			//Call EmbedVisibilityTask On The UI Thread:
			{//BEGIN Run
				runOnUiThread(new EmbedVisibilityTask(strDoc));
			}//END Run
			
			DelayedDocReplyTask(String strDocument)
			//Initialize Constructor:
			{//BEGIN Constructor
				strDoc = strDocument;//Add To String Variable
			}//BEGIN Constructor
			
			
			//Handle Javascript Document Reply On The UI Thread:
			class EmbedVisibilityTask implements Runnable
			//Declaring Task Thread:
			{//BEGIN EmbedVisibilityTask
				private final String strDoc;
				@Override
	            public void run() 
				//Code For Ui Activity:
				{//BEGIN UiRun
					// Only shows the player. The load bar, busy state and timeout are left as they
					// are.
					if (strDoc.contains("embed"))
					{
					//View Player Screen Now:
					webview_tv.setVisibility(View.VISIBLE);
					webview_tv.bringToFront();
					}
					else{return;}
				}//END UiRun
				
				EmbedVisibilityTask(String strEmbed)
				{strDoc = strEmbed;}//Initialize Constructor
			}//END EmbedVisibilityTask
		}//END DelayedDocReplyTask 
		
		
		@JavascriptInterface//Expose To JavaScript
		public void Interface_Action(String str)
		{//BEGIN Interface_Action
		}//END Interface_Action
		
	}//END WebAppInterface

	
	@Override
	protected void onDestroy()
	//Function:
	{//BEGIN onDestroy()
		super.onDestroy();
		// Replacing the page with a local image stops whatever stream page was loaded.
		if (webview_tv != null){webview_tv.loadUrl("file:///android_asset/redwall.jpg");}
	}//END onDestroy()
	
	
	//Flip Up Channels:
	public void Flip_Channel_Up(View view)
	//Flip Ch Flip Up:
	{//START Flip_Channel_Up
		ScrollView scr2 = (ScrollView)findViewById(R.id.scr2);
		
		// Stops at the last loaded name: the next slot must exist and be filled.
		if(intFlip < strCh_Name.length - 1 && strCh_Name[intFlip + 1] != null)
		{//If Not At Last Channel, Add One:
			
			// A second tap during a load is refused until the current load releases strBusy.
			if (strBusy.equals(""))
			{//If Busy, Ignore User Click:
				intFlip += 1;
				strBusy = "busy";
				Toast.makeText(getApplicationContext(),strCh_Name[intFlip], Toast.LENGTH_LONG).show();
				//If LoadBar Is Not Running:
				if (!prg_bar1.isShown())
				{//Show Load Bar:
					prg_bar1.setVisibility(View.VISIBLE);
					prg_bar1.bringToFront();
				}
				
				// The old timeout is removed before Add_Ch_Links posts a new one, so a stale 40 s
				// timer cannot end this load early.
				if (handle_Timeout != null)
				{handle_Timeout.removeCallbacks(run_Timeout);}//Cancel Timer
				// Reset so the new channel page and its follow-up page both get the script.
				intOnPageLd = 0;//Cancel Page Count
				webview_tv.setVisibility(View.INVISIBLE);
				scr2.setVisibility(ScrollView.VISIBLE);//Open TR Layout
				scr2.scrollTo(0, 0);//Scroll To Top
				// The name is looked up again in Add_Ch_Links, which sets intFlip back to the same
				// slot.
				strUrl = strCh_Name[intFlip];
				Add_Ch_Links(view);//Call Launch Site Now!
			}
			else{Toast.makeText(getApplicationContext(),"Busy...", Toast.LENGTH_LONG).show();}
		}
		else{}
	}//END Flip_Channel_Up
	
	
	//Flip Down Channels:
	public void Flip_Channel_Down(View view)
	//Flip Down Channel:
	{//START Flip_Channel_Down
		ScrollView scr2 = (ScrollView)findViewById(R.id.scr2);
		
		// Slot 0 is never filled, so 1 is the lowest channel.
		if(intFlip > 1)
		{//If Above First Channel, Subtract One:
			
			if (strBusy.equals(""))
			{//If Busy, Ignore User Click: 
				intFlip -= 1;
				strBusy = "busy";
				Toast.makeText(getApplicationContext(),strCh_Name[intFlip], Toast.LENGTH_LONG).show();
				//If LoadBar Is Not Running:
				if (!prg_bar1.isShown())
				{//Show Load Bar:
					prg_bar1.setVisibility(View.VISIBLE);
					prg_bar1.bringToFront();
				}
				if (handle_Timeout != null)
				{handle_Timeout.removeCallbacks(run_Timeout);}//Cancel Timer
				intOnPageLd = 0;//Cancel Page Count
				webview_tv.setVisibility(View.INVISIBLE);
				scr2.setVisibility(ScrollView.VISIBLE);//Open TR Layout
				scr2.scrollTo(0, 0);//Scroll To Top
				strUrl = strCh_Name[intFlip];
				Add_Ch_Links(view);//Call Launch Site Now! 
			}
			else{Toast.makeText(getApplicationContext(),"Busy...", Toast.LENGTH_LONG).show();}
		}
		else{}
	}//END Flip_Channel_Down
	

	//Flip Channel Menu Button And Indexing:
	class ChannelMenuClickListener implements PopupMenu.OnMenuItemClickListener
    //Channel Flip Menu Click:
    {//BEGIN Override
        View view = null;
		
		@Override
        public boolean onMenuItemClick(MenuItem item)
		//Load Chosen Channel:
		{//BEGIN Menu Click Event:
			boolean isHandled = false;
			
			ScrollView scr2 = (ScrollView)findViewById(R.id.scr2);
			
			// The first menu item is a header and only consumes the click.
			if (item.getItemId()==R.id.itemCh1)
			//Action On Click:
			{//BEGIN History Channel Description
				isHandled = true;
			}//END History Channel
			else
			//Open Channel:
			{//BEGIN Open Channel
				if (strBusy.equals(""))
				{//If Not Busy:
					strBusy = "busy";
					//If LoadBar Is Not Running:
					if (!prg_bar1.isShown())
					{//Show Load Bar:
						prg_bar1.setVisibility(View.VISIBLE);
						prg_bar1.bringToFront();
					}
					if (handle_Timeout != null)
					{handle_Timeout.removeCallbacks(run_Timeout);}//Cancel Timer
					intOnPageLd = 0;//Cancel Page Count
					webview_tv.setVisibility(View.INVISIBLE);
					scr2.setVisibility(ScrollView.VISIBLE);//Open TR Layout
					scr2.scrollTo(0, 0);//Scroll To Top
					// Add_Ch_Links picks the link and intFlip from this title, so flipping
					// continues from the chosen channel.
					strUrl = item.getTitle().toString(); //Channel Name For Link Lookup
					// Shows a local placeholder while the chosen channel loads.
					webview_tv.loadUrl("file:///android_asset/butterfly.jpg");
					Add_Ch_Links(view);
					isHandled = true;
				}//If Busy:
				else
				{
					Toast.makeText(getApplicationContext(),"Busy...", Toast.LENGTH_LONG).show();
					isHandled = true;
				}
			}//END Open Channel
				
           return isHandled;
        }//END Menu Click Event:

    }//END Override
	
	
	//Main Menu Of Options:
	class MainMenuClickListener implements PopupMenu.OnMenuItemClickListener
    //Main Menu Click:
    {//BEGIN Override
        View view = null;
		
		@Override
        public boolean onMenuItemClick(MenuItem item)
		//Show Chosen Screen:
		{//BEGIN Menu Click Event:
			boolean isHandled = false;
			RelativeLayout rlmain = (RelativeLayout)findViewById(R.id.rlmain);
			ScrollView scr1 = (ScrollView)findViewById(R.id.scr1);
			ScrollView scr2 = (ScrollView)findViewById(R.id.scr2);
			scr1.scrollTo(0, 0);
			// Set before any screen is shown so scr1 stays fixed until Return_Home.
			isBlockedScrollView = true;
			rlmain.setVisibility(RelativeLayout.INVISIBLE);
			
			if(webview_tv != null)
			{webview_tv.setVisibility(View.INVISIBLE);
				scr2.setVisibility(ScrollView.INVISIBLE);
				// Any open stream is replaced by a local image, whichever item was picked.
				webview_tv.loadUrl("file:///android_asset/redwall.jpg");
			}
			
			if (item.getItemId()==R.id.item_title)
			//Home Screen:
			{//BEGIN Home Screen
				Return_Home(view);
				isHandled = true;
			}//END Home Screen
			else if (item.getItemId()==R.id.item_welcome)
			//Welcome Screen:
			{//BEGIN Welcome Screen
				RelativeLayout rlwelcome = (RelativeLayout)findViewById(R.id.rlwelcome);
				rlwelcome.setVisibility(RelativeLayout.VISIBLE);
				rlwelcome.bringToFront();
				isHandled = true;
			}//END Welcome Screen
			else if (item.getItemId()==R.id.item_use)
			//How To Use Screen:
			{//BEGIN How To Use Screen
				RelativeLayout rlhow_to = (RelativeLayout)findViewById(R.id.rlhow_to);
				rlhow_to.setVisibility(RelativeLayout.VISIBLE);
				rlhow_to.bringToFront();
				isHandled = true;
			}//END How To Use Screen
			else if (item.getItemId()==R.id.item_privacy)
			//Privacy Screen:
			{//BEGIN Privacy Screen
				RelativeLayout rlprivacy = (RelativeLayout)findViewById(R.id.rlprivacy);
				rlprivacy.setVisibility(RelativeLayout.VISIBLE);
				rlprivacy.bringToFront();
				isHandled = true;
			}//END Privacy Screen
			else if (item.getItemId()==R.id.item_about)
			//About Screen:
			{//BEGIN About Screen
				RelativeLayout rlabout = (RelativeLayout)findViewById(R.id.rlabout);
				rlabout.setVisibility(RelativeLayout.VISIBLE);
				rlabout.bringToFront();
				isHandled = true;
			}//END About Screen
			else if (item.getItemId()==R.id.item_exit)
			//Exit Screen:
			{//BEGIN Exit Screen:
				// Exit returns false, since finish() ends the activity anyway.
				Exit(view);
			}//END Exit Screen:
			
           return isHandled;
        }//END Menu Click Event:

    }//END Override
	
	
	//Tv Guide Dialog:
	public void Dial_Tv_Guide(View view)
	//Load Alert Dialog:
	{//BEGIN Dial_Tv_Guide
    	
    	//Build The Dialog:(TV Guide Dialog)
		AlertDialog.Builder alert_tv_guide = new AlertDialog.Builder(this);
        alert_tv_guide.setCancelable(true);
        alert_tv_guide.setTitle("Tv Guide");
		// Reports itself as a text editor so the keyboard can open for page inputs inside the
		// dialog.
		TextEditWebView web_guide = new TextEditWebView(context);
		web_guide.getSettings().setJavaScriptEnabled(true);
		web_guide.getSettings().setDomStorageEnabled(true);
		web_guide.requestFocus();
		// The guide is a separate WebView from the tv screen, so loading it does not touch
		// webview_tv or the busy state.
		web_guide.loadUrl(strh2 + "www.ontvtonight.com/guide/");
		web_guide.requestFocus(View.FOCUS_DOWN);
		
		//Top Linear Layout To Control Multiple Elements:
		LinearLayout top_linear_lay = new LinearLayout(this);
		top_linear_lay.setOrientation(LinearLayout.VERTICAL);
		
		//Create LinearLayout For Navigation Buttons:
		LinearLayout linear_lay2 = new LinearLayout(this);
		linear_lay2.setOrientation(LinearLayout.VERTICAL);
		
		//Create Back Button:
		Button back_button = new Button(this);
        back_button.setText("Go Back");
        back_button.setOnClickListener(new DialogGoBackListener(web_guide));
		linear_lay2.addView(back_button);

		//Create Forward Button:
		Button forward_button = new Button(this);
        forward_button.setText("Go Forward");
        forward_button.setOnClickListener(new DialogGoForwardListener(web_guide));
		linear_lay2.addView(forward_button);
		
		//Scroll View Component:
		ScrollView sv = new ScrollView(this);
		
		//Linear Scroll View Layout:
		LinearLayout linear_lay = new LinearLayout(this);
		linear_lay.setOrientation(LinearLayout.VERTICAL);		
		
		//Add Scroll View:
		sv.addView(linear_lay);
		
		//Put Guide WebView In Linear Layout:
		linear_lay.addView(web_guide);
		
		//Put Scroll View In Linear Layout:
		top_linear_lay.addView(linear_lay2);
		top_linear_lay.addView(sv);
        
		//Put Top Linear Lay Inside Dialog:
        alert_tv_guide.setView(top_linear_lay);
        
        //Done Button Closes The Dialog:
        alert_tv_guide.setNegativeButton("Done", new DialogDismissListener());
		
        //Lastly Show The Alert Dialog:
        alert_tv_guide.show();
    }//END Dial_Tv_Guide 
	
	
	class TextEditWebView extends WebView
	//Text Edit WebView:
	{//BEGIN TextEditWebView
		
		@Override
		 public boolean onCheckIsTextEditor() 
		//Is EditText:
		{//BEGIN onCheckIsTextEditor()
			// Without this, the dialog's WebView would not get soft keyboard input.
			return true;
		}//END onCheckIsTextEditor()
		
		TextEditWebView(Context context)
		{super(context);}
		
		//Default Client Of The Webview:
		class TextEditWebViewClient extends WebViewClient
		{//BEGIN TextEditWebViewClient
			
			@Override
			public void onPageFinished(WebView view, String url)
			{super.onPageFinished(view, url);}
		}//END TextEditWebViewClient
		
	}//END TextEditWebView
	
	
	class DialogGoBackListener implements View.OnClickListener
	//Go Back:
	{//START DialogGoBackListener
		private final WebView web;
		
		@Override
		public void onClick(View view)
		{//BEGIN onClick()
			web.goBack();
			// A non-null client keeps followed links inside this WebView instead of handing them
			// to an outside browser.
			web.setWebViewClient(new DialogBackPageClient());
		}//END onClick()
		
		DialogGoBackListener(WebView webview){web = webview;}
		
		class DialogBackPageClient extends WebViewClient
		//Page Client After Going Back:
		{//BEGIN DialogBackPageClient
			
			@Override
			public void onPageFinished(WebView view, String url)
			{super.onPageFinished(view, url);}
		}//END DialogBackPageClient
	}//END DialogGoBackListener
	
	
	class DialogGoForwardListener implements View.OnClickListener
	//Forward:
	{//START DialogGoForwardListener
		private final WebView web;
		
		@Override
		public void onClick(View view)
		{//BEGIN onClick()
			web.goForward();
			web.setWebViewClient(new DialogForwardPageClient());
		}//END onClick()
		
		DialogGoForwardListener(WebView webview){web = webview;}
		
		class DialogForwardPageClient extends WebViewClient
		//Page Client After Going Forward:
		{//BEGIN DialogForwardPageClient
			
			@Override
			public void onPageFinished(WebView view, String url)
			{super.onPageFinished(view, url);}
		}//END DialogForwardPageClient
	}//END DialogGoForwardListener
		

	class DialogDismissListener implements DialogInterface.OnClickListener
	//Cancel Tv Guide:
	{//BEGIN OnClickListener
		@Override
		public void onClick(DialogInterface dialog, int id) 
		{dialog.cancel();}
		
	}//END OnClickListener
	

	//Cancel Bookmark Dialog:
	class DialogCancelListener implements DialogInterface.OnClickListener
	{//BEGIN OnClickListener
		
		@Override
		public void onClick(DialogInterface dialog, int id) 
		{//BEGIN dialog.cancel
			dialog.cancel();
		}//END dialog.cancel
		
		//Inject Stream Script Into The Tv WebView:
		class CancelScriptInjectTask implements Runnable
		{//BEGIN Run
			
			@Override
			public void run() 
			{//BEGIN Run
				webview_tv.loadUrl("javascript:(function(){" 
				+"var doc = document.body.innerHTML;"//Html Doc
				+"var n = doc.indexOf('Webpage not available',0);"//Failed Connection
				+"var n2 = doc.indexOf('Page not found',0);"//Failed Page
				+"if (n > -1 || n2 > -1) { "
				+"var strMth = Android.Failed_Connection(); "
				+"}"
				+"else{  "
				+"var strV = document.getElementsByClassName('iframe-container')[0]."
				+"getElementsByTagName('iframe')[0];"
				+"var res = encodeURI(strV.src);  "
				+"window.location.href = res;  "
				+"function my_func(){ "
				+"var str1 = Android.getStrValue(res); "
				+"}"
				+"window.onload = my_func();     "
				+"}"
				+"})()");
			}//END Run
		}//END CancelScriptInjectTask
		
		//Show Custom Link Or Inject Stream Script:
		class CustomLinkVisibilityTask implements Runnable
		{//BEGIN Run
			
			@Override
			public void run() 
			{//BEGIN Run
				
				if (strCustom_Link.equals("yes"))
				{//BEGIN Custom Link Bookmark
					webview_tv.setVisibility(View.VISIBLE);
					webview_tv.bringToFront();
					//Turn Off Load Bar:
					if(prg_bar1.isShown())
					{prg_bar1.setVisibility(View.GONE);strBusy = "";}
					//Remove Timer:
					if (handle_Timeout != null)
					{handle_Timeout.removeCallbacks(run_Timeout);}
					strCustom_Link = "";
				}//END Custom Link Bookmark
				else
				{//Inject Script In Method Block:
					webview_tv.loadUrl("javascript:(function(){" 
					+"var doc = document.body.innerHTML;"//Html Doc
					+"var n = doc.indexOf('Webpage not available',0);"//Failed Connection
					+"var n2 = doc.indexOf('Page not found',0);"//Failed Page
					+"if (n > -1 || n2 > -1) { "
					+"var strMth = Android.Failed_Connection(); "
					+"}"
					+"else{  "
					+"var strV = document.getElementsByClassName('iframe-container')[0]."
					+"getElementsByTagName('iframe')[0];"
					+"var res = encodeURI(strV.src);  "
					+"window.location.href = res;  "
					+"function my_func(){ "
					+"var str1 = Android.getStrValue(res); "
					+"}"
					+"window.onload = my_func();     "
					+"}"
					+"})()");
				}
				
			}//END Run
		}//END CustomLinkVisibilityTask
			
	}//END OnClickListener
	
	
	//Bookmark Menu Of Action Options:
	class BookmarkMenuClickListener implements PopupMenu.OnMenuItemClickListener
    //Bookmark Menu Click:
    {//BEGIN Override
        View view = null;
		
		@Override
        public boolean onMenuItemClick(MenuItem item)
		//Run Chosen Bookmark Action:
		{//BEGIN Menu Click Event:
			boolean isHandled = false;
				
			if (item.getItemId()==R.id.itembk1)
			//Save Bookmark:
			{//BEGIN Save Bookmark
					Dialogue_Bookmark(view);
					isHandled = true;
			}//END Save Bookmark
			else if (item.getItemId()==R.id.itembk2)
			//Delete Bookmark:
			{//BEGIN Delete Bookmark
					// strBookmark_Choice tells SysFileMenuClickListener what to do with the file
					// picked next.
					strBookmark_Choice = "delete";
					System_File_Menu(view);
					isHandled = true;
			}//END Delete Bookmark
			else if (item.getItemId()==R.id.itembk3)
			//Open Bookmark:
			{//BEGIN Open Bookmark
					strBookmark_Choice = "open";
					System_File_Menu(view);
					isHandled = true;
			}//END Open Bookmark
				
           return isHandled;
        }//END Menu Click Event:

    }//END Override
	
	
	//Custom Streams TextView Button Restart:
	public void EditTxt(View view){
    	//Clear Edittext:
		EditText edittxt = (EditText)findViewById(R.id.edtxt_tv);
		if (!edittxt.getText().toString().equals(""))
		{edittxt.setText("");}
	}//END EditTxt()
	

	//Custom Streams Load tv Button:
	public void Custom_Stream(View view){
		//Turn Off Screen & Launch The Custom Stream After A Delay:
		
		ScrollView scroll2 = (ScrollView)findViewById(R.id.scr2);
		
		// The busy state is taken before the text is read and released again if the field is
		// empty.
		if (strBusy.equals(""))
		//If Busy, Ignore User Click: 
		{//BEGIN Security Block
			strBusy = "busy";
			//Read The Edit Text User Entry:
			strEdt_Stream = ((EditText)findViewById(R.id.edtxt_tv)).getText().toString();
			
			if (!strEdt_Stream.equals(""))
			{
				strUrl = strEdt_Stream;
				
				//If LoadBar Is Not Running:
				if (!prg_bar1.isShown())
				{//Show Load Bar:
					prg_bar1.setVisibility(View.VISIBLE);
					prg_bar1.bringToFront();
				}
				//Cancel Timer:
				if (handle_Timeout != null)
				{handle_Timeout.removeCallbacks(run_Timeout);}
				
				intOnPageLd = 0;//Cancel Page Count
				//Turn Off TV Screen:
				scroll2.setVisibility(ScrollView.VISIBLE);//Open Up Again
				webview_tv.setVisibility(View.INVISIBLE);
				
				// Blanks the tv screen while waiting for the delayed launch.
				webview_tv.loadUrl("file:///android_asset/redwall.jpg");
			
				//Launch Stream:(After 8.5 Seconds) 
				Handler custom_load = new Handler();
				// The launch itself happens 8.5 s later in ScrollCustomLinkTask. The bar and busy
				// state stay on until then.
				custom_load.postDelayed(new ScrollCustomLinkTask(), 8500);
			}
			else
			//If Text Field Is Blank, Release Busy State:
			{strBusy = "";}
			
		}//END Security Block
		else{Toast.makeText(getApplicationContext(),"Busy...", Toast.LENGTH_LONG).show();}
		
	}//END Custom_Stream()
	
	
	//Scroll Custom Link Timer:
	class ScrollCustomLinkTask implements Runnable
	//Run This After 8.5 Seconds 
	{//BEGIN Run
		
		@Override
		public void run() 
		//Size The Tv WebView And Launch:
		{//BEGIN Run
			View view = null;
			ScrollView scroll = (ScrollView)findViewById(R.id.scr2);
			// Must be set before Launch_Site, so the first finished page shows the link directly
			// instead of injecting the script.
			strCustom_Link = "yes";
			// Sizes the tv WebView to scr2's current size before the custom link loads.
			webview_tv.layout(0, 0, scroll.getWidth(), scroll.getHeight());
			Launch_Site(view);	
		}//END Run
	}//END ScrollCustomLinkTask
	
	
	//Custom Link Timer Sized By The Privacy View:
	class PrivacyCustomLinkTask implements Runnable
	{//BEGIN Run
		
		@Override
		public void run() 
		//Size The Tv WebView And Launch:
		{//BEGIN Run
			View view = null;
			ScrollView scroll = (ScrollView)findViewById(R.id.btn_privacy);
			strCustom_Link = "yes";
			webview_tv.layout(0, 0, scroll.getWidth(), scroll.getHeight());
			Launch_Site(view);	
		}//END Run
	}//END PrivacyCustomLinkTask
	
	
	//Go Back Listener:
	class GoBackClickListener implements View.OnClickListener
	//Go Back:
	{//START GoBackClickListener
		private final WebView web;
		
		@Override
		public void onClick(View view)
		{//BEGIN onClick()
			web.goBack();
			web.setWebViewClient(new ResetWebViewClient());
		}//END onClick()
		
		GoBackClickListener(WebView webview){web = webview;}
		
		class ResetWebViewClient extends WebViewClient
		//Navigate Back And Reset webview:
		{//BEGIN ResetWebViewClient
			
			@Override
			public void onPageFinished(WebView view, String url)
			{super.onPageFinished(view, url);}
		}//END ResetWebViewClient
	}//END GoBackClickListener
	
	
	//Go Forward Listener:
	class GoForwardClickListener implements View.OnClickListener
	//Forward:
	{//START GoForwardClickListener
		private final WebView web;
		
		@Override
		public void onClick(View view)
		{//BEGIN onClick()
			web.goForward();
			web.setWebViewClient(new ForwardPageClient());
		}//END onClick()
		
		GoForwardClickListener(WebView webview){web = webview;}
		
		class ForwardPageClient extends WebViewClient
		//Inter Transition:
		{//BEGIN onPageFinished
			
			@Override
			public void onPageFinished(WebView view, String url)
			{super.onPageFinished(view, url);}
		}//END onPageFinished
	}//END GoForwardClickListener
	
	
	class SysFileMenuClickListener implements PopupMenu.OnMenuItemClickListener
    //Bookmark File Menu Click:
    {//START SysFileMenuClickListener 
        View view = null;
                                                                                                 
		@Override
		public boolean onMenuItemClick(MenuItem item)
		//Open Or Delete The Chosen Bookmark:
		{//START onMenuItemClick 
			boolean isHandled = false;
            int x = 0;
			String strPath = "";
			
			while(x<sysNotePaths.length)
			{//START If Statement Contains Click
				
				// Menu item ids are indexes into sysNotePaths, set in System_File_Menu.
				if (item.getItemId()==x)
				{//START Return File Null Statement
					
					// Only text files act. A folder click is consumed and changes nothing.
					if (sysNotePaths[x].contains(".txt"))
					{//Begin Check For Strings
						strPath = sysNotePaths[x];
						
						Toast.makeText(getApplicationContext(),
						"Working... Please Wait...", Toast.LENGTH_LONG).show();
						
						Read_File(view, strPath);
						// Read_File leaves strRead unchanged when the file is missing, so the
						// empty check only catches files read as empty.
						if (strBookmark_Choice.equals("delete"))
						{
							//Delete The Bookmark:
							if (!strRead.equals(""))
							{Delete_File(view, strPath);}
							strBookmark_Choice = "";
						}
						else if (strBookmark_Choice.equals("open"))
						{
							if (!strRead.equals(""))
							{
								//Open The Bookmark: 
								((EditText)findViewById(R.id.edtxt_tv)).setText(strRead);
								strBookmark_Choice = "";
								Custom_Stream(view);
							}
						}
						// The next browse starts again at the bookmark folder.
						intdir = 0;
					}//END Check For Strings
					isHandled = true; 
				}//END If Statement Contains Click
				
				x++;
			    
			}//END While Loop
        
           return isHandled;
        
        }//END onMenuItemClick
                                                                           
    }//END SysFileMenuClickListener
	
	
	//Main Exit Menu Button Click:
	public void Exit(View view)
	{if (webview_tv != null){webview_tv.loadUrl("file:///android_asset/redwall.jpg");}finish();}
	
	
	//Next Directory Button Click:
	public void Next_Dir(View view)
	{System_File_Menu(view);}
	
	
	//Delete File Method:
	public void Delete_File(View view, String fname)
	//Delete File From SD Card:
	{//BEGIN Delete_File()
		
		if (fname.equals(""))
		{
			return;//Nothing To Delete If Path Is Blank. 
		}
		else
		{
			boolean deleted = false;
			//Delete The File:
			File fn = new File(fname);
			
			// delete() is tried only on an existing file, so a missing file reports "File Not
			// Deleted".
			if(fn.exists())
			{deleted = fn.delete();}
			
			if(deleted)
			{Toast.makeText(getApplicationContext(), "File Deleted", Toast.LENGTH_LONG).show();}
			if (!deleted)
			{Toast.makeText(getApplicationContext(), 
			"File Not Deleted", Toast.LENGTH_LONG).show();}
		}
	}//END Delete_File()
	
	
	//Save File method:
	public void Save_File(View view, String strMyLink, String strMyTitle)
	//Save Bookmark:
	{//START Save_File()
		//Get External Storage Path:
        String sdPath = 
		Environment.getExternalStorageDirectory().getAbsolutePath();
        //Create Bookmark Folder If Missing:
        String path = sdPath + "/Download/Tv Bookmarks";
		File fs = new File(path);	
		if(!fs.exists())
		{//Create the folder.
            // Creates every missing parent as well, so the first save works on a fresh device.
            fs.mkdirs();
		}
		//Save To Created Bookmark Files Folder:
        path = sdPath + "/Download/Tv Bookmarks/" + strMyTitle + ".txt";
		//Create New Bookmark File: 
		File fileBookmark = new File(path); 
        try 
		{//Create File If Not Exist:
            // Returns false for an existing file. FileOutputStream then truncates it, so saving an
            // existing title replaces its link.
            fileBookmark.createNewFile();
            //Write Link To Bookmark File:
            FileOutputStream textFileOut = new FileOutputStream(fileBookmark);
			// Uses the platform default charset. Read_File's FileReader reads with the same
			// default.
			OutputStreamWriter textWriter = new OutputStreamWriter(textFileOut);
			textWriter.write(strMyLink);
			textWriter.close();
			textFileOut.close();
			Toast.makeText(getBaseContext(), "Saved Finished", Toast.LENGTH_LONG).show();
        }
		catch (Exception e){
			//Notify User Of Error:
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();}
    }//END Save_File()
	
	
	//Method To Read File:
	public void Read_File(View view, String fname)
	//Read Txt File Into String Txt:
	{//BEGIN Read_File()
			
		//Extract File From Storage:
        File files = new File(fname);
		
		//Convert File To Strings
        try{
		
		    // A missing file leaves strRead as it was.
		    if(files.exists())
		    {//BEGIN If Statement Obtain The Folders:
	   
			    //Declare File Reader
			    FileReader fileReader = new FileReader(files);
	   
	            //Declare The String Buffer
			    StringBuffer txtbuff = new StringBuffer();
			    //Maintain Character Buffer
			    char[] buff = new char[1024];
			    int length = 0;
			
			    //Read Until End Of File:
			    while((length = fileReader.read(buff)) > 0)
			    {txtbuff.append(buff, 0, length);}
			    //Close It Down):
			    fileReader.close();
			
               // The whole file, here the saved link, becomes strRead.
               strRead = txtbuff.toString();
		   
		    }//END If Statement
		    else
	        {}//Do Nothing(Exit) If File Not Found
	    
		}//END try 1
		catch(IOException e1)
		//If Exception Occurs, Do This:
		{//BEGIN Catch 1
		   e1.printStackTrace();
		}//END Catch 1
	 	
    }//END Read_File()
	
	
	//System Menu Button:
	public void System_File_Menu(View view)
	//Content Directory:
	{//BEGIN System_File_Menu()
	
		SysFile_Gather(view);
        
		// "none" is set by SysFile_Gather when the folder cannot be listed, and cleared again
		// after the toast.
		if(!sysNoteFolder.equals("none"))
		//Show Popup Menu:
 		{//START If Statement 
             //Default Popup Menu:
             Button btn_bkmenu = (Button) findViewById(R.id.btn_bkmenu);
             PopupMenu popupMenuSys = new PopupMenu(this, btn_bkmenu);
             //Inflate Popup Menu:
             popupMenuSys.getMenuInflater().inflate(R.layout.empty_menu,popupMenuSys.getMenu());
             //Show Popup Menu:
             popupMenuSys.show();
             //Declare Loop:
             int x = -1;
             // x runs from 0 to length - 1, so each item id equals its array index.
             while(x<sysNotePaths.length - 1)
             {//START If Statement Has Commentary
			     //Menu Item Index:
                 x++;
                 //If Path Is Not Blank, Add:
                 if(!sysNotePaths[x].equals(""))
                 {
                     //If Name Has No Extension, Add As Folder Item:
				 if(!sysNoteFileName[x].contains("."))
                 {//Add Folder Icon:
                 // Names without a '.' are treated as folders and get the folder icon.
                 popupMenuSys.getMenu().add(0,x,0,menuIconWithText
					 (getResources().getDrawable(R.drawable.dir_icon), 
					 sysNoteFileName[x]));}
				 else
                 //Add Text File Icon:
				 {popupMenuSys.getMenu().add(0,x,0, menuIconWithText
					 (getResources().getDrawable(R.drawable.file_icon), 
					 sysNoteFileName[x]));}
                 }
             }//END If Statement Has Commentary
            //ClickListener:
            popupMenuSys.setOnMenuItemClickListener(new SysFileMenuClickListener());
         }//END If Statement
         else
         //Notify User If Folder Is Empty:
         {Toast.makeText(getBaseContext(), "Empty ", Toast.LENGTH_SHORT).show();sysNoteFolder = "";}
    
    }//END System_File_Menu()
	
	
	private CharSequence menuIconWithText(Drawable r, String title) 
	//Icon Followed By Menu Title:
	{//BEGIN CharSequence()
        // ImageSpan draws the drawable at its bounds, so they are set to the intrinsic size first.
        r.setBounds(0, 0, r.getIntrinsicWidth(), r.getIntrinsicHeight());
        String strBlank = "    ";
        title = strBlank + title;
        SpannableString sb = new SpannableString(title);
        ImageSpan imageSpan = new ImageSpan(r, ImageSpan.ALIGN_BOTTOM);
        // The icon replaces only the first of the four leading spaces. "    News" shows as the
        // icon followed by "   News".
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }//END CharSequence()
	
	
	public void SysFile_Gather(View view)
	//Quick File Compare:(Files & Director)
	{//BEGIN SysFile_Gather()
		//Return Directory:
		String sdPath = 
		Environment.getExternalStorageDirectory().getAbsolutePath();
				
		//Create Bookmark Folder If Missing:
        String path = sdPath + "/Download/Tv Bookmarks";
		File fs = new File(path);		
		if(!fs.exists()){//Create the folder.
        fs.mkdirs();}
		
		final String strAppdir = path;
		File SysFile = null;
		//System Note Directory:
        if(intdir == 0)
		{//BEGIN  If Directory Is At 0
                // At depth 0 the list is reset so the bookmark folder is the only entry.
                strNoteList.clear();
                strNoteList.add(strAppdir);//Reset To Bookmark Folder
                String strRootdir = strNoteList.get(0);
                SysFile = new File(strRootdir);
      	}//END If Directory Is At 0
		if(intdir > 0)
		{//If Directory Is At Greater Than 0.
                // Walks to entry intdir. Only the last File made is used, so strNoteList must hold
                // at least intdir + 1 entries.
                for(int x=0;x<intdir+1;x++)
                {//START For Loop Flow Control
                    String strRootdir = strNoteList.get(x) + "/";
                    SysFile = new File(strRootdir);
                }//END For Loop Flow Control
        }//END If Directory Is Greater Than 0
        
        // Listing happens only for a directory, or a path containing ".mp3". Otherwise the arrays
        // keep their previous contents.
        if(SysFile.isDirectory() || SysFile.getPath().contains(".mp3"))
		{//BEGIN IF Files & Directories Are Found
                    
            // list() returns null when the directory cannot be read. An empty but readable folder
            // gives a zero-length array, not "none".
            if(SysFile.list() != null)
			{//BEGIN Another IF
						
				sysNotePaths = SysFile.list();
                sysNoteFileName = SysFile.list();
                //Obtaining Files:
				for(int x=0; x<sysNotePaths.length; x++)
				{//BEGIN For Loop
                    sysNotePaths[x] = new File(SysFile, sysNotePaths[x]).getPath();
                    // getName returns only the last path segment, so this is the bare entry name.
                    sysNoteFileName[x] = new File(SysFile, sysNotePaths[x]).getName();
                }//END For Loop
                // Both arrays are sorted case-insensitively on their own. Paths share one folder
                // prefix, so their order follows the names.
                Arrays.sort(sysNotePaths, String.CASE_INSENSITIVE_ORDER);
                Arrays.sort(sysNoteFileName, String.CASE_INSENSITIVE_ORDER);
            }//END Another IF
            else
			//Note That Folder Is Empty:
			{sysNoteFolder = "none";}
    	}//END IF
		
    }//END SysFile_Gather()
	
	
}//END MainActivity
