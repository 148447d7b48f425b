/*
 * Installs a prebuilt SQLite file from assets. When no database file exists yet, the first
 * getReadableDatabase runs onCreate, which records the file path and sets createFlag to -1.
 * openDatabase then closes the helper, overwrites that file with the asset named DB_NAME, and
 * reopens it. The flag and path belong to each instance; later instances find an existing file, so
 * onCreate does not run and nothing is copied.
 */
package org.calritra.android.matchguide.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class MyDataBaseHelper extends SQLiteOpenHelper {

	// 保存在Android中的存储路径
	private static String DB_PATH = null;

	// 数据库的名字
	private static String DB_NAME = "matchguide.db3";

	// 数据库的版本
	private static int DB_VERSION = 1;

	private final Context myContext;

	/**
	 * Path of the new database file, set by onCreate and read by openDatabase for the copy.
	 */
	private String DBFILE_PATH = null;

	// 0: 初始, -1: 新建数据库需要复制, 1: 已复制
	private int createFlag = 0;

	private static final String TAG = "DataBaseHelper";

	public MyDataBaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		myContext = context;
	}

	/*
	 * 复制数据库
	 */
	private void copyDB(String dbFilePath) {

		try {
			File dbFile = new File(dbFilePath);
			Log.i(TAG,
					"DB File '" + dbFile.getAbsolutePath() + "' is exists ? "
							+ dbFile.exists());
			// The asset has the same name as the database, so the bundled file and the installed
			// file share DB_NAME.
			InputStream is = myContext.getAssets().open(DB_NAME);// 获取资源中数据库文件的输入流
			FileOutputStream fos = new FileOutputStream(dbFilePath);// 打开数据库文件
			byte[] buf = new byte[8 * 1024];
			int count = 0;
			while ((count = is.read(buf)) > 0) {
				fos.write(buf, 0, count);
			}
			fos.flush();
			fos.close();
			is.close();
		} catch (Exception e) {
			Log.e(TAG, "Open Data Base Error.", e);
		}
	}

	public synchronized SQLiteDatabase openDatabase() {
		SQLiteDatabase result = getReadableDatabase();

		if (createFlag == -1) {
			// Closing first means the copy does not overwrite a file that this helper still holds
			// open.
			close();
			copyDB(DBFILE_PATH);

			// A state of 1 stops a later openDatabase call on this instance from copying again,
			// and onCreate ignores any state other than 0.
			createFlag = 1;

			result = getReadableDatabase();
		}
		
		return result;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only while the state is 0, so a second onCreate on the same instance cannot set the
		// copy flag again.
		if (createFlag == 0) {
			Log.i(TAG, "Reset Create Flag.");
			DBFILE_PATH = db.getPath();

			createFlag = -1;
		}
	}

	/*
	 * nothing to do on version upgrade
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
