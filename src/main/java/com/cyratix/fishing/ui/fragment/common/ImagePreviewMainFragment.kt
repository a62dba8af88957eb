/*
 * Shows a full-screen, swipeable gallery of the images in an ImageBeanDto passed under "data",
 * with one ImageSingleFragment per image in a ViewPager2. initView checks the argument, turns off
 * the activity's swipe through checkBaseActivity, hides the toolbar and sets up the adapter and
 * page callback. It then jumps to defPosition. showPageChange keeps the position counter in step
 * with the selected page, and the counter is visible only when there is more than one image.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyratix.fishing.databinding.FragmentImagePreviewMainBinding
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.imgPreview.ImageBeanDto
import com.cyratix.fishing.helper.logicExt.checkBaseActivity
import com.cyratix.fishing.ui.base.BaseFragment
import com.torravik.common.ext.show
import com.torravik.common.ext.showFullScreen

class ImagePreviewMainFragment: BaseFragment<FragmentImagePreviewMainBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentImagePreviewMainBinding =
        FragmentImagePreviewMainBinding.inflate(layoutInflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing or of another type, the host activity is finished and the
        // method returns before mData is set.
        val dto = arguments?.getSerializable("data") as? ImageBeanDto
        if (dto == null) {
            requireActivity().finish() //参数错误
            return
        }
        checkBaseActivity { it.enableSwipe(false) }
        mData = dto

        hideToolBar(true)
        requireActivity().showFullScreen(true)

        // Each page receives its own ImageBean under the same "data" key that ImageSingleFragment
        // reads.
        mBinding.mPager.adapter = object : FragmentStateAdapter(this@ImagePreviewMainFragment) {
            override fun getItemCount(): Int = mData.imgList.size

            override fun createFragment(position: Int): Fragment {
                return ImageSingleFragment().apply {
                    arguments = bundleOf("data" to mData.imgList[position])
                }
            }
        }

        mBinding.mPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPageChange(position)
            }
        })
        val defPosition = mData.defPosition
        // The jump is made without animation, and the counter for the starting page is then set
        // directly. For example, defPosition 2 with 5 images shows "3/5".
        mBinding.mPager.setCurrentItem(defPosition, false)
        showPageChange(defPosition)
        mBinding.txt.show(mData.imgList.size > 1)
    }

    fun showPageChange(position: Int) {
        // The counter is one-based, so the first of four images reads "1/4".
        mBinding.txt.text = "${position + 1}/${mData.imgList.size}"
    }

    override fun needLayoutFix(): Boolean = false

    private lateinit var mData: ImageBeanDto
}
