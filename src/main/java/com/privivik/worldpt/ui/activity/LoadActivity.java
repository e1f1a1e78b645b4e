/*
 * Splash screen that seeds the painting table on a first run and then hands off to MainActivity.
 * onCreate checks whether the table has any rows. If it is empty, a worker thread fills the six
 * ImageName folder lists, writes one row per folder through setDb, and then re-enables the start
 * view on the UI thread. setDb gives each row a running id, a category type code, a lock flag, and
 * an icon file name picked by getIcon. When rows already exist, start works at once, and a tap
 * opens MainActivity and closes this screen.
 */
package com.privivik.worldpt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privivik.worldpt.R;
import com.privivik.worldpt.bean.ImageName;
import com.privivik.worldpt.bean.Images;
import com.privivik.worldpt.db.PaintingDb;
import com.privivik.worldpt.util.WindowUtil;

import java.io.IOException;

public class LoadActivity extends AppCompatActivity {

    @BindView(R.id.ll_start)
    LinearLayout llStart;
    PaintingDb paintingDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.initStatusBar(this);
        setContentView(R.layout.activity_load);
        ButterKnife.bind(this);
        paintingDb = PaintingDb.getInstance(this);
        // searchAll runs on the UI thread here. Any row at all skips seeding, so a table that was
        // only partly filled is not topped up.
        if (paintingDb.searchAll().size() == 0) {
            // Start takes no tap until the table is full.
            llStart.setEnabled(false);
            new Thread() {
                @Override
                public void run() {
                    // All six lists must be filled before setDb, because setDb reads both their
                    // sizes (for id offsets) and their entries.
                    ImageName.setDongWulist();
                    ImageName.setKaTonglist();
                    ImageName.setShengXiaolist();
                    ImageName.setShuCailist();
                    ImageName.setShuiGuolist();
                    ImageName.setTiaoZhanlist();
                    setDb();
                    // Views may only be touched on the main thread, so re-enabling start is posted
                    // back rather than done on the worker.
                    runOnUiThread(() -> llStart.setEnabled(true));
                    super.run();
                }
            }.start();
        }

        llStart.setOnClickListener(view -> {
            startActivity(new Intent(LoadActivity.this, MainActivity.class));
            // Finishing here takes the splash off the back stack, so pressing back in MainActivity
            // does not return to it.
            finish();
        });
    }

    /**
     * Ids run on without gaps across categories: each loop adds to i the sizes of every list
     * written before it, in the order DongWu, KaTong, ShengXiao, ShuCai, ShuiGuo, TiaoZhan. For
     * example, with 10 DongWu and 8 KaTong folders, the first ShengXiao row gets id 18. The type
     * codes follow a different order (0, 1, 4, 3, 2, 5), and MainActivity splits rows by these
     * codes, so the two must stay in step.
     */
    public void setDb() {
        for (int i = 0; i < ImageName.getDongWulist().size(); i++) {
            Images images = new Images();
            images.setImageId((long) i);
            images.setImage(getIcon(ImageName.getDongWulist().get(i)));
            images.setImageFold(ImageName.getDongWulist().get(i));
            images.setType(0);
            // Only indices 0 to 5 are written unlocked, so the first six entries of the category
            // are open and the rest start locked.
            if (i > 5) {
                images.setIsLock(true);
            } else {
                images.setIsLock(false);
            }
            paintingDb.insert(images);
        }
        for (int i = 0; i < ImageName.getKaTonglist().size(); i++) {
            Images images = new Images();
            images.setImageId((long) (i + ImageName.getDongWulist().size()));
            images.setImage(getIcon(ImageName.getKaTonglist().get(i)));
            images.setImageFold(ImageName.getKaTonglist().get(i));
            images.setType(1);
            if (i > 5) {
                images.setIsLock(true);
            } else {
                images.setIsLock(false);
            }
            paintingDb.insert(images);
        }
        for (int i = 0; i < ImageName.getShengXiaolist().size(); i++) {
            Images images = new Images();
            // The offset adds both earlier lists, so ShengXiao ids begin right after the last
            // KaTong id.
            images.setImageId((long) (i + ImageName.getKaTonglist().size() + ImageName.getDongWulist().size()));
            images.setImage(getIcon(ImageName.getShengXiaolist().get(i)));
            images.setImageFold(ImageName.getShengXiaolist().get(i));
            images.setType(4);
            if (i > 5) {
                images.setIsLock(true);
            } else {
                images.setIsLock(false);
            }
            paintingDb.insert(images);
        }
        for (int i = 0; i < ImageName.getShuCailist().size(); i++) {
            Images images = new Images();
            images.setImageId((long) (i + ImageName.getShengXiaolist().size() + ImageName.getKaTonglist().size() + ImageName.getDongWulist().size()));
            images.setImage(getIcon(ImageName.getShuCailist().get(i)));
            images.setImageFold(ImageName.getShuCailist().get(i));
            images.setType(3);
            // This category unlocks only indices 0 to 2, three entries instead of the six used by
            // the other loops.
            if (i > 2) {
                images.setIsLock(true);
            } else {
                images.setIsLock(false);
            }
            paintingDb.insert(images);
        }
        for (int i = 0; i < ImageName.getShuiGuolist().size(); i++) {
            Images images = new Images();
            images.setImageId((long) (i + ImageName.getShuCailist().size() + ImageName.getShengXiaolist().size() + ImageName.getKaTonglist().size() + ImageName.getDongWulist().size()));
            images.setImage(getIcon(ImageName.getShuiGuolist().get(i)));
            images.setImageFold(ImageName.getShuiGuolist().get(i));
            images.setType(2);
            if (i > 5) {
                images.setIsLock(true);
            } else {
                images.setIsLock(false);
            }
            paintingDb.insert(images);
        }
        for (int i = 0; i < ImageName.getTiaoZhanlist().size(); i++) {
            Images images = new Images();
            images.setImageId((long) (i + ImageName.getShuiGuolist().size() + ImageName.getShuCailist().size() + ImageName.getShengXiaolist().size() + ImageName.getKaTonglist().size() + ImageName.getDongWulist().size()));
            images.setImage(getIcon(ImageName.getTiaoZhanlist().get(i)));
            images.setImageFold(ImageName.getTiaoZhanlist().get(i));
            images.setType(5);
            if (i > 5) {
                images.setIsLock(true);
            } else {
                images.setIsLock(false);
            }
            paintingDb.insert(images);
        }
    }

    /**
     * Returns the last name in the asset folder's listing and stores it as the row's image. If
     * listing the folder throws IOException, it returns an empty string instead.
     */
    public String getIcon(String folder) {
        try {
            String[] fileNames = getResources().getAssets().list(folder);
            return fileNames[fileNames.length - 1];
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


}
