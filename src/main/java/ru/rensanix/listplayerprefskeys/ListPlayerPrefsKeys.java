package ru.rensanix.listplayerprefskeys;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListPlayerPrefsKeys {
	
	/**
	 * Gets the keys.
	 *
	 * @param type the simple class name of the stored values to match,
	 *         case-insensitive (e.g. String, Integer, Float)
	 * @return the keys as String[]
	 */
	public static String[] GetKeys(String type) {
		Context context = UnityPlayer.currentActivity.getApplicationContext();
		// A different file name finds no keys.
		SharedPreferences sp = context.getSharedPreferences(
			context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
			
		Map<String, ?> entries = sp.getAll();
		List<Object> keyList = new LinkedList<Object>();
		
	    Log.d("Unity", "Called GetKeys with type == " + type);
	    
		for (Map.Entry<String, ?> entry: entries.entrySet()) {
			Log.d("Unity", entry.getValue().getClass().getSimpleName());
			// Matches the stored value's Java class name, so "int" never matches Integer values.
			if (entry.getValue().getClass().getSimpleName().equalsIgnoreCase(type)) {
				Log.d("Unity", entry.getKey());
				keyList.add(entry.getKey());
			}
		}
		
		 // Every element is a String key, so the String[] copy succeeds; no match yields an empty
		 // array.
		 return keyList.toArray(new String[0]);
	}
}
