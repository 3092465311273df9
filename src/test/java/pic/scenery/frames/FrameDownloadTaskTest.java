/*
 * Runs FrameDownloadTask against the local test server and checks what it stores: the frame list
 * as a JSON string under Q_ARRAY_SET in default SharedPreferences, and the app list in
 * AppState.appList. download() resets appList, executes the task with argument 2 and pumps the
 * main looper until the task is FINISHED. It then returns the stored string, or null when nothing
 * was stored. Tests cover a working server, a closed port, and a server whose lists carry success
 * 0.
 */
package pic.scenery.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import pic.scenery.frames.server.FrameServer;
import pic.scenery.frames.utils.AppState;
import pic.scenery.frames.utils.FrameDownloadTask;

@RunWith(RobolectricTestRunner.class)
public class FrameDownloadTaskTest {

	/**
	 * A bare Activity is enough as the task's host; no screen of the app is involved.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private String download() throws Exception {
		// A fresh empty array, so the length checked afterwards reflects only this run.
		AppState.appList = new JSONArray();
		FrameDownloadTask task = new FrameDownloadTask(activity, 2);
		task.execute();
		// Same 250 x 20 ms polling as the other tests, idling the looper so onPostExecute can run.
		for (int i = 0; i < 250 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
		assertFalse(task.isCancelled()); // doInBackground threw
		// The null default tells "nothing stored" apart from an empty list.
		return PreferenceManager.getDefaultSharedPreferences(activity).getString("Q_ARRAY_SET", null);
	}

	@Test
	public void storesFrameListAndAppList() throws Exception {
		String base = ServerSupport.start();
		JSONArray frames = new JSONArray(download());
		assertEquals(2, frames.length());
		// Entries keep the URLs exactly as served, relative to the server's base.
		assertEquals(base + "/frame_blue.png", frames.getJSONObject(1).getString("img_url"));
		assertEquals(2, AppState.appList.length());
		assertEquals(base + "/icon_orange.png", AppState.appList.getJSONObject(1).getString("icon_url"));
	}

	@Test
	public void storesNothingWhenServerDownOrListRefused() throws Exception {
		// Points the list URLs at a closed port; neither list may be stored.
		ServerSupport.down();
		assertNull(download());
		assertEquals(0, AppState.appList.length());

		Path folder = Files.createTempDirectory("refused");
		// Both files say success 0 yet hold one entry each, so the test shows the task rejects the
		// lists on the flag alone.
		String refused = "{\"success\":0,\"img_list\":[{\"img_url\":\"x\"}],\"app_list\":[{\"icon_url\":\"x\"}]}";
		Files.writeString(folder.resolve("img_list.json"), refused);
		Files.writeString(folder.resolve("app_list.json"), refused);
		// Port 0 lets the system choose a free port; the try/finally stops this extra server even
		// when an assertion fails.
		FrameServer server = FrameServer.start("127.0.0.1", 0, folder.toString());
		ServerSupport.point(server.baseUrl());
		try {
			assertNull(download());
			assertEquals(0, AppState.appList.length());
		} finally {
			server.stop();
		}
	}
}
