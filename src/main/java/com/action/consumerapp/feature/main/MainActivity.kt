/*
 * Sets up the bottom navigation over a nav host holding one nested graph per tab, and routes
 * MainViewModel's event streams to handler objects that act on this activity. Tab taps go through
 * navigateToGraph, while a destination listener keeps the checked tab in step with the current
 * screen; launch and new intents go to the view model, which raises the observed events.
 */
package com.action.consumerapp.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.base.BaseActivity
import app.main.BottomNavVisibilityHandler
import app.main.DeeplinkNavigationHandler
import app.main.MainViewModel
import app.main.MyActionTabHandler
import app.main.OverlayHandler
import app.main.PopBackStackHandler
import app.main.PribevikTabHandler
import app.shoppinglist3.observeOwner
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The main screen: the bottom navigation with one navigation graph per tab, hosting the screens
 * of the main graph. Launch intents (deep links, notification taps) go to [MainViewModel].
 */
class MainActivity : BaseActivity() {

    var binding: ActivityMainBinding? = null

    internal val viewModel: MainViewModel by viewModel {
        // The lambda is passed unevaluated, so each call reads the destination current at that
        // moment.
        parametersOf({ isCurrentDestinationPribevik() })
    }

    /**
     * Looked up on every access; before setContentView attaches the nav host, findFragmentById
     * returns null and the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        this.binding = binding
        // The view model is created here, before the nav host's fragments ask for it as their
        // activity's view model.
        observeOwner(viewModel.backStackEvents, PopBackStackHandler(this))
        observeOwner(viewModel.deeplinkEvent, DeeplinkNavigationHandler(this))
        // MyActionDestination deep links raise pribevikEvent; clearEvents() (week deals) raises resetEvent.
        observeOwner(viewModel.pribevikEvent, MyActionTabHandler(this))
        observeOwner(viewModel.resetEvent, PribevikTabHandler(this))
        observeOwner(viewModel.overlayMessage, OverlayHandler(this))
        observeOwner(viewModel.bottomBarStateFlow, BottomNavVisibilityHandler(this))

        setContentView(binding.root)

        // Returning true lets the bar show the tapped item as selected.
        binding.mainBottomNavigation.setOnItemSelectedListener { item ->
            navigateToGraph(item.itemId)
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val menu = binding.mainBottomNavigation.menu
            // Checks the tab of the nearest enclosing graph that has a menu item; with no such
            // graph the checked tab stays as it was.
            destination.hierarchy.firstOrNull { menu.findItem(it.id) != null }?.let {
                menu.findItem(it.id).isChecked = true
            }
        }

        // On recreation the launch intent was handled already.
        if (savedInstanceState == null) {
            viewModel.handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    /**
     * Shows the tab whose navigation graph has [graphId], keeping the state of the other tabs.
     * On a screen of the main graph (product details, ...) opened from that tab, it goes back to
     * the tab's first screen: restoring the tab's state would bring that screen back.
     */
    fun navigateToGraph(graphId: Int) {
        val controller = navController
        if (controller.currentDestination?.hierarchy?.any { it.id == graphId } == true) return
        val tabStart = (controller.graph.findNode(graphId) as NavGraph).findStartDestination().id
        // Reselecting the checked tab from a screen outside its graph pops back to the tab's
        // start; if that start is not on the back stack, popBackStack returns false and the normal
        // switch below runs.
        if (binding?.mainBottomNavigation?.selectedItemId == graphId && controller.popBackStack(tabStart, false)) return
        // Saves the current tab's stack while popping to the root start and restores the target
        // tab's saved stack, so a tab left on its third screen reopens there.
        controller.navigate(graphId, null, navOptions {
            popUpTo(controller.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        })
    }

    private fun isCurrentDestinationPribevik(): Boolean =
        navController.currentDestination?.hierarchy?.any { it.id == R.id.pribevik } == true

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
