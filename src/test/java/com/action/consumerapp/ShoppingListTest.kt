package com.action.consumerapp

import analytics2.AnalyticsEvent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginUseCase
import app.login.LoginCredentials
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ui.ShoppingListItemUiModel
import app.shoppinglist.ui.ShoppingListMenuSheet
import app.shoppinglist.ui.ShowQuantityChangeHandlerCopy
import app.shoppinglist2.ShoppingListOperationDataModel
import backend.Account
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.shoppinglist.ConfirmDialogDismissAndNotifyAction
import com.action.consumerapp.feature.shoppinglist.ConfirmationDialogFragment
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment
import com.action.consumerapp.feature.shoppinglist.ShoppingListSyncer
import com.action.consumerapp.feature.shoppinglist.ShowConfirmDialogAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shoppinglist.ProductTrackingInformation
import java.time.Duration

/** Logs in a made-up account whose list on the server holds [items] (code to quantity), and returns its e-mail. */
internal fun logInNewAccount(vararg items: Pair<String, Int>): String {
    val email = "list.${System.nanoTime()}@example.com"
    val list = items.map { (code, quantity) -> mapOf("productCode" to code, "quantity" to quantity) }
    synchronized(AppHost.server.data) {
        AppHost.server.data.accounts += Account(
            mapOf("email" to email, "password" to AuthTest.PASSWORD, "membershipId" to "M900001", "loyaltyCode" to "2600009000014", "shoppingList" to list),
        )
    }
    onMain { GlobalContext.get().get<LoginUseCase>()(LoginCredentials(email, AuthTest.PASSWORD)) }
    return email
}

/** The account's list on the server: code to quantity and struck-through state. */
internal fun serverList(email: String) = synchronized(AppHost.server.data) { AppHost.server.data.account(email)!!.shoppingList.toMap() }

/** The list in Room: code to quantity and struck-through state. */
internal fun roomList() =
    onMain { GlobalContext.get().get<LocalShoppingListRepository>().itemDao.getAllTopics() }.associate { it.productCode to (it.quantity to it.isStruckThrough) }

/** Ends the mutator's 3 s debounce (on the main looper's clock) and waits until the server holds [expected]. */
internal fun syncUntil(email: String, expected: Map<String, Pair<Int, Boolean>>) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    idleUntil(10_000) { serverList(email) == expected }
}

/** J20, J39: the shopping list tab, its changes in Room and their sync with the account's list on the server. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    /** Opens the main screen (or [main], as given) and its shopping-list tab. */
    private fun openShoppingList(
        main: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup(),
    ): ShoppingListFragment {
        main.get().binding!!.mainBottomNavigation.selectedItemId = R.id.shopping_list
        shadowOf(Looper.getMainLooper()).idle()
        return main.get().shoppingList
    }

    private val MainActivity.shoppingList get() = navHost.childFragmentManager.primaryNavigationFragment as ShoppingListFragment

    private val ShoppingListFragment.rows: RecyclerView get() = requireView().findViewById(R.id.shopping_list_recycler_view)

    private fun ShoppingListFragment.codes() = adapter!!.currentList.filterIsInstance<ShoppingListItemUiModel>().map { it.product.code }

    private fun ShoppingListFragment.item(code: String) =
        adapter!!.currentList.filterIsInstance<ShoppingListItemUiModel>().single { it.product.code == code }

    /** The row of [code], scrolled into view and laid out. */
    private fun ShoppingListFragment.row(code: String): View {
        val row = { rows.findViewHolderForAdapterPosition(adapter!!.currentList.indexOf(item(code)))?.itemView }
        idleUntil {
            rows.scrollToPosition(adapter!!.currentList.indexOf(item(code)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            row() != null
        }
        return row()!!
    }

    /** The product titles of the list's rows, each as laid out on screen. */
    private fun ShoppingListFragment.titlesShown() = codes().map { row(it).findViewById<TextView>(R.id.product_title).text.toString() }

    /** Swipes the row of [code] across the list with a finger, to the right or to the left. */
    private fun ShoppingListFragment.swipe(code: String, toRight: Boolean) {
        val row = row(code)
        val y = row.top + row.height / 2f
        val (from, to) = if (toRight) rows.width * 0.1f to rows.width * 0.9f else rows.width * 0.9f to rows.width * 0.1f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) = rows.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, from, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, step * 16L)
        touch(MotionEvent.ACTION_UP, to, 176)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun theListShowsTheAccountsItemsAndEachChangeReachesRoomAndTheServer() {
        val email = logInNewAccount("3001001" to 2, "3002002" to 1, "3003001" to 1)
        val list = openShoppingList()
        idleUntil(10_000) { list.codes().size == 3 }
        assertEquals(listOf("Microfibre cloths 6 pcs", "Screwdriver set 32 pcs", "Garden hose 15 m"), list.titlesShown())
        // the three rows fit on the screen together
        list.rows.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(3, list.rows.laidOut().size)

        // A tap on the quantity opens the row's (Compose) stepper, whose plus hands the next quantity to this handler.
        val cloths = list.item("3001001")
        val removedRows = mutableListOf<Int>()
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removedRows += positionStart }
        })
        list.row("3001001").findViewById<View>(R.id.product_quantity).performClick()
        ShowQuantityChangeHandlerCopy(koin.get(), cloths.product, ProductTrackingInformation(AnalyticsEvent.Screen.ShoppingList), list.productActionListener)(3)
        // The row is updated in place, not removed and added again.
        idleUntil { list.item("3001001").product.shoppingListInformation?.shoppingListQuantity == 3 }
        assertEquals(emptyList<Int>(), removedRows)
        list.swipe("3002002", toRight = true)
        list.swipe("3003001", toRight = false)
        val expected = mapOf("3001001" to (3 to false), "3002002" to (1 to true))
        idleUntil { roomList() == expected }
        assertEquals(expected, roomList())

        syncUntil(email, expected)
        assertEquals(expected, serverList(email))

        // The menu button's sheet empties the list, once confirmed.
        ShowConfirmDialogAction(list)()
        shadowOf(Looper.getMainLooper()).idle()
        val empty = list.listState!!.requireView().findViewById<TextView>(R.id.shopping_list_menu_empty_shopping_list_button)
        assertTrue(empty.isOnScreen())
        assertEquals(app.getString(R.string.shopping_list_menu_empty_shopping_list), empty.text.toString())
        empty.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = list.requireActivity().supportFragmentManager.findFragmentByTag("confirmation_dialog") as ConfirmationDialogFragment
        ConfirmDialogDismissAndNotifyAction(confirmation)()
        idleUntil { roomList().isEmpty() }
        assertEquals(emptyMap<String, Pair<Int, Boolean>>(), roomList())
        syncUntil(email, emptyMap())
        assertEquals(emptyMap<String, Pair<Int, Boolean>>(), serverList(email))
    }

    @Test
    fun theMenuSheetOpenWhenTheScreenRotatesClosesAndOpensAgain() {
        logInNewAccount("3001001" to 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        ShowConfirmDialogAction(openShoppingList(main))()
        shadowOf(Looper.getMainLooper()).idle()

        main.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Fragment>(), main.get().supportFragmentManager.fragments.filterIsInstance<ShoppingListMenuSheet>())
        val list = main.get().shoppingList
        ShowConfirmDialogAction(list)()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.listState!!.requireView().findViewById<View>(R.id.shopping_list_menu_empty_shopping_list_button).isOnScreen())
    }

    @Test
    fun aListChangedOnTheServerShowsWhenTheAppReturnsToTheForeground() {
        val email = logInNewAccount("3001001" to 1)
        val list = openShoppingList()
        idleUntil(10_000) { list.codes().size == 1 }

        synchronized(AppHost.server.data) { AppHost.server.data.account(email)!!.shoppingList["3005001"] = 4 to false }
        // What the process lifecycle tells the syncer that the app registered, on each return to the foreground.
        koin.get<ShoppingListSyncer>().onStart(ProcessLifecycleOwner.get())
        idleUntil(10_000) { list.codes().size == 2 }
        assertEquals(listOf("Microfibre cloths 6 pcs", "Scented candles 3 pcs"), list.titlesShown())
        assertEquals(mapOf("3001001" to (1 to false), "3005001" to (4 to false)), roomList())
    }

    @Test
    fun loggingInWithPendingOperationsReturnsAndSendsThem() {
        // A change that was never sent, left in Room as a pending operation.
        onMain { koin.get<LocalShoppingListRepository>().operationDao.insertSubscription(ShoppingListOperationDataModel(operation = "add", rank = 0, productCode = "3004001", quantity = 2)) }
        val email = logInNewAccount("3001001" to 1)
        val expected = mapOf("3001001" to (1 to false), "3004001" to (2 to false))
        syncUntil(email, expected)
        assertEquals(expected, serverList(email))
        idleUntil { roomList() == expected }
        assertEquals(expected, roomList())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
