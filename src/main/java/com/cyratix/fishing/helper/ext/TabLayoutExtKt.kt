/*
 * Sets up TabLayout tabs whose custom views change their look on selection in place of the
 * built-in indicator. init hides the indicator and passes each tab's custom view with a selected
 * flag to a caller-supplied action. That action can call selectedTabBig on views built by
 * initTabBig.
 */
package com.cyratix.fishing.helper.ext

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyratix.fishing.R
import com.google.android.material.tabs.TabLayout

fun TabLayout.init(action:(View?,Boolean)->Unit){
    setSelectedTabIndicatorColor(android.graphics.Color.TRANSPARENT)
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            action(tab?.customView,false)
        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            action(tab?.customView,true)
        }
    })
}

/**
 * Both text views get the same title, and the tab starts in its unselected look. INVISIBLE rather
 * than GONE keeps both texts laid out, so the tab width stays the same when the selection toggles.
 */
fun TabLayout.Tab.initTabBig(context: Context,title:CharSequence){
    var view= View.inflate(context, R.layout.custom_tab_content,null)
    var textBig= view.findViewById<TextView>(R.id.tab_txt_big)
    var textSmall = view.findViewById<TextView>(R.id.tab_txt_small)
    textBig.text=title
    textSmall.text=title
    textBig.visibility=View.INVISIBLE
    textSmall.visibility=View.VISIBLE
    this.customView=view
}
fun View.selectedTabBig(select:Boolean){
    var textBig= findViewById<TextView>(R.id.tab_txt_big)
    var textSmall = findViewById<TextView>(R.id.tab_txt_small)
    textBig.visibility=if(select)View.VISIBLE else View.INVISIBLE
    textSmall.visibility=if(select)View.INVISIBLE else View.VISIBLE
}


fun TabLayout.Tab.initTabSmall(context: Context,title:CharSequence){
    var view= View.inflate(context, R.layout.custom_tab_small,null)
    view.findViewById<TextView>(R.id.tab_txt_big).apply {
        this.text=title
    }
    this.customView=view
}
fun View.selectedTabSmall(select:Boolean){
}
