package org.calritra.android.matchguide.arena;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.db.MyDataBaseHelper;

/**
 * Reads arena rows from t_arena. Call open() before any query and close() afterwards, since the
 * database field stays null until open() runs.
 */
public class ArenaDBAdapter {

	/** Tag for log usage. Should be the same with class name. */
	private static final String TAG = "ArenaDBAdapter";

	/** Database Table Name */
	private static final String TABLE_NAME = "t_arena";
	/** ID Column of database*/
	public static final String KEY_ID = "_ID";
	/** NAME_CN Column of database*/
	public static final String KEY_NAME_CN = "NAME_CN";
	/** NAME_EN Column of database*/
	public static final String KEY_NAME_EN = "NAME_EN";
	/** KEY_CAPACITY Column of database*/
	public static final String KEY_CAPACITY = "CAPACITY";
	/** KEY_STATUS Column of database*/
	public static final String KEY_STATUS = "STATUS";
	/** KEY_TIME_COMPLETE Column of database*/
	public static final String KEY_TIME_COMPLETE = "TIME_COMPLETE";
	/** KEY_DETAIL Column of database*/
	public static final String KEY_DETAIL = "DETAIL";
	/** KEY_CITY_NAME_CN Column of database*/
	public static final String KEY_CITY_NAME_CN = "CITY_NAME_CN";
	/** KEY_CITY_NAME_EN Column of database*/
	public static final String KEY_CITY_NAME_EN = "CITY_NAME_EN";
	/** KEY_COUNTRY_NAME_CN Column of database*/
	public static final String KEY_COUNTRY_NAME_CN = "COUNTRY_NAME_CN";
	/** KEY_COUNTRY_NAME_EN Column of database*/
	public static final String KEY_COUNTRY_NAME_EN = "COUNTRY_NAME_EN";
	
	/** ArenaDBAdapter settings. */
	private Context aContext = null;
	private SQLiteDatabase aSQLiteDatabase = null;
	private MyDataBaseHelper mDatabaseHelper = null;
	
	public ArenaDBAdapter(Context _context){
		aContext = _context;
	}
	
	/**
	 * Builds a new helper on every call. It must come before loadAll() or loadAArena(), which read
	 * the database it opens.
	 */
	public void open() throws SQLException {
		Log.i(TAG, "Open Database.");
		mDatabaseHelper = new MyDataBaseHelper(aContext);
		aSQLiteDatabase = mDatabaseHelper.openDatabase();
	}

	/**
	 * Close the database.
	 */
	public synchronized void close() {
		// Only valid after open(); before that the helper field is still null.
		mDatabaseHelper.close();
	}
	
	/**
	 * Reads the Arena data from the database.
	 * 
	 * @return Cursor pointing to the Arena data.
	 */
	public Cursor loadAll() {
		// Returns only the summary columns, without capacity, status, completion time or detail,
		// ordered by _ID. The caller owns the cursor and must close it.
		Cursor mCursor = aSQLiteDatabase.query(TABLE_NAME, new String[] {
				KEY_ID, KEY_NAME_CN, KEY_NAME_EN, KEY_CITY_NAME_CN, KEY_CITY_NAME_EN, KEY_COUNTRY_NAME_CN, KEY_COUNTRY_NAME_EN }, null,
				null, null, null, KEY_ID);
		return mCursor;
	}
	
	/**
	 * Load all the data from the database.
	 * @return An arraylist of all the data.
	 */
	public ArrayList<ArenaBean> loadAllData() {
		ArrayList<ArenaBean> data = new ArrayList<ArenaBean>();
		Cursor aCursor = loadAll();
		if(aCursor!=null){
			// An empty table makes moveToFirst() false, so the result is an empty list, never
			// null.
			if(aCursor.moveToFirst()){
				do{
					int id = DBUtil.getInt(aCursor, KEY_ID);
					String name_cn = DBUtil.getString(aCursor, KEY_NAME_CN);
					String name_en = DBUtil.getString(aCursor, KEY_NAME_EN);
					String city_name_cn = DBUtil.getString(aCursor, KEY_CITY_NAME_CN);
					String city_name_en = DBUtil.getString(aCursor, KEY_CITY_NAME_EN);
					String country_name_cn = DBUtil.getString(aCursor, KEY_COUNTRY_NAME_CN);
					String country_name_en = DBUtil.getString(aCursor, KEY_COUNTRY_NAME_EN);
					
					ArenaBean aBean = new ArenaBean();
					aBean.setId(id);
					aBean.setNameCn(name_cn);
					aBean.setNameEn(name_en);
					aBean.setCityNameCn(city_name_cn);
					aBean.setCityNameEn(city_name_en);
					aBean.setCountryNameCn(country_name_cn);
					aBean.setCountryNameEn(country_name_en);
					
					data.add(aBean);
				}while(aCursor.moveToNext());
			}
			// The cursor is closed here, so callers get plain beans that outlive the database
			// connection.
			aCursor.close();
		}
		return data;
	}

	/**
	 * Loads a single arena from the database.
	 * 
	 * @return A bean represents a arena of data.
	 */
	public ArenaBean loadAArena(int _id) {
		ArenaBean result = null;
		Cursor aCursor = aSQLiteDatabase.query(TABLE_NAME, new String[] {
				KEY_ID, KEY_NAME_CN, KEY_NAME_EN, KEY_CITY_NAME_CN, KEY_CITY_NAME_EN, KEY_COUNTRY_NAME_CN, KEY_COUNTRY_NAME_EN,
				KEY_CAPACITY, KEY_STATUS, KEY_TIME_COMPLETE, KEY_DETAIL
			}, 
			KEY_ID + "=" + _id,
			null, null, null, KEY_ID);
		if(aCursor!=null){
			if(aCursor.moveToFirst()){
				do{
					int id = DBUtil.getInt(aCursor, KEY_ID);
					String name_cn = DBUtil.getString(aCursor, KEY_NAME_CN);
					String name_en = DBUtil.getString(aCursor, KEY_NAME_EN);
					String city_name_cn = DBUtil.getString(aCursor, KEY_CITY_NAME_CN);
					String city_name_en = DBUtil.getString(aCursor, KEY_CITY_NAME_EN);
					String country_name_cn = DBUtil.getString(aCursor, KEY_COUNTRY_NAME_CN);
					String country_name_en = DBUtil.getString(aCursor, KEY_COUNTRY_NAME_EN);
					
					// These fields are kept as strings and handed to the view unchanged.
					String capacity = DBUtil.getString(aCursor, KEY_CAPACITY);
					String timeComplete = DBUtil.getString(aCursor, KEY_TIME_COMPLETE);
					String status = DBUtil.getString(aCursor, KEY_STATUS);
					String detail = DBUtil.getString(aCursor, KEY_DETAIL);
					
					ArenaBean aBean = new ArenaBean();
					aBean.setId(id);
					aBean.setNameCn(name_cn);
					aBean.setNameEn(name_en);
					aBean.setCityNameCn(city_name_cn);
					aBean.setCityNameEn(city_name_en);
					aBean.setCountryNameCn(country_name_cn);
					aBean.setCountryNameEn(country_name_en);
					
					aBean.setCapacity(capacity);
					aBean.setTimeComplete(timeComplete);
					aBean.setStatus(status);
					aBean.setDetail(detail);

					// Every matched row replaces the previous one, so with several matches the
					// last in _ID order is returned.
					result = aBean;
				}while(aCursor.moveToNext());
			}
			aCursor.close();
		}
		return result;
	}
	
}
