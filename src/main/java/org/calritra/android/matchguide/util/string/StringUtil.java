/*
 * Validates and converts strings: it trims and checks text, turns it into int, float or boolean
 * with fallbacks, round-trips one string through bytes, and splits "yyyy-MM-dd HH:mm" text into
 * display parts. Each conversion first calls isValid, so null or blank input gives the default.
 * parseAndFormat calls parse and then format. The three formatters are shared static state.
 */
package org.calritra.android.matchguide.util.string;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {
	/**
	 * serialize writes this marker in place of null, and deserialize turns any string equal to it
	 * back into null.
	 */
	public static final String NullInStream = "";

	static private final String TAG="StringUtil";
	
	/**
	 * Indexed by Date.getDay, so index 0 is Sunday.
	 */
	private static final String[] weekDays = {
		"星期天",
		"星期一",
		"星期二",
		"星期三",
		"星期四",
		"星期五",
		"星期六"
	};
	private static final SimpleDateFormat dateFormatter=new SimpleDateFormat("MM月dd日");
	private static final SimpleDateFormat timeFormatter=new SimpleDateFormat("HH:mm");
	private static final SimpleDateFormat dateTimeFormatter=new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public static boolean isValid(String str) {
		if (str == null)
			return false;
		String temp = str.trim();
		if (temp.length() == 0)
			return false;
		return true;
	}

	/**
	 * Works like isValid(str), but a value equal to nullString counts as valid even if blank:
	 * isValid(" ", " ") is true, while isValid(" ", null) is false.
	 */
	public static boolean isValid(String str, String nullString) {
		if (str == null)
			return false;
		if(nullString!=null && str.equals(nullString))
			return true;
		String temp = str.trim();
		if (temp.length() == 0)
			return false;
		return true;
	}

	/**
	 * Returns the trimmed string, or def when str is null or blank; validIt("  a ") gives "a".
	 */
	public static String validIt(String str, String def) {
		String temp = def;
		if (str != null) {
			temp = str.trim();
			if (temp.length() == 0)
				temp = def;
		}
		return temp;
	}

	public static String validIt(String str) {
		return validIt(str, null);
	}

	public static int toInt(String str, int def) {
		if (!isValid(str))
			return def;
		else {
			String temp = str.trim();
			try {
				return Integer.parseInt(temp);
			} catch (NumberFormatException e) {
				return def;
			}
		}
	}

	/**
	 * Only true/false in any case and 1/0 are recognised; "yes" returns def.
	 */
	public static boolean toBoolean(String str, boolean def) {
		if (!isValid(str))
			return def;
		else {
			String temp = str.trim();
			if (temp.equalsIgnoreCase("true")) {
				return true;
			} else if (temp.equalsIgnoreCase("false")) {
				return false;
			} else if (temp.equalsIgnoreCase("1")) {
				return true;
			} else if (temp.equalsIgnoreCase("0")) {
				return false;
			} else {
				return def;
			}
		}
	}

	public static int toInt(String str) {
		return toInt(str, 0);
	}

	public static byte[] serialize(String dataString)
			throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		// writeUTF puts a two-byte length before the text, and deserialize reads back exactly that
		// format.
		if (dataString == null)
			dos.writeUTF(NullInStream);
		else
			dos.writeUTF(dataString);
		dos.flush();
		baos.close();
		dos.close();
		return baos.toByteArray();
	}

	public static String deserialize(byte[] data)
			throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		String result = dis.readUTF();
		if (NullInStream.equals(result))
			result = null;
		bais.close();
		dis.close();
		return result;
	}

	public static float toFloat(String str, float def) {
		if (!isValid(str))
			return def;
		else {
			String temp = str.trim();
			float result = def;
			try {
				result = Float.parseFloat(temp);
			} catch (NumberFormatException e) {
			}
			return result;
		}
	}

	public static float toFloat(String str) {
		return toFloat(str, 0f);
	}
	
	public static Date parse(String dateTimeStr){
		Date result=null;
		try {
			result = dateTimeFormatter.parse(dateTimeStr);
		} catch (ParseException e) {
			Log.e(TAG,"Error Date Time",e);
		}
		return result;
	}
	
	/**
	 * Returns {date as MM月dd日, weekday name, time as HH:mm}.
	 */
	public static String[] format(Date date){
		String _date=dateFormatter.format(date);
		String _day=weekDays[date.getDay()];
		String _time=timeFormatter.format(date);
		return new String[] {_date, _day, _time};
	}
	
	/**
	 * Returns null when the text does not match the pattern, because parse logs the error and
	 * yields null.
	 */
	public static String[] parseAndFormat(String dateTimeStr){
		Date _temp=parse(dateTimeStr);
		if(_temp!=null){
			return format(_temp);
		}else{
			return null;
		}
	}
	
	public static long[] betweenTime(Date begin, Date end){
		// Each part is cut toward zero. For example, 90061000 ms is 90061 s, which gives 1 day, 1
		// hour (3661/3600), 1 minute (61/60) and 1 second. If end is before begin, the parts come
		// out negative.
		long between=(end.getTime()-begin.getTime())/1000;//除以1000是为了转换成秒
		long day1=between/(24*3600);
		long hour1=between%(24*3600)/3600;
		long minute1=between%3600/60;
		long second1=between%60;
		
		return new long[]{day1, hour1, minute1, second1};
	}
	
    public static void main(String[] args) {  
		Date begin=new Date();
    	// The two dates are one minute apart, so this prints 0 days, 0 hours, 1 minutes, 0
    	// seconds.
    	Date end=new Date(begin.getTime()+1000*60*1);
    	long[] bws=betweenTime(begin, end);
        System.out.println("相隔:"+bws[0]+" days,"+bws[1]+" hours,"+bws[2]+" minutes,"+bws[3]+" seconds.");  
    } 
	
}
