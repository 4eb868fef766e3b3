/*
 * Shows a paged biography whose titles and HTML descriptions come from BiographyProphetViewModel,
 * with the current page held in pageIndex. The page can change through the next and previous
 * floating buttons, through a toolbar spinner listing every title, or at creation through the
 * saved bookmark. Each of these routes ends in displayPage, which redraws the text, moves the
 * spinner to the page and resets the bookmark icon. setupToolbarSpinner must run before the first
 * displayPage because displayPage uses the lateinit spinner. Bookmarks are stored through the view
 * model, where -1 means no bookmark.
 */
package com.drarinex.muslim.ui.fragment.biography

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar

import com.drarinex.muslim.R

import androidx.core.text.HtmlCompat

import app.ids.ViewIds
import app.ui.base.BaseDrawerFragment
import app.util.LanguageHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.HashMap

class BiographyProphetFragment: BaseDrawerFragment() {
	private val viewModel by viewModel<BiographyProphetViewModel>()
	private lateinit var textViewTitle: TextView
	private lateinit var textViewDescription:TextView
	/**
	 * Zero-based index into viewModel.titles; the button handlers keep it within 0 until
	 * titles.size.
	 */
	private var pageIndex: Int = 0
	private lateinit var spinner: Spinner
	/**
	 * Set by a touch on the spinner and cleared once the selection is handled, so selections made
	 * by setSelection in code are told apart from user picks.
	 */
	private var isUserSelecting: Boolean = false
	private lateinit var imageViewGoDown: ImageView
	private lateinit var imageViewBookMark: ImageView
	/**
	 * Whether pageIndex equals the stored bookmark; displayPage recomputes it on every page
	 * change.
	 */
	private var isBookmarked: Boolean = false

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		val rootView = inflater.inflate(R.layout.fragment_biography_prophet, container, false)
		textViewTitle  = rootView.findViewById(R.id.text_view_biography_prophet_title)
		textViewTitle.isSelected = true
		textViewDescription = rootView.findViewById(R.id.text_view_biography_prophet_description)
		imageViewGoDown = rootView.findViewById(R.id.image_view_go_down)
		imageViewBookMark = rootView.findViewById(R.id.image_view_bookmark)
		com.bumptech.glide.Glide.with(requireMainActivity())
			.load(R.drawable.ic_arrow_go_down)
			.into(imageViewGoDown)

		// The stored bookmark is -1 when none is set, so only a non-negative value opens that
		// page; otherwise the first page is shown.
		if(viewModel.bookmark >= 0) {
			pageIndex = viewModel.bookmark
		}

		// Init the action bar with spinner
		setHasOptionsMenu(true)
		setupToolbarSpinner()
		displayPage(rootView)

		return rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Change icons direction
		if(LanguageHelper.isRtl(requireContext())) {
			(findCachedView(ViewIds.action_button_next) as ExtendedFloatingActionButton)
				.setIconResource(R.drawable.ic_previous_page)
			(findCachedView(ViewIds.action_button_previous) as ExtendedFloatingActionButton)
				.setIconResource(R.drawable.ic_next_page)
		}

		(findCachedView(ViewIds.action_button_next) as ExtendedFloatingActionButton)
			.setOnClickListener {
				// With 5 titles the limit is 3, so from index 3 the page moves to index 4, the
				// last one; at index 4 nothing happens.
				val maxPageSize = viewModel.titles.size - 2
				if(pageIndex in 0..maxPageSize) {
					pageIndex++
					displayPage(view)
				}
			}

		(findCachedView(ViewIds.action_button_previous) as ExtendedFloatingActionButton)
			.setOnClickListener {
				val maxPageSize = viewModel.titles.size
				// With 5 titles, indexes 1 to 4 can step back; at index 0 nothing happens.
				if(pageIndex in 1 until maxPageSize) {
					pageIndex--
					displayPage(view)
				}
			}
	}

	private fun setupToolbarSpinner() {
		val toolbar = requireMainActivity().toolbar
		// Inflate Action bar menu
		toolbar.inflateMenu(R.menu.main_biography_prophet)
		spinner = toolbar.menu.findItem(R.id.spinner).actionView as Spinner
		// Returning false leaves the touch unconsumed, so the spinner still opens its drop-down.
		spinner.setOnTouchListener { _, _ ->
			 isUserSelecting = true
			false
		}
		spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
			override fun onNothingSelected(parent: AdapterView<*>?) {}

			override fun onItemSelected(
				parent: AdapterView<*>,
				view: View?,
				position: Int,
				id: Long
			) {
				// Only in case when the user select the spinner item displays the description.
				if(isUserSelecting) {
					// The position matches a page index because the adapter lists viewModel.titles
					// in the same order.
					pageIndex = position
					// The root of the item view is passed here; displayPage uses it only as the
					// snackbar anchor.
					view?.let { displayPage(it.rootView) }
					isUserSelecting = false
				}
			}
		}
		// Spinner items
		val adapter = ArrayAdapter(
			requireMainActivity(),
			R.layout.biography_prophet_spinner_item,
			viewModel.titles
		)
		// Spinner drop down elements
		adapter.setDropDownViewResource(R.layout.biography_prophet_spinner_drop_down_item)
		spinner.adapter = adapter
		spinner.gravity = Gravity.END
		// The listener ignores this initial selection because isUserSelecting is still false.
		spinner.setSelection(pageIndex)
	}

	private fun displayPage(view: View) {
		textViewTitle.text = viewModel.getTitle(pageIndex)
		val description = viewModel.getDescription(pageIndex)
		textViewDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
		// This selection in code reaches onItemSelected but changes nothing unless a touch has set
		// the flag.
		spinner.setSelection(pageIndex)
		// Reset scroll-y
		textViewDescription.scrollY = 0
		// A scrolling movement method lets the scrollY reset above and the go-down jump below take
		// effect inside the TextView.
		textViewDescription.movementMethod = ScrollingMovementMethod()
		// Run on UI thread to get the exact lines count after drawing the page
		textViewDescription.post {
			// Hide go down image when fully visible
			if(textViewDescription.lineCount < textViewDescription.maxLines) {
				// When the description needs fewer lines than maxLines, it fits without scrolling,
				// so the arrow is hidden.
				imageViewGoDown.visibility = View.INVISIBLE
			} else {
				imageViewGoDown.visibility = View.VISIBLE
			}
		}
		imageViewGoDown.setOnClickListener {
			// Sets the scroll offset to the view's bottom coordinate less 20 pixels.
			textViewDescription.scrollY = textViewDescription.bottom - 20
		}
		// Toggles the bookmark: a first press stores this page, a second press stores -1. Only one
		// bookmark is kept, so bookmarking another page replaces the earlier one.
		imageViewBookMark.setOnClickListener {
			val message = if(!isBookmarked) {
				viewModel.saveBookmark(pageIndex)
				imageViewBookMark.setImageResource(R.drawable.ic_bookmark_selected)
				getString(R.string.bookmark_selected_message)
			} else {
				viewModel.saveBookmark(-1)
				imageViewBookMark.setImageResource(R.drawable.ic_bookmark_unselected)
				getString(R.string.bookmark_unselected_message)
			}
			isBookmarked = !isBookmarked
			showSnackbar(view, message)
		}
		// Rechecked after every page change so the icon and the toggle state follow the newly
		// shown page.
		isBookmarked = if(pageIndex == viewModel.bookmark) {
			imageViewBookMark.setImageResource(R.drawable.ic_bookmark_selected)
			true
		} else {
			imageViewBookMark.setImageResource(R.drawable.ic_bookmark_unselected)
			false
		}
	}

	// Shows the given HTML message in a snackbar
	private fun showSnackbar(view: View, message: String) {
		// The message is parsed as HTML, so the string resources may carry markup.
		val sBar = Snackbar.make(view, HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY), Snackbar.LENGTH_LONG)
		sBar.setDuration(Snackbar.LENGTH_LONG)
		val snackView: View = sBar.view
		snackView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(
			requireMainActivity(),
			R.color.lightGrey)
		)
		sBar.setActionTextColor(Color.YELLOW)
		sBar.show()
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Remove the previous menu items before setting up the spinner again
		menu.clear()
		// Rebuilds the spinner with its listeners and selects the current pageIndex again.
		setupToolbarSpinner()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cached views belong to the destroyed hierarchy; clearing the cache forces fresh lookups
		// against the next view.
		clearViewCache()
	}

	override fun findCachedView(id:Int): View? {
		// The map is created lazily on the first lookup.
		if (viewCache==null)  viewCache= HashMap<Int,View>()
		val cachedView=(viewCache as HashMap<Int, View>)[id]
		return cachedView ?: run {
			var cv=view
			// Returns null without caching while the fragment has no view, either before creation
			// or after it is destroyed.
			if (cv==null) return null
			cv=cv.findViewById(id)
			(viewCache as HashMap<Int, View?>?)!![id]=cv
			cv
		}
	}

	override fun clearViewCache() {
		if (viewCache!=null)  viewCache!!.clear()
	}

	private var viewCache:HashMap<Int, View>?=null
}
