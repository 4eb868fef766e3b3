/*
 * Shows one Quran page at a time in a scrolling text view, with a toolbar spinner of surah names,
 * a page-number label, next and previous buttons and a bookmark toggle. onCreateView binds the
 * views and picks the start page from the view model's bookmarked page, then builds the toolbar
 * and fills the content. Every page change ends in setupContent, which reloads the ayahs, the
 * surah start and end markers, the spinner selection, the page label and the bookmark icon for
 * currentPage from the view model's LiveData. currentPage, isSpinnerTouched and isBookmarked are
 * shared by all these listeners. setupToolbar must run before setupContent, because setupContent
 * writes to spinner and page, which only setupToolbar assigns.
 */
package com.drarinex.muslim.ui.fragment.coran

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.ui.base.BaseDrawerFragment
import app.util.LanguageHelper
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.drarinex.muslim.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuranKarimFragment : BaseDrawerFragment() {

    private val viewModel: QuranKarimViewModel by viewModel()

    private lateinit var textViewQuran: TextView
    private lateinit var textViewStartQuran: TextView
    private lateinit var textViewEndQuran: TextView
    private lateinit var page: TextView
    private lateinit var spinner: Spinner
    private lateinit var imageViewGoDown: ImageView
    private lateinit var imageViewBookMark: ImageView
    /**
     * Page shown, kept within 1..618 by the next and previous buttons; every listener reads it and
     * setupContent renders it.
     */
    private var currentPage = 1
    /**
     * Set only by a real touch on the spinner, so onItemSelected can tell a user's pick from the
     * setSelection calls made in code.
     */
    private var isSpinnerTouched = false
    /**
     * Mirrors whether currentPage equals the stored bookmark; setupContent recomputes it and each
     * bookmark click flips it.
     */
    private var isBookmarked = false
    /**
     * Both buttons are looked up through findCachedView on every access, so they are used only
     * once the view exists, in onViewCreated.
     */
    private val action_button_next get() = findCachedView(R.id.action_button_next) as ExtendedFloatingActionButton
    private val action_button_previous get() = findCachedView(R.id.action_button_previous) as ExtendedFloatingActionButton

    /**
     * Each call inflates main_quran into the activity toolbar and reassigns spinner and page to
     * the new action views.
     */
    private fun setupToolbar() {

        val mainActivity = requireMainActivity()
        val toolbar = mainActivity.toolbar
        toolbar.inflateMenu(R.menu.main_quran)

        val spinnerItem = toolbar.menu.findItem(R.id.spinner)
        val pageItem = toolbar.menu.findItem(R.id.page)
        spinner = spinnerItem.actionView as Spinner
        page = pageItem.actionView as TextView
        page.text = currentPage.toString()

        // The adapter is built only once the surah names arrive, and the selection is set only
        // after the surah of the current page is known.
        viewModel.surahNames.observe(viewLifecycleOwner, Observer {
            val spinnerAdaptor = ArrayAdapter(
                requireMainActivity(),
                R.layout.quran_spinner_item,
                it
            )
            spinnerAdaptor.setDropDownViewResource(R.layout.quran_spinner_item)

            viewModel.getSurahOfPage(currentPage).observe(viewLifecycleOwner, Observer {
                val surahNumber = it
                spinner.adapter = spinnerAdaptor
                spinner.gravity = Gravity.END
                // The adapter index is one less than the value from getSurahOfPage, e.g. 3 selects
                // position 2.
                spinner.setSelection(surahNumber - 1)

                // Returning false lets the spinner still handle the touch and open its dropdown;
                // the listener only records that a user gesture happened.
                spinner.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        isSpinnerTouched = true
                        return false
                    }
                })

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // setSelection in code also fires this callback. Without the flag, syncing
                        // the spinner would navigate. For example, a user picking position 4 loads
                        // the start page of surah 5 into currentPage.
                        if (isSpinnerTouched) {
                            // Adapter positions start at 0, so position + 1 is the value passed to
                            // getSurahStartPage.
                            viewModel.getSurahStartPage(position + 1)
                                .observe(viewLifecycleOwner, Observer { fragmentPageNumber ->
                                    currentPage = fragmentPageNumber
                                    // setupContent uses its argument only as the snackbar anchor,
                                    // so the item view's root is passed on when it exists.
                                    if (view != null) {
                                        setupContent(view.rootView)
                                    }
                                    // Cleared after the jump, so later selections made in code are
                                    // ignored.
                                    isSpinnerTouched = false
                                })
                        }
                    }
                }
            })
        })
    }

    /**
     * Renders currentPage. It is called on first show, on next and previous, and after a spinner
     * pick, so all state shown for a page is refreshed here.
     */
    private fun setupContent(view: View) {
        // A touch that picked nothing must not turn this page's own spinner selection into a jump.
        isSpinnerTouched = false
        viewModel.getPageAyahs(currentPage).observe(viewLifecycleOwner, Observer {
            textViewQuran.text = viewModel.formatAyahs(it)
            // Each new page starts scrolled to the top.
            textViewQuran.scrollY = 0
            // Deferred until after layout, since lineCount is not meaningful before the page's text
            // is laid out.
            textViewQuran.post(object : Runnable {
                override fun run() {
                    // When the text fits within maxLines there is nothing to scroll, so the
                    // go-down arrow is hidden. For example, 10 lines against a maximum of 15 hides
                    // it.
                    if (textViewQuran.lineCount < textViewQuran.maxLines) {
                        imageViewGoDown.visibility = View.GONE
                    } else {
                        imageViewGoDown.visibility = View.VISIBLE
                    }
                }

            })
        })
        viewModel.getSurahOfPage(currentPage).observe(viewLifecycleOwner, Observer {
            val surahNumber = it
            // The start-of-surah marker shows only when the surah begins on this page, and the end
            // marker only when it ends on it.
            viewModel.isFirstAyahOnPage(surahNumber, currentPage).observe(viewLifecycleOwner, Observer {
                if (it) textViewStartQuran.visibility = View.VISIBLE else textViewStartQuran.visibility =
                    View.GONE
            })

            viewModel.isLastAyahOnPage(surahNumber, currentPage).observe(viewLifecycleOwner, Observer {
                if (it) textViewEndQuran.visibility = View.VISIBLE else textViewEndQuran.visibility =
                    View.GONE
            })

            // Keeps the spinner on the page's surah; isSpinnerTouched was cleared above, so this
            // does not cause a jump.
            spinner.setSelection(surahNumber - 1)
        })

        page.text = currentPage.toString()

        imageViewGoDown.setOnClickListener {
            // Scrolls the text to 20 pixels above the end marker's bottom edge.
            textViewQuran.scrollY = textViewEndQuran.bottom - 20
        }

        // Saving page 0 clears the bookmark, matching the rule in onCreateView that 0 means no
        // bookmark.
        imageViewBookMark.setOnClickListener {
            var message = ""
            if (!isBookmarked) {
                viewModel.saveBookmark(currentPage)
                imageViewBookMark.setImageResource(R.drawable.ic_bookmark_selected)
                message = getString(R.string.bookmark_selected_message)
            } else {
                viewModel.saveBookmark(0)
                imageViewBookMark.setImageResource(R.drawable.ic_bookmark_unselected)
                message = getString(R.string.bookmark_unselected_message)
            }
            // Flipped after the branch so the next click takes the opposite branch.
            isBookmarked = !isBookmarked
            showSnackbar(view, message)
        }

        // Recomputed on every page so that the icon and flag follow the stored bookmark while
        // navigating.
        isBookmarked = if (currentPage == viewModel.bookmarkedPage) {
            imageViewBookMark.setImageResource(R.drawable.ic_bookmark_selected)
            true
        } else {
            imageViewBookMark.setImageResource(R.drawable.ic_bookmark_unselected)
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_quran, container, false)
        textViewQuran = root.findViewById(R.id.text_view_quran)
        textViewQuran.movementMethod = ScrollingMovementMethod()
        textViewStartQuran = root.findViewById(R.id.text_view_quran_start_surah)
        textViewEndQuran = root.findViewById(R.id.text_view_quran_end_surah)
        imageViewGoDown = root.findViewById(R.id.image_view_go_down)
        imageViewBookMark = root.findViewById(R.id.image_view_bookmark)
        // A stored bookmarkedPage of 0 means no bookmark, so the page stays at 1; otherwise the
        // bookmarked page opens.
        currentPage = if (viewModel.bookmarkedPage > 0) viewModel.bookmarkedPage else currentPage
        // Glide loads the arrow drawable into the go-down image.
        Glide.with(requireMainActivity()).load(R.drawable.ic_arrow_go_down).into(imageViewGoDown)
        imageViewGoDown.visibility = View.VISIBLE
        // Required for onCreateOptionsMenu to be called, which rebuilds the toolbar.
        setHasOptionsMenu(true)
        setupToolbar()
        setupContent(root)
        return root
    }

    /**
     * The message is parsed as HTML, so string resources may carry markup; the bar gets a light
     * grey background.
     */
    private fun showSnackbar(view: View, message: String) {
        val snackBar = Snackbar.make(
            view,
            HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY),
            Snackbar.LENGTH_LONG
        )
        snackBar.duration = Snackbar.LENGTH_LONG
        val sbView = snackBar.view
        sbView.setBackgroundColor(
            ContextCompat.getColor(
                requireMainActivity(),
                R.color.lightGrey
            )
        )
        snackBar.setActionTextColor(Color.YELLOW)
        snackBar.show()
    }

    /**
     * Clears the passed menu before setupToolbar inflates the Quran menu again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reload()
        // In right-to-left layouts the icons are swapped so the arrows point the reading way,
        // while next still adds one to the page.
        if (LanguageHelper.isRtl(requireContext())) {
            action_button_next.setIconResource(R.drawable.ic_previous_page)

            action_button_previous.setIconResource(R.drawable.ic_next_page)
        }

        action_button_next.setOnClickListener {

            // Next is allowed only from pages 1 to 617, so the page never passes 618; on page 618
            // the click does nothing.
            if (currentPage in 1..617) {
                currentPage += 1
                setupContent(view)
            }
        }

        action_button_previous.setOnClickListener {

            // Previous is allowed only from pages 2 to 618, so the page never drops below 1.
            if (currentPage in 2..618) {
                currentPage -= 1
                setupContent(view)
            }
        }
    }
}
