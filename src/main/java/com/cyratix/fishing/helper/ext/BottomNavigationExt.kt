/*
 * Wires a BottomNavigationView to fragments kept in one container, one per NavMapper entry and
 * tagged by its index. Selecting a tab creates its fragment on first use, hides every other tagged
 * fragment and shows the chosen one. Reselect, long press and double tap are forwarded to the
 * listener as the tab index. The index tags from getFragmentTag are the shared state:
 * obtainFragment, selectItemIndex and getCurrentFragment all find fragments through them, so
 * navMapper must keep the same order across calls.
 */
package com.cyratix.fishing.helper.ext

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import timber.log.Timber

/**
 * @param fragmentManager FragmentManager
 * @param containerId Int
 * @param defaultIndex Int
 * @param listener BottomNavigationTabListener
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.setupWithNavController(
    navMapper: List<NavMapper>,
    fragmentManager: FragmentManager,
    containerId: Int,
    defaultIndex: Int = 0,
    listener: BottomNavigationTabListener
) {
    // The default tab's fragment is added with commitNow before any listener is attached, so it
    // exists by the time selection starts.
    obtainFragment(
        fragmentManager,
        containerId,
        defaultIndex,
        navMapper
    )
    setOnItemSelectedListener { item ->
        Timber.d("==>setOnItemSelectedListener")
        // Inside this listener selectedItemId still holds the previous tab, so the old item is
        // scaled back to 1.0 and the new one to 1.05.
        animateItemSelect(item)
        // Every menu item needs a NavMapper entry: an unknown id gives -1, and navList[-1] throws
        // in obtainFragment.
        val selectIndex = navMapper.indexOfFirst { it.itemId == item.itemId }
        if (selectedItemId != item.itemId) {
            selectItemIndex(fragmentManager, containerId, selectIndex, navMapper)
            listener.onItemSelect(selectIndex)
        }
        true
    }

    setOnItemReselectedListener { item ->
        val selectIndex = navMapper.indexOfFirst { it.itemId == item.itemId }
        listener.onItemReSelect(selectIndex)
    }

    navMapper.forEachIndexed { index, s ->
        val gestureDetector =
            GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    listener.onLongPress(index)
                    super.onLongPress(e)
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    listener.onDoublePress(index)
                    return true
                }
            })
        // 仅在当前已选中的条目上识别双击和长按
        setItemOnTouchListener(s.itemId) { _, event ->
            if (selectedItemId == s.itemId) {
                gestureDetector.onTouchEvent(event)
            } else {
                // Returning false leaves the touch unconsumed, so a normal click still selects
                // this item.
                false
            }
        }
    }

    // Each item view of the menu view gets a long-click listener that consumes the event,
    // suppressing the item's own long-click handling while onLongPress still comes from the
    // gesture detector.
    getChildAt(0).apply {
        if (this is ViewGroup) {
            childCount.takeIf { it > 0 }?.let {
                var count = 0
                // takeIf guarantees at least one child, so this do-while never reads from an empty
                // group.
                do {
                    val view = this.getChildAt(count)
                    view.setOnLongClickListener { true }
                    count++
                } while (count < it)
            }
        }
    }

    selectedItemId = navMapper[defaultIndex].itemId
    // onItemSelect is called directly only for index 0; any report for another default index
    // depends on the selection listener reacting to the selectedItemId change.
    if (defaultIndex == 0) {
        listener.onItemSelect(defaultIndex)
    }
}

// 底部Bar动画
@SuppressLint("RestrictedApi")
fun BottomNavigationView.animateItemSelect(item: MenuItem) {
    (getChildAt(0) as? ViewGroup)?.apply {
        this.children.firstOrNull { it.id == selectedItemId }?.let { itemAnim(it, 1.0f) }
        this.children.firstOrNull { it.id == item.itemId }?.let { itemAnim(it, 1.05f) }
    }
}

private fun itemAnim(view: View, scaleXY: Float) {
    view.animate().scaleX(scaleXY).scaleY(scaleXY).start()
}

fun BottomNavigationView.getCurrentFragment(
    fragmentManager: FragmentManager,
    navMapper: List<NavMapper>
): Fragment? {
    // An unselected or unmapped id gives index -1, tag "bottomNavigation#-1", and therefore null;
    // null is also returned if the tab's fragment was never created.
    val selectIndex = navMapper.indexOfFirst { it.itemId == selectedItemId }
    return fragmentManager.findFragmentByTag(getFragmentTag(selectIndex))
}

private fun selectItemIndex(
    fragmentManager: FragmentManager,
    containerId: Int,
    selectIndex: Int,
    navMapper: List<NavMapper>
) {
    // obtainFragment commits with commitNow, so the fragment is already in the manager before this
    // transaction shows it.
    val selectFragment = obtainFragment(
        fragmentManager, containerId, selectIndex,
        navMapper
    )
    // Hiding and showing happen in one transaction; commitAllowingStateLoss lets the switch run
    // even after state is saved, at the cost of it possibly not being restored.
    fragmentManager.beginTransaction().apply {
        navMapper.forEachIndexed { index, _ ->
            if (index != selectIndex) {
                fragmentManager.findFragmentByTag(getFragmentTag(index))?.let { fragment ->
                    hide(fragment)
                }
            }
        }
        show(selectFragment)
    }.commitAllowingStateLoss()
}

fun obtainFragment(
    fragmentManager: FragmentManager,
    containerId: Int,
    index: Int,
    navList: List<NavMapper>
): Fragment {
    val fragmentTag = getFragmentTag(index)
    var fragment = fragmentManager.findFragmentByTag(fragmentTag)
    if (fragment == null) {
        // Created reflectively, so each fragment class needs a public no-argument constructor;
        // commitNow makes a repeat call with the same index find it instead of adding a duplicate.
        fragment = navList[index].fragmentClass.newInstance()
        val ft = fragmentManager.beginTransaction()
        ft.add(containerId, fragment, fragmentTag).commitNow()
    }
    return fragment!!
}

fun getFragmentTag(index: Int): String {
    // Index 2 gives "bottomNavigation#2".
    return "bottomNavigation#$index"
}
