/*
 * Runs camera capture or gallery picking for a Fragment or FragmentActivity, optionally followed
 * by a crop, and reports the outcome to PhotoChooseCallback. photoTake and photoChoose first
 * request permission, then start the request with a request code. The host must forward its
 * onActivityResult here, so the helper can chain into cropping or deliver the result. Denied
 * permissions and cancelled results end in onChooseFinish. Each crop writes a new timestamped
 * file, which is kept in fileList until remove deletes it.
 */
package com.cyratix.fishing.helper.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.cyratix.fishing.helper.permission.requestCamera
import com.cyratix.fishing.helper.permission.requestStorage
import com.tbruyelle.rxpermissions3.RxPermissions
import com.torravik.common.ext.getUriPath

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 拍照、选图
 */
class PhotoChooseHelper(
    val mFrom: Any,
    val mCallback: PhotoChooseCallback
) {
    companion object {
        const val REQ_PHOTO = 3001
        private val REQ_CHOOSE = 3002
        val REQ_CROP = 3003
        /**
         * The pattern gives one-second resolution, so two crops started within the same second get
         * the same file name.
         */
        val dateFormater by lazy { SimpleDateFormat("yyyyMMddHHmmss") }
    }

    private val mPermission: RxPermissions
    val mContext: Context

    init {
        // Any other host type throws. A Fragment must already be attached, because requireActivity
        // throws otherwise.
        mContext = when (mFrom) {
            is Fragment -> {
                mPermission = RxPermissions(mFrom.requireActivity())
                mFrom.requireContext()
            }
            is FragmentActivity -> {
                mPermission = RxPermissions(mFrom)
                mFrom
            }
            else -> throw RuntimeException("")
        }
    }

    /**
     * When true, camera and gallery results pass through a crop before the callback fires.
     */
    var mEnableCrop = true

    fun photoTake() {
        // Every capture targets the same img/photo.jpg cache file, which the REQ_PHOTO branch
        // reads back.
        mPermission.requestCamera(mContext) { result ->
            if (result.granted) photoTake(mFrom, generatorPhoto(), REQ_PHOTO) else onChooseFinish()
        }
    }

    fun photoChoose() {
        requestStorage {
            photoChoose(mFrom, REQ_CHOOSE)
        }
    }

    private fun requestStorage(action: () -> Unit) {
        mPermission.requestStorage(mContext) { result ->
            if (result.granted)
                action()
            else
                onChooseFinish()
        }
    }

    private fun photoCrop(file: File) {
        requestStorage {
            // generateFile must run first so that tmpFile is set; the REQ_CROP branch later
            // reports tmpFile as the crop output.
            generateFile()
            photoCrop(mFrom, file, tmpFile, REQ_CROP)
        }
    }

    private fun generatorPhoto(): File {
        return mContext.getImageCache()
    }

    private fun format(date: Date): String {
        return dateFormater.format(date)
    }

    /**
     * lateinit, so a REQ_CROP result must follow a crop started by this helper.
     */
    private lateinit var tmpFile: File
    private val fileList: MutableList<File> = mutableListOf()

    private fun generateFile() {
        val fileName = format(Date()) + ".jpg"
        // On Q and above the crop target goes to public Pictures; below Q it goes to the app's img
        // cache.
        val fd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        } else {
            mContext.getImageCache(fileName)
        }
        if (!fd.parentFile.exists()) fd.parentFile.mkdirs()
        fileList.add(fd).also { tmpFile = fd }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_PHOTO) {
                // The camera wrote to the fixed cache file, so the file is rebuilt here instead of
                // being read from data.
                val file = generatorPhoto()
                if (mEnableCrop) photoCrop(file) else mCallback.onResult(Uri.fromFile(file), file.absolutePath)
            } else if (requestCode == REQ_CHOOSE) {
                // When getUriPath returns null, the raw URI is passed back uncropped, with an
                // empty path.
                val path = mContext.getUriPath(data?.data)
                if (mEnableCrop && path != null)
                    photoCrop(File(path))
                else
                    mCallback.onResult(data?.data, path ?: "")
            } else if (requestCode == REQ_CROP) {
                mCallback.onResult(Uri.fromFile(tmpFile), tmpFile.absolutePath)
            }
        } else if (requestCode == REQ_PHOTO) {
            onChooseFinish()
        } else if (requestCode == REQ_CHOOSE) {
            onChooseFinish()
        } else if (requestCode == REQ_CROP) {
            onChooseFinish()
        }
    }

    fun onChooseFinish() {
        mCallback.onResult(null, "")
    }

    fun remove() {
        // Deletes every crop output this helper created; the camera cache file is not in the list.
        for (file in fileList) file.delete()
    }
}
