/*
 * Keeps the pictures in a SQLite table named images, through one helper shared by the process.
 * Rows are written with insert and read back all at once with searchAll. The table is created when
 * the database file is first opened, at schema version 1.
 */
package com.privivik.worldpt.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.privivik.worldpt.bean.Images;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture table, one row per Images.
 */
public class PaintingDb extends SQLiteOpenHelper {

    private static PaintingDb instance;

    private PaintingDb(Context context) {
        super(context, "painting.db", null, 1);
    }

    /**
     * Synchronized so two threads cannot create two helpers. The helper keeps the application
     * context, so it does not hold on to an activity.
     */
    public static synchronized PaintingDb getInstance(Context context) {
        if (instance == null) {
            instance = new PaintingDb(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE images (imageId INTEGER PRIMARY KEY, image TEXT, imageFold TEXT, type INTEGER, isLock INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(Images images) {
        ContentValues values = new ContentValues();
        values.put("imageId", images.getImageId());
        values.put("image", images.getImage());
        values.put("imageFold", images.getImageFold());
        values.put("type", images.getType());
        // The boolean is bound as 1 or 0, which searchAll turns back with == 1.
        values.put("isLock", images.getIsLock());
        // The insert's result is not checked. A row whose imageId already exists is not added, and
        // no exception reaches the caller.
        getWritableDatabase().insert("images", null, values);
    }

    /**
     * Every row, in imageId order.
     */
    public List<Images> searchAll() {
        List<Images> list = new ArrayList<>();
        // With no column list, the cursor holds the columns in table order, which the fixed
        // indexes 0 to 4 below rely on.
        Cursor cursor = getReadableDatabase().query("images", null, null, null, null, null, "imageId");
        while (cursor.moveToNext()) {
            Images images = new Images();
            images.setImageId(cursor.getLong(0));
            images.setImage(cursor.getString(1));
            images.setImageFold(cursor.getString(2));
            images.setType(cursor.getInt(3));
            images.setIsLock(cursor.getInt(4) == 1);
            list.add(images);
        }
        cursor.close();
        return list;
    }
}
