package com.bravara.woyao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.fragmenttabhost_njlg.R;

import java.io.File;
import java.net.Socket;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The picker's jobs, against the stand-in campus service (stubs/AreaServer.java, stubs/areas.tsv). */
@RunWith(RobolectricTestRunner.class)
public class AreaListActivityTest {
	private static Process server;
	private AreaListActivity activity;
	private ListView left, right;
	private TextView name, nameS;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/AreaServer.java", "80", "stubs/areas.tsv")
				.redirectErrorStream(true).redirectOutput(new File("target/area-server.log")).start();
		for (int i = 0; i < 300; i++) {
			try (Socket s = new Socket("127.0.0.1", 80)) {
				return;
			} catch (Exception notYet) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopServer() throws InterruptedException {
		server.destroy();
		server.waitFor();
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void open() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(AreaListActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(AreaListActivity.class, launch).setup().get();
		left = activity.findViewById(R.id.woyao_baoxiu_arealist_left);
		right = activity.findViewById(R.id.woyao_baoxiu_arealist_right);
		name = activity.findViewById(R.id.woyao_baoxiu_arealist_name);
		nameS = activity.findViewById(R.id.woyao_baoxiu_arealist_name_s);
		waitFor(() -> right.getAdapter() != null && left.getChildCount() > 0);
	}

	private void assertMarked(int row, boolean marked) {
		View view = left.getChildAt(row);
		assertEquals(marked ? View.VISIBLE : View.GONE, view.findViewById(R.id.img_line).getVisibility());
		int background = ((ColorDrawable) view.findViewById(R.id.tv_item).getBackground()).getColor();
		assertEquals(marked ? Color.WHITE : Color.TRANSPARENT, background);
	}

	private static String item(ListView list, int row, int textId) {
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(textId)).getText().toString();
	}

	@Test
	public void openingListsTopAreasAndTheFirstOnesSubAreas() throws Exception {
		open();
		assertEquals(3, left.getAdapter().getCount());
		assertEquals("南区", item(left, 2, R.id.tv_item));
		assertMarked(0, true);
		assertEquals("东区", name.getText().toString());
		assertEquals(2, right.getAdapter().getCount());
		assertEquals("东二舍", item(right, 1, R.id.list_contect1));
	}

	@Test
	public void openingWithTheServiceDownListsNothing() throws Exception {
		stopServer();
		try {
			open();
			assertNull(left.getAdapter());
		} finally {
			startServer();
		}
	}

	@Test
	public void pickingATopAreaMarksItAndListsItsSubAreas() throws Exception {
		open();
		Adapter before = right.getAdapter();
		nameS.setText("东一舍");
		left.performItemClick(left.getChildAt(1), 1, 1);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("西区", name.getText().toString());
		assertEquals("", nameS.getText().toString());
		assertMarked(0, false);
		assertMarked(1, true);
		waitFor(() -> right.getAdapter() != before);
		assertEquals(3, right.getAdapter().getCount());
		assertEquals("西一舍", item(right, 0, R.id.list_contect1));
		assertFalse(loading.isShowing());
	}

	@Test
	public void pickingASubAreaSavesAndBroadcastsItThenCloses() throws Exception {
		open();
		right.performItemClick(right.getChildAt(1), 1, 1);
		assertEquals("东二舍", nameS.getText().toString());
		SharedPreferences sp = activity.getSharedPreferences("Area", Context.MODE_PRIVATE);
		assertEquals("东区东二舍", sp.getString("area_name", null));
		assertEquals("1102", sp.getString("area_no", null));
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent broadcast = sent.get(sent.size() - 1);
		assertEquals("AREA_ACTION", broadcast.getAction());
		assertEquals("东区东二舍", broadcast.getStringExtra("area_name"));
		assertEquals("1102", broadcast.getStringExtra("area_no_small"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backCloses() throws Exception {
		open();
		activity.findViewById(R.id.woyao_baoxiu_arealist_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutNetworkNothingIsListed() throws Exception {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(null);
		open();
		assertNull(left.getAdapter());
		assertNull(right.getAdapter());
	}
}
