/*
 * Shows the home-screen user header, with a name, a position line, an avatar, and scan and preview
 * buttons. The layout is inflated once in init. initUserInfo fills the views from the two beans
 * passed in and from the global AppInfo user. The two setters swap the button callbacks at any
 * time.
 */
package com.cyratix.fishing.widget.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.result.user.UserBaseInfo
import com.cyratix.fishing.bean.result.user.UserInfo
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.ext.getMatchOrFirst
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.defaultAvatar

class CustomHomeUserView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op. The click handlers set in init read this field on every click, so a
     * listener passed later to onPreviewClick takes effect without being registered again.
     */
    private var mPreviewListener = View.OnClickListener { }
    /**
     * Follows the same rule as mPreviewListener: it is read on each click and replaced by
     * onScanClick.
     */
    private var mScanListener = View.OnClickListener { }
    private val mTxtName: TextView
    private val mTxtDesc: TextView
    private val mAvatar: ImageView

    init {
        // attachToRoot is true, so the layout's views become children of this view. The
        // findViewById calls below depend on that, so they must stay after this line.
        LayoutInflater.from(context).inflate(R.layout.custom_home_user_view, this, true)
        findViewById<View>(R.id.btn_scan).setOnClickListener { mScanListener.onClick(it) }
        findViewById<View>(R.id.btn_preview).setOnClickListener { mPreviewListener.onClick(it) }

        mTxtName = findViewById(R.id.txt_name)
        mTxtDesc = findViewById(R.id.txt_job)
        mAvatar = findViewById(R.id.img_avatar)
    }

    fun initUserInfo(info: UserInfo?, baseInfo: UserBaseInfo?) {
        mTxtName.text = baseInfo?.fullname.defString()
        val userInfo = AppInfo.getUserInfo()
        // Visibility depends on the global AppInfo.getUserInfo(), not on the info argument.
        mTxtDesc.visibility = if (userInfo?.isOnlyXZZZ() == true) GONE else VISIBLE
        // The position text comes from the identity that getMatchOrFirst picks with chooseFlag as
        // its test. If info or its list is null, the chain yields null and defString still
        // receives it.
        mTxtDesc.text = info?.userIdentityList?.getMatchOrFirst { it.chooseFlag }?.posName.defString()

        val photoPath = baseInfo?.photo.getPhotoPath()
        Glide.with(this).load(photoPath).defaultAvatar().into(mAvatar)
    }

    fun onPreviewClick( listener: OnClickListener ) {
        mPreviewListener = listener
    }

    fun onScanClick( listener: OnClickListener ) {
        mScanListener = listener
    }

}
