/*
 * Drives the app end to end under Robolectric and checks the database, the screens and the shared
 * music player. Each test launches the app from the manifest's launcher intent and follows started
 * intents into new activities. The helpers build on one another: launch seeds the table and
 * returns the load screen, home taps start and waits for the carousel, and next turns each started
 * intent into a running activity. Clicks and waits idle the main looper, so posted work and
 * debounced listeners settle before the next check.
 */
package com.privivik.worldpt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.privivik.worldpt.R;
import com.privivik.worldpt.ad.application.App;
import com.privivik.worldpt.bean.Images;
import com.privivik.worldpt.db.PaintingDb;
import com.privivik.worldpt.ui.adapter.MyAdapter;
import com.privivik.worldpt.util.BitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so posted results land. The final assert fails the test on a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Idling lets the debounced click listeners take the next tap.
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Class<T> type) {
        // Each call consumes the oldest started intent not yet taken. setup then runs the activity
        // through create, start and resume.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int resId(Drawable drawable) {
        // Tells which drawable resource an image or background was made from, so it can be
        // compared with R ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int id(Activity activity, String name, String type) {
        // Looks resources up by name, which lets a loop build ids such as rbt_dongwu from the
        // folder names.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    // The app's start: the manifest's launcher activity, until it has seeded the picture table.
    private static LoadActivity launch() throws InterruptedException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privivik.worldpt");
        assertEquals(LoadActivity.class.getName(), intent.getComponent().getClassName());
        // Held in a transaction, the table is seeded only after it ends; until then start takes
        // no tap.
        SQLiteDatabase db = PaintingDb.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.beginTransaction();
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class, intent).setup().get();
        View start = activity.findViewById(R.id.ll_start);
        assertThrows(RuntimeException.class, () -> ShadowView.clickOn(start));
        db.endTransaction();
        await(start::isEnabled);
        // 42 rows are six categories of seven pictures each.
        assertEquals(42, PaintingDb.getInstance(activity).searchAll().size());
        return activity;
    }

    private static MainActivity home() throws InterruptedException {
        click(launch().findViewById(R.id.ll_start));
        MainActivity activity = next(MainActivity.class);
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Waits until the carousel has laid out at least one item, since items may appear only
        // after posted work runs.
        await(() -> recyclerView.getChildCount() > 0);
        return activity;
    }

    @Test
    public void launchSeedsTableAndStartOpensMain() throws Exception {
        LoadActivity activity = launch();
        // Music is already playing at launch, because App starts it in onCreate.
        assertTrue(App.mMediaPlayer.isPlaying() && App.isMusic);
        List<Images> rows = PaintingDb.getInstance(activity).searchAll();
        // setDb writes the categories in this order; ids run on across them.
        String[] folders = {"dongwu", "katong", "shengxiao", "shucai", "shuiguo", "tiaozhan"};
        int[] types = {0, 1, 4, 3, 2, 5};
        for (int i = 0; i < rows.size(); i++) {
            Images row = rows.get(i);
            // For example, row 23 is category 3, shucai, at index 2. That gives folder shucai3 and
            // type 3, and the picture is open because 2 is not above 2. Row 24 is the first locked
            // shucai picture.
            int category = i / 7;
            int index = i % 7;
            assertEquals(i, row.getImageId().intValue());
            assertEquals(folders[category] + (index + 1), row.getImageFold());
            // Type codes do not follow folder order: shuiguo is 2 and shengxiao is 4.
            assertEquals(types[category], row.getType());
            assertEquals("icon.png", row.getImage());
            // ShuCai starts with three pictures unlocked, the others with six.
            assertEquals(index > (category == 3 ? 2 : 5), row.getIsLock());
        }
        click(activity.findViewById(R.id.ll_start));
        next(MainActivity.class);
        // Start also finishes the load screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTabShowsItsCategoryAndBackgroundsEnlarged() throws Exception {
        MainActivity activity = home();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        String[] folders = {"dongwu", "shengxiao", "shucai", "tiaozhan", "katong", "shuiguo"};
        Field shown = MyAdapter.class.getDeclaredField("mList");
        shown.setAccessible(true);
        MyAdapter adapter = (MyAdapter) recyclerView.getAdapter();
        // Items shrink with their distance from the centre.
        assertTrue(recyclerView.getChildAt(0).getScaleX() > recyclerView.getChildAt(1).getScaleX());
        // Pass -1 checks the screen as it opens, before any tap, when it shows the shuiguo
        // category.
        for (int t = -1; t < folders.length; t++) {
            String folder = folders[t < 0 ? 5 : t];
            if (t >= 0) {
                RadioButton tab = activity.findViewById(id(activity, "rbt_" + folder, "id"));
                click(tab);
                assertEquals(id(activity, "bg_" + folder, "drawable"), resId(activity.findViewById(R.id.ll_bg).getBackground()));
                // Tiaozhan is the one category whose bar background is named _default instead of
                // _bottom.
                String bottom = t == 3 ? "bg_tiaozhan_default" : "bg_" + folder + "_bottom";
                assertEquals(id(activity, bottom, "drawable"), resId(activity.findViewById(R.id.radioGroup).getBackground()));
                RadioGroup group = activity.findViewById(R.id.radioGroup);
                for (int i = 0; i < group.getChildCount(); i++) {
                    TextView button = (TextView) group.getChildAt(i);
                    // The selected tab is taller than the rest, 130 against 110.
                    assertEquals(button == tab ? 130 : 110, button.getMinHeight());
                }
            }
            await(() -> adapter.getItemCount() == 7);
            // The adapter's private list is read by reflection, since the adapter exposes only a
            // count.
            for (Images image : (List<Images>) shown.get(adapter)) {
                assertTrue(image.getImageFold().startsWith(folder));
            }
        }
        // A locked picture carries the lock mark, an open one none.
        MyAdapter.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(holder, 6);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_lock).getVisibility());
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void musicButtonAndSettingsSwitchPauseAndRestartThePlayer() throws Exception {
        MainActivity activity = home();
        ImageView ivMusic = activity.findViewById(R.id.iv_music);
        // The icon follows the music state: icon_music while playing, icon_music_default while
        // paused.
        assertEquals(R.drawable.icon_music, resId(ivMusic.getDrawable()));
        click(ivMusic);
        assertFalse(App.mMediaPlayer.isPlaying() || App.isMusic);
        assertEquals(R.drawable.icon_music_default, resId(ivMusic.getDrawable()));
        click(ivMusic);
        assertTrue(App.mMediaPlayer.isPlaying() && App.isMusic);
        assertEquals(R.drawable.icon_music, resId(ivMusic.getDrawable()));

        click(activity.findViewById(R.id.iv_settings));
        SettingActivity settings = next(SettingActivity.class);
        Switch swMusic = settings.findViewById(R.id.sw_music);
        assertTrue(swMusic.isChecked());
        // The switch toggles itself on performClick and calls SettingActivity's listener directly,
        // with no debounce, so no idle is needed.
        swMusic.performClick();
        assertFalse(App.mMediaPlayer.isPlaying() || App.isMusic);
        swMusic.performClick();
        assertTrue(App.mMediaPlayer.isPlaying() && App.isMusic);
        click(settings.findViewById(R.id.iv_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void exitIsConfirmedAndBackNeedsTwoPresses() throws Exception {
        MainActivity activity = home();
        // The back button asks for confirmation; cancelling closes the dialog and leaves the
        // activity running.
        click(activity.findViewById(R.id.iv_back));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", shadowOf(dialog).getMessage());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing() || activity.isFinishing());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast, and assertSame proves no new dialog opened. The
        // next press opens the confirmation.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", shadowOf(confirm).getMessage());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumNeedsPermissionAndViewerPagesThroughPictures() throws Exception {
        MainActivity activity = home();
        File folder = new File(BitmapUtil.getSavePath());
        // mkdirs returns false if the folder already exists, so this also checks that the test
        // starts without one.
        assertTrue(folder.mkdirs());
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            Files.write(new File(folder, name).toPath(), new byte[]{1});
        }
        click(activity.findViewById(R.id.iv_album));
        // Without the permission, the tap only requests it: the permission prompt is the one
        // intent started, and no album opens.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.iv_album));
        GridView grid = next(AlbumActivity.class).findViewById(R.id.gv_album);
        assertEquals(3, grid.getAdapter().getCount());
        // b.png comes second because getPictures sorts the files by name.
        assertEquals(new File(folder, "b.png").getPath(), grid.getAdapter().getItem(1));
        // Tapping index 1 opens the viewer at 2/3, because the album passes the position counted
        // from 1.
        grid.performItemClick(null, 1, 1);

        LookActivity look = next(LookActivity.class);
        TextView number = look.findViewById(R.id.tv_number);
        assertEquals("2/3", number.getText().toString());
        // Two taps on left go from 2 to 1 and then stay at 1, with the first-picture toast. Three
        // taps on right reach 3 and then stay there, with the last-picture toast.
        String[] steps = {"1/3", "1/3", "2/3", "3/3", "3/3"};
        int[] buttons = {R.id.iv_left, R.id.iv_left, R.id.iv_right, R.id.iv_right, R.id.iv_right};
        for (int i = 0; i < steps.length; i++) {
            click(look.findViewById(buttons[i]));
            assertEquals(steps[i], number.getText().toString());
            if (i == 1) {
                assertEquals("已经是第一张了", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals("已经是最后一张了", ShadowToast.getTextOfLatestToast());
        // Two toasts in all show that only the taps past either end raise one.
        assertEquals(2, ShadowToast.shownToastCount());
        click(look.findViewById(R.id.iv_back));
        assertTrue(look.isFinishing());
    }
}
