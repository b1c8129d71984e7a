/*
 * Manages a SQLite database of image rows that ships prebuilt as an app asset.
 * copyDatabaseIfMissing writes the asset into the databases folder when no file exists yet;
 * otherwise onCreate makes empty tables, and onUpgrade refills them from the asset's Images_Table.
 * The query methods open the database through getWritableDatabase, which runs onCreate or
 * onUpgrade first when needed, and map shuffled rows into record objects.
 */
package pf.ralrovel.frames.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pf.ralrovel.frames.model.ImageRecord;
import pf.ralrovel.frames.model.ImageRecordFour;
import pf.ralrovel.frames.model.ImageRecordThree;
import pf.ralrovel.frames.model.ImageRecordTwo;

public class PersonsDbHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "PersonsDB.db";
	/**
	 * Static, so every instance and the static getDatabaseFilePath share the context from the
	 * latest constructor call; before any instance exists these path helpers throw
	 * NullPointerException.
	 */
	static Context appContext;

	public PersonsDbHelper(Context context) {
		// Version 2: a file whose stored version is lower triggers onUpgrade when it is first
		// opened.
		super(context, DB_NAME, null, 2);
		appContext = context;

	}

	/**
	 * Copies the bundled asset byte for byte into the given file in the app's databases directory,
	 * replacing any file already there. Both streams are closed, also when the copy fails.
	 */
	public void copyDatabaseFromAssets(String outFileName) throws IOException {
		File f = new File(appContext.getApplicationInfo().dataDir + "/databases/");
		// mkdir creates just this one folder level; if the folder is still absent, opening the
		// FileOutputStream below throws FileNotFoundException, an IOException.
		if (!f.exists()) {
			f.mkdir();
		}
		try (InputStream sourceDatabaseInputStream = appContext.getAssets().open(DB_NAME);
				OutputStream targetDatabaseOutputStream = new FileOutputStream(outFileName)) {
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, ending the loop; a 2500-byte asset is written as
			// 1024, 1024 and 452 bytes.
			while ((length = sourceDatabaseInputStream.read(buffer)) > 0) {
				targetDatabaseOutputStream.write(buffer, 0, length);
			}
			targetDatabaseOutputStream.flush();
		}
	}

	private static String getDatabaseFilePath() {
		return appContext.getApplicationInfo().dataDir + "/databases/" + DB_NAME;
	}

	/**
	 * Copies only while no database file exists, so it must run before any query method opens the
	 * database; once getWritableDatabase has created the file through onCreate, the asset is not
	 * copied. An IOException is rethrown unchecked.
	 */
	public void copyDatabaseIfMissing() {
		File databaseFile = appContext.getDatabasePath(DB_NAME);
		if (!databaseFile.exists()) {
			try {
				copyDatabaseFromAssets(getDatabaseFilePath());
				System.out.println("Copying sucess from Assets folder");
			} catch (IOException e) {
				throw new RuntimeException("Error creating source database", e);
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order id, img_id, images_name, images, app_link is what the row readers and
		// the upgrade insert rely on by position.
		db.execSQL("CREATE TABLE Images_Table(id INTEGER PRIMARY KEY AUTOINCREMENT, img_id VARCHAR, images_name VARCHAR, images VARCHAR, app_link VARCHAR);");
		db.execSQL("CREATE TABLE AppNeme(id INTEGER PRIMARY KEY AUTOINCREMENT, Name VARCHAR);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF EXISTS keeps each drop from failing when that table is absent.
		db.execSQL("DROP TABLE IF EXISTS " + "Persons");
		db.execSQL("DROP TABLE IF EXISTS Images_Table");
		db.execSQL("DROP TABLE IF EXISTS AppNeme");
		// The asset is copied beside the open file, never over it, and its rows are read into the
		// new tables. A failed copy stops the upgrade, so it runs again at the next open.
		String assetCopy = getDatabaseFilePath() + ".asset";
		try {
			copyDatabaseFromAssets(assetCopy);
		} catch (IOException e) {
			throw new RuntimeException("Error copying source database", e);
		}
		// Tables are recreated empty before asset rows are read, and AppNeme stays empty, since
		// only Images_Table rows are copied.
		onCreate(db);
		SQLiteDatabase source = SQLiteDatabase.openDatabase(assetCopy, null, SQLiteDatabase.OPEN_READONLY);
		Cursor cursor = source.rawQuery("SELECT * FROM Images_Table", null);
		while (cursor.moveToNext()) {
			// Values bind by position, so the asset's Images_Table must list its five columns in
			// this order; passing the source id keeps each row's original id.
			db.execSQL("INSERT INTO Images_Table VALUES (?, ?, ?, ?, ?)", new Object[]{cursor.getLong(0),
					cursor.getString(1), cursor.getString(2), cursor.getBlob(3), cursor.getString(4)});
		}
		cursor.close();
		source.close();
		new File(assetCopy).delete();
	}

	public List getRandomSixImages() {
		// The bare where id keeps rows whose id is non-zero and non-null; RANDOM() reshuffles on
		// each call, so the list holds at most six rows, fewer for a smaller table and none for an
		// empty one.
		String selectQuery = "SELECT  * FROM Images_Table where id ORDER BY RANDOM() LIMIT 6";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		List list = new ArrayList();
		if (cursor.moveToFirst()) {
			do {
				ImageRecord record = new ImageRecord();

				// Column 0, the id, is skipped; columns 1 to 4 are img_id, images_name, images and
				// app_link.
				record.setImageId(cursor.getString(1));
				record.setImageName(cursor.getString(2));
				record.setImageData(cursor.getBlob(3));
				record.setAppLink(cursor.getString(4));

				list.add(record);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	/**
	 * Same query with at most four rows, built as ImageRecordTwo objects.
	 */
	public List getRandomFourImages() {
		String selectQuery = "SELECT  * FROM Images_Table where id ORDER BY RANDOM() LIMIT 4";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		List list = new ArrayList();
		if (cursor.moveToFirst()) {
			do {
				ImageRecordTwo record = new ImageRecordTwo();

				record.setImageId(cursor.getString(1));
				record.setImageName(cursor.getString(2));
				record.setImageData(cursor.getBlob(3));
				record.setAppLink(cursor.getString(4));

				list.add(record);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	/**
	 * At most ten random rows, built as ImageRecordThree objects.
	 */
	public List getRandomTenImages() {
		String selectQuery = "SELECT  * FROM Images_Table where id ORDER BY RANDOM() LIMIT 10";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		List list = new ArrayList();
		if (cursor.moveToFirst()) {
			do {
				ImageRecordThree record = new ImageRecordThree();

				record.setImageId(cursor.getString(1));
				record.setImageName(cursor.getString(2));
				record.setImageData(cursor.getBlob(3));
				record.setAppLink(cursor.getString(4));

				list.add(record);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	/**
	 * At most twelve random rows, built as ImageRecordFour objects.
	 */
	public List getRandomTwelveImages() {
		String selectQuery = "SELECT  * FROM Images_Table where id ORDER BY RANDOM() LIMIT 12";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		List list = new ArrayList();
		if (cursor.moveToFirst()) {
			do {
				ImageRecordFour record = new ImageRecordFour();

				record.setImageId(cursor.getString(1));
				record.setImageName(cursor.getString(2));
				record.setImageData(cursor.getBlob(3));
				record.setAppLink(cursor.getString(4));

				list.add(record);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	/**
	 * Every qualifying row in a fresh random order, as ImageRecordFour objects, with all image
	 * bytes loaded at once.
	 */
	public List getAllShuffledImages() {
		String selectQuery = "SELECT  * FROM Images_Table where id ORDER BY RANDOM()";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		List list = new ArrayList();
		if (cursor.moveToFirst()) {
			do {
				ImageRecordFour record = new ImageRecordFour();

				record.setImageId(cursor.getString(1));
				record.setImageName(cursor.getString(2));
				record.setImageData(cursor.getBlob(3));
				record.setAppLink(cursor.getString(4));

				list.add(record);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}
}
