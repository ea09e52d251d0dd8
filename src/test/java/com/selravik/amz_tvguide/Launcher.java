package com.selravik.amz_tvguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

//The Start: Robolectric Stands In For Android, Doing The Host's Part Only.
//Run With: mvn -q test -Dtest=Launcher
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{//BEGIN Launcher
	@Test
	public void start() throws Exception
	{//BEGIN start()
		//Launch MainActivity As The Launcher Would:
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		//Start The Activity That MainActivity Asked For:
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Null When MainActivity Started No Activity; Otherwise The Ad Activity Runs From Its
		// Intent As It Would On A Device.
		if (next != null)
		{Robolectric.buildActivity(AdActivity.class, next).setup();}
		//Let 20 Seconds Of App Time Pass:
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		//Picture Of The Screen:
		View decor = activity.getWindow().getDecorView();
		// Width And Height Come From The Layout Pass In setup(); A Zero Size Would Make
		// createBitmap Throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// Relative To The Working Directory, So Running From The Project Root Puts It In Maven's
		// Target Folder.
		String path = "target/screen.png";
		try (FileOutputStream out = new FileOutputStream(path))
		{bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);}
		System.out.println("Screen: " + new File(path).getAbsolutePath());
	}//END start()
}//END Launcher
