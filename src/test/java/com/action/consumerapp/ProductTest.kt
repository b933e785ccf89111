/*
 * Robolectric tests that drive MainActivity through its navigation host into product details. One
 * test opens a product by code and checks the shown texts, the description and specification
 * sheets, the image zoom round trip and the share link. Another opens a product by path and puts
 * it on a freshly logged-in account's list, checking Room and then the server. A third feeds a
 * generated EAN-13 frame to the camera to open the product, after toggling the torch. openMain
 * must run before anything that reads main, and the main looper is idled after each action so
 * posted navigation and layout work completes before assertions.
 */
package com.action.consumerapp

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.BitmapImageProxy
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.start.NavigationActions
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.pdp.zoom.IxbeTorActivity
import com.action.consumerapp.feature.scan.ProductScannerFragment
import com.action.consumerapp.feature.start.StartFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import productdetails.ProductDetailsViewModel.UiState

/** Whether the view shows on screen, once the views that scroll it have brought it into view. */
internal fun View.isOnScreen(): Boolean {
    // With immediate set to true, the request asks every scrolling parent to bring the whole view
    // into view at once. Idling the looper then lets the scroll and relayout run before visibility
    // is checked.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    // isShown requires the view and all its ancestors to be visible and attached.
    // getGlobalVisibleRect returns false when no part of the view is visible, so a view scrolled
    // off or fully clipped fails.
    return isShown && getGlobalVisibleRect(Rect())
}

/** J18, J19: a product's details with its sheets, zoom, share and heart; the barcode scanner that opens them. */
@RunWith(RobolectricTestRunner::class)
class ProductTest {
    @get:Rule
    val host = AppHost()

    /**
     * A getter rather than a stored value, so each access reads the application of the currently
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned only by openMain. Any use of shadowOf(main) before openMain fails, because the
     * property is still uninitialised.
     */
    private lateinit var main: MainActivity

    /** Opens the main screen on its home tab and returns its navigation host. */
    private fun openMain(): NavHostFragment {
        // setup() takes the activity through create, start, resume and visible. The idle
        // afterwards runs whatever the activity posted while starting.
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.navHost
    }

    /**
     * The primary navigation fragment is the screen the host currently shows. The !! fails the
     * test if there is none.
     */
    private val NavHostFragment.screen: Fragment get() = childFragmentManager.primaryNavigationFragment!!

    private fun NavHostFragment.destination() = navController.currentDestination?.id

    /** Waits for the details screen that is shown to load, and returns it. */
    private fun NavHostFragment.details(): ProductDetailsFragment {
        // During navigation the host may still show the previous screen. The safe cast keeps the
        // condition false until a details fragment exists and its state is Loaded, waiting for up
        // to 10 000 ms.
        idleUntil(10_000) { (screen as? ProductDetailsFragment)?.viewModel?.uiState?.value is UiState.Loaded }
        return screen as ProductDetailsFragment
    }

    /** The text of view [id], which must show on screen. */
    private fun Fragment.shownText(id: Int): String {
        val view = requireView().findViewById<TextView>(id)
        // A failure names the view by its resource entry name, such as "pdp_title shows on
        // screen".
        assertTrue("${app.resources.getResourceEntryName(id)} shows on screen", view.isOnScreen())
        return view.text.toString()
    }

    private fun Fragment.click(id: Int) {
        // performClick runs the listener synchronously. The idle then lets navigation or other
        // posted work finish before the caller asserts.
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aProductOpenedByCodeShowsTheServersDataItsSheetsZoomAndShare() {
        val nav = openMain()
        nav.navController.navigate(NavigationActions.productDetailsAction("3002001"))
        val details = nav.details()
        assertEquals("Cordless drill 12 V", details.shownText(R.id.pdp_title))
        assertEquals("24", details.shownText(R.id.pdp_price_integer))
        // The expected original price keeps its trailing space, matching the text exactly as the
        // view shows it.
        assertEquals("29,95 ", details.shownText(R.id.pdp_price_original))
        assertEquals(1, details.requireView().findViewById<ViewGroup>(R.id.pdp_warnings_layout).childCount)

        details.click(R.id.pdp_description_button)
        assertEquals(R.id.productDescriptionBottomSheetDialogFragment, nav.destination())
        // The description sheet receives the product's selling points as the "usps" string array
        // in its back stack entry's arguments.
        assertEquals(listOf("2 speeds", "LED light"), nav.navController.currentBackStackEntry!!.arguments!!.getStringArray("usps")!!.toList())
        // Returns to the details screen before the next button is clicked.
        nav.navController.popBackStack()
        details.click(R.id.pdp_specifications_button)
        assertEquals(R.id.productSpecificationsBottomSheetDialogFragment, nav.destination())
        nav.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        // A tap on the second image opens the zoom on it; swiping there to the third brings the details back on the third.
        val pager = details.requireView().findViewById<ViewPager2>(R.id.pdp_image_view_pager)
        // Jumps to the second image (index 1) without smooth scrolling, so no animation has to
        // finish first.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The image tap starts the zoom for a result. The shadow hands back that pending start,
        // including its intent.
        val zoomIntent = shadowOf(main).nextStartedActivityForResult
        assertEquals(IxbeTorActivity::class.java.name, zoomIntent.intent.component!!.className)
        assertEquals(3, zoomIntent.intent.getStringArrayExtra("imageUrls")!!.size)
        // The zoom activity is built from the intercepted intent, which simulates the launch that
        // Robolectric only recorded.
        val zoom = Robolectric.buildActivity(IxbeTorActivity::class.java, zoomIntent.intent).setup().get()
        val zoomPager = zoom.findViewById<ViewPager2>(R.id.zoom_image_view_pager)
        // The zoom opens on the tapped image, index 1.
        assertEquals(1, zoomPager.currentItem)
        zoomPager.setCurrentItem(2, false)
        zoom.findViewById<View>(R.id.product_zoom_close).performClick()
        // The two activities were built separately here, so receiveResult passes the zoom's result
        // code and intent back to main, as if the zoom had finished.
        shadowOf(main).receiveResult(zoomIntent.intent, shadowOf(zoom).resultCode, shadowOf(zoom).resultIntent)
        // The result moved the details pager to the image last shown in the zoom, index 2.
        assertEquals(2, pager.currentItem)

        details.click(R.id.pdp_share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The backend.url property is joined directly to the path, so the expected link relies on
        // that property ending with a slash.
        val link = System.getProperty("backend.url") + "nl-nl/p/3002001/cordless-drill-12-v?utm_source=app&utm_medium=app&utm_campaign=product_shared"
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that inner intent carries
        // the link as its text.
        assertEquals(link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aProductOpenedByPathGoesOnTheListWithItsHeart() {
        // The account starts with an empty list on the server, because no items are passed.
        val email = logInNewAccount()
        val nav = openMain()
        // Opens the product by its web path, with locale and slug, instead of by code.
        nav.navController.navigate(NavigationActions.productDetailsAction(path = "/nl-nl/p/3003001/garden-hose-15-m"))
        val details = nav.details()
        assertEquals("Garden hose 15 m", details.shownText(R.id.pdp_title))

        details.click(R.id.add_to_shopping_list_button)
        // Room is checked only after the view model reports the product as in the shopping list.
        idleUntil { details.viewModel.uiState.value.let { it is UiState.Loaded && it.content.productDetails.isInShoppingList } }
        // Code 3003001 maps to quantity 1 and not struck through.
        val expected = mapOf("3003001" to (1 to false))
        assertEquals(expected, roomList())
        // Room changes first, and the server only after the sync runs, so the server is checked
        // separately.
        syncUntil(email, expected)
        assertEquals(expected, serverList(email))
    }

    /** A camera frame showing [ean] as an EAN-13 barcode. */
    private fun frameWithEan(ean: String): BitmapImageProxy {
        // Encodes the code as a 400 × 200 bit matrix of bars.
        val bars = MultiFormatWriter().encode(ean, BarcodeFormat.EAN_13, 400, 200)
        // The pixels are row-major: index it maps to x = it % 400 and y = it / 400, so index 401
        // is pixel (1, 1). Set bits become black and the rest white.
        val pixels = IntArray(400 * 200) { if (bars[it % 400, it / 400]) Color.BLACK else Color.WHITE }
        return BitmapImageProxy(Bitmap.createBitmap(pixels, 400, 200, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun aFrameCarryingAnEanOpensThatProductAndTheTorchToggles() {
        // The camera permission is granted up front so the scanner screen can open the camera
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val nav = openMain()
        (nav.screen as StartFragment).ctaListener.onScannerClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test unless the scanner click navigated to the scanner screen.
        val scanner = nav.screen as ProductScannerFragment
        scanner.click(R.id.product_scanner_toggle_torch_button)
        // A single tap on the toggle turns the torch on.
        assertEquals(TorchState.ON, scanner.barcodeScanner!!.cameraInfo.torchState.value)

        // The assertion requires deliverFrame to report that the frame was taken. The title check
        // then shows which product the code opened.
        assertTrue(ProcessCameraProvider.getInstance(app).get().deliverFrame(frameWithEan("8713002001006")))
        assertEquals("Cordless drill 12 V", nav.details().shownText(R.id.pdp_title))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
