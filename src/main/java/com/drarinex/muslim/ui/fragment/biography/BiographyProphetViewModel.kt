/*
 * Loads the biography entries once, in init, from a JSON asset chosen by the stored language
 * preference. It then serves titles and descriptions by position, each prefixed with a
 * right-to-left mark. The bookmarked page index is kept in SharedPreferences under
 * "bookmark_biography".
 */
package com.drarinex.muslim.ui.fragment.biography

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.drarinex.muslim.R
import com.drarinex.muslim.data.biography.ProphetBiography
import com.drarinex.muslim.data.biography.Sirah

import app.util.AssetReader.readJsonAsset
import app.util.LanguageHelper

import com.google.gson.Gson

import java.lang.reflect.Type

class BiographyProphetViewModel (private val context: Context, private val preferences: SharedPreferences): ViewModel() {

	/**
	 * A TypeToken subclass that captures ProphetBiography as the target type for Gson.
	 */
	class ProphetBio : com.google.gson.reflect.TypeToken<ProphetBiography>()
	private val sirahList: List<Sirah>

	/**
	 * Built again on every access, so each caller gets a new list.
	 */
	val titles: MutableList<String>
		get() = sirahList.map {
			"\u200F${it.title}"
		}.toMutableList()

	/**
	 * The position must lie in 0 until the number of entries, or the list access throws.
	 */
	fun getTitle(position: Int) = "\u200F" + sirahList[position].title

	fun getDescription(position: Int): String {
		return "\u200F" + sirahList[position].description
	}

	fun saveBookmark(pageIndex: Int) {
		val editor: SharedPreferences.Editor = preferences.edit()
		editor.putInt("bookmark_biography", pageIndex)
		editor.apply()
	}

	/**
	 * Gives -1 when no bookmark was ever saved or after it was cleared.
	 */
	val bookmark get()= preferences.getInt("bookmark_biography",  -1)

	init {
		val jsonString: String
		// When no language is stored, the first language value is used, which loads the _en asset.
		val currentLanguage: String? = preferences.getString("list_pref_language_key", LanguageHelper.getLanguageValueAt0(context))
		// Load the biography file matching the selected language
		if(currentLanguage == LanguageHelper.getLanguageValueAt0(context)) {
			jsonString = readJsonAsset(context, context.getString(R.string.prophet_biography_file_name_assets_en))
		} else if(currentLanguage == LanguageHelper.getLanguageValueAt2(context)) {
			jsonString = readJsonAsset(context, context.getString(R.string.prophet_biography_file_name_assets_fr))
		} else if(currentLanguage == LanguageHelper.getLanguageValueAt1(context)) {
			jsonString = readJsonAsset(context, context.getString(R.string.prophet_biography_file_name_assets_ar))
		} else {
			// Any unmatched language value also falls back to the _en asset.
			jsonString = readJsonAsset(context, context.getString(R.string.prophet_biography_file_name_assets_en))
		}
		var type: Type = ProphetBio().type
		val biographyList = Gson().fromJson<ProphetBiography>(jsonString, type)
		// Entries are read from the sirah field of the parsed object.
		sirahList = biographyList.sirah
	}
}
