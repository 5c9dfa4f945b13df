/*
 * Shows the signed-in user's profile (nickname, phone, email, company, role, avatar) and lets the
 * user rename, switch company or replace the avatar. User data flows in as the injected `user`, is
 * handed to the view model, and comes back through `userResponseLiveData`, which refreshes `user`,
 * `companies` and the views. An avatar change runs in steps: the bottom sheet offers the camera
 * (`requestCameraCapture`) or the gallery, `onActivityResult` sends either image to `startCrop`,
 * and the crop result ends up at avatarDir/crop.jpg before being uploaded through
 * `OssTokenCallback`. `cameraImageUri` and `cropImageUri` carry state between these steps. Dialogs
 * shown under fixed tags are given their view model or listener again in `handleBundle` when the
 * fragment manager recreates them.
 */
package com.quanotra.longto.robot.personal.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.context.AppContext
import app.log.Logger
import app.util.PreferencesHolder
import app.avatar.AvatarUtil
import personal.remote.OssTokenCallback
import app.util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanotra.longto.base.frame.BaseActivity
import com.quanotra.longto.common.dialog.CameraDialog
import com.quanotra.longto.robot.databinding.ActivityPersonalMessageBinding
import com.quanotra.longto.robot.login.model.CompanyBean
import com.quanotra.longto.robot.personal.dialog.ReNickNameDialog
import com.quanotra.longto.robot.personal.dialog.SwitchCompanyDialog
import com.quanotra.longto.robot.personal.model.SimpleUser
import com.quanotra.longto.robot.personal.vm.PersonalCenterVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * @Description 个人信息
 */
@Route(path = "/personal/PersonalMessageActivity")
class PersonalMessageActivity :
    BaseActivity<ActivityPersonalMessageBinding, PersonalCenterVM>() {
    /**
     * These codes tell the three results in `onActivityResult` apart; the permission request uses
     * the literal 400, which must match in both `requestCameraCapture` and
     * `onRequestPermissionsResult`.
     */
    companion object {
        private const val REQUEST_CODE_PICK_FILE = 100
        private const val REQUEST_CODE_CAMERA = 200
        private const val REQUEST_CODE_CROP_IMAGE = 300

        /**
         * Any of these that is not yet granted is asked for in a single request before the camera
         * opens.
         */
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA, // 相机
            Manifest.permission.WRITE_EXTERNAL_STORAGE, // 写SD卡
            Manifest.permission.READ_EXTERNAL_STORAGE // 读SD卡
        )

        /**
         * Shared by the camera button, CameraDialog's confirm button and CameraDialogListener. On
         * M and above it collects the ungranted permissions; unless `isNoneDenied` clears that
         * list, it requests them with code 400 and returns, and the capture then resumes in
         * `onRequestPermissionsResult`.
         */
        fun requestCameraCapture(pma: PersonalMessageActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val requiredPermissions: MutableList<String> = ArrayList()
                for (perm in PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(
                            pma,
                            perm
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requiredPermissions.add(perm)
                    }
                }
                if (!AppUtils.isNoneDenied(requiredPermissions)) {
                    ActivityCompat.requestPermissions(
                        pma,
                        requiredPermissions.toTypedArray(),
                        400
                    )
                    return
                }
            }
            // Below M, permissions are granted at install, so capture starts at once. The returned
            // URI is read back when REQUEST_CODE_CAMERA returns; if it is null, `onActivityResult`
            // falls back to the thumbnail in the "data" extra.
            pma.cameraImageUri = AvatarUtil.capturePhoto(
                pma,
                REQUEST_CODE_CAMERA,
                pma.avatarDir,
                "raw.jpg"
            )
        }
    }

    /**
     * Maps a fixed index to an action, and the indexes must match those assigned in `initData`.
     * The host is cast on every click, so any host other than this activity throws
     * ClassCastException. Indexes 3 and 4 (avatar and replace button) both toggle the sheet, and
     * unlisted indexes do nothing.
     */
    class MenuClickListener(private val index:Int,private val host: Any): View.OnClickListener{
        override fun onClick(p0: View) {
            val activity = host as PersonalMessageActivity
            when (index) {
                0 -> activity.finish()
                1 -> activity.showRenameDialog()
                2 -> activity.showSwitchCompany()
                3 -> activity.showOrHideSheet()
                4 -> activity.showOrHideSheet()
                5 -> activity.openGallery()
                6 -> activity.hideSheet()
            }
        }
    }

    /**
     * Used as the permission dialog's cancel button; the AlertDialog closes itself after the
     * click.
     */
    object EmptyDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // nothing to do
        }
    }

    /**
     * Set by the ARouter injector from the "user_info" extra and replaced by every user response.
     */
    @Autowired(name = "user_info")
    var user: SimpleUser? = null

    /**
     * Set by the camera capture or by the thumbnail fallback, and read when the camera result
     * arrives.
     */
    var cameraImageUri: Uri? = null

    /**
     * Set in `startCrop` to either a MediaStore row (Q and above) or a file URI for
     * avatarDir/crop.jpg, and read when the crop result arrives.
     */
    var cropImageUri: Uri? = null

    /**
     * Computed once, when the activity is constructed: the app-specific Documents directory if
     * external storage is mounted, otherwise the internal files directory. It always ends with a
     * separator, for example ".../files/avatar_files/".
     */
    val avatarDir: String =
        (if (AppUtils.isExternalStorageMounted()) AppContext.application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        else AppContext.application.filesDir).absolutePath + File.separator + "avatar_files" + File.separator
    /**
     * Replaced wholesale by each response's companyList; a null list keeps the previous entries.
     */
    val companies: ArrayList<CompanyBean> = ArrayList()
    /**
     * Null until `initView`; every later use goes through `?.`, so calls made before then are
     * ignored.
     */
    var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    /**
     * Runs only with a non-null bundle. Fragments recreated by the fragment manager keep only
     * their arguments, not fields assigned after construction, so the view model and confirm
     * listener are set again here. The tags must match the ones passed to `show`.
     */
    override fun handleBundle(bundle: Bundle?) {
        bundle?.apply {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("TAG_RE_NICKNAME")
            val fragment1: Fragment? = supportFragmentManager.findFragmentByTag("TAG_SWITCH_COMPANY")
            val fragment2 = supportFragmentManager.findFragmentByTag("TAG_CAMERA")
            if (null != fragment) {
                (fragment as ReNickNameDialog).personalCenterVM = viewModel
            }
            if (null != fragment1) {
                (fragment1 as SwitchCompanyDialog).personalCenterVM = viewModel
            }
            if(null != fragment2){
                (fragment2 as CameraDialog).confirmListener = CameraDialogListener(fragment2,this@PersonalMessageActivity)
            }
        }
    }

    /**
     * Shows the injected user right away, passes it to the view model only when it has a non-empty
     * userId, and then loads fresh data, which arrives through `initListener`'s observer.
     */
    override fun initObserver() {
        updateUserViews()
        viewModel?.let { model ->
            if (null != user && !TextUtils.isEmpty(user?.userId)) {
                model.user = user
            }
            model.loadUserInfo()
        }
    }

    /**
     * The number given to each MenuClickListener selects its branch in `onClick`.
     */
    override fun initData() {
        binding?.back?.setOnClickListener(MenuClickListener(0, this))
        binding?.nickName?.setOnClickListener(MenuClickListener(1, this))
        binding?.company?.setOnClickListener(MenuClickListener(2, this))
        binding?.icon?.setOnClickListener(MenuClickListener(3, this))
        binding?.replace?.setOnClickListener(MenuClickListener(4, this))
        binding?.local?.setOnClickListener(MenuClickListener(5, this))
        // Collapses the sheet first. When the "key_hide_camera" preference is true, the capture
        // starts directly; otherwise CameraDialog is shown under "TAG_CAMERA", the tag
        // `handleBundle` uses to give it a listener again.
        binding?.camera?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                val preferences = PreferencesHolder.INSTANCE.preferences
                if (preferences.getBoolean("key_hide_camera", false)) {
                    requestCameraCapture(this@PersonalMessageActivity)
                } else {
                    val dialog = CameraDialog()
                    val a1 = object :View.OnClickListener{
                        override fun onClick(p0: View?) {
                            requestCameraCapture(this@PersonalMessageActivity)
                        }
                    }
                    dialog.confirmListener = a1
                    dialog.show(supportFragmentManager, "TAG_CAMERA")
                }
            }
        })
        binding?.cancel?.setOnClickListener(MenuClickListener(6, this))
    }

    override fun initListener() {
        // `response.data` is cast to SimpleUser, so any other payload throws ClassCastException.
        viewModel?.userResponseLiveData?.observe(this) { response->
            user = response.data as SimpleUser
            val list: List<CompanyBean>? = (response.data as SimpleUser).companyList
            list?.let {
                companies.apply {
                    clear()
                    addAll(list)
                }
            }
            updateUserViews()
        }
    }

    override fun initView() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.operateSheet)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The picked image comes back under REQUEST_CODE_PICK_FILE and goes to `startCrop`.
     */
    private fun openGallery() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        val pendingNames =
            AvatarUtil.pendingNames
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type =
            "image/*"
        startActivityForResult(
            intent,
            REQUEST_CODE_PICK_FILE
        )
    }

    private fun hideSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The avatar is always reloaded, even when `user` is null. Text fields change only for
     * non-null values, so a missing value leaves the previous text in place.
     */
    private fun updateUserViews() {
        AvatarUtil.loadAvatar(user?.avatar, user?.userAvatarResourceId, binding?.icon)
        if (null != user?.nickName) {
            binding?.nameTv?.text = user?.nickName
        }
        if (null != user?.phone) {
            binding?.phoneTv?.text = user?.phone
        }
        if (null != user?.email) {
            binding?.emailTv?.text = user?.email
        }
        if (null != user?.company) {
            binding?.companyTv?.text = user?.company
        }
        if (null != user?.permission) {
            binding?.roleTv?.text = user?.permission
        }
    }

    /**
     * A cancel ends the method for every request code. `msg` collects one failure reason, which is
     * logged once at the end; unknown request codes are neither handled nor logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        var msg: String? = null
        when (requestCode) {
            // Prefers the full-size output at `cameraImageUri`. Otherwise the bitmap from the
            // "data" extra is saved as raw.jpg and wrapped in a FileProvider URI, so the cropper
            // gets a content URI it can be granted read access to.
            REQUEST_CODE_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                if (null != cameraImageUri) {
                    startCrop(cameraImageUri)
                } else {
                    var cameraImage: Bitmap? = null
                    if (null != data) {
                        val bundle = data.extras
                        if (null != bundle) {
                            cameraImage = bundle.getParcelable("data")
                        }
                    }
                    if (null != cameraImage) {
                        AppUtils.saveBitmapToFile(
                            cameraImage,
                            avatarDir,
                            "raw.jpg"
                        )
                        cameraImageUri = FileProvider.getUriForFile(
                            this@PersonalMessageActivity,
                            "com.quanotra.longto.robot.fileprovider",
                            File(avatarDir, "raw.jpg")
                        )
                        startCrop(cameraImageUri)
                    } else {
                        msg = "empty or invalid camera image"
                    }
                }
            }
            REQUEST_CODE_PICK_FILE -> if (resultCode == Activity.RESULT_OK) {
                // Needs a URI that is non-null and whose text is not empty.
                if (null != data && null != data.data && !TextUtils.isEmpty(data.data.toString())) {
                    startCrop(data.data)
                } else {
                    msg = "empty or invalid gallery image"
                }
            }
            REQUEST_CODE_CROP_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                // The URI set by `startCrop` must still be present; otherwise the failure is
                // logged.
                if (null != cropImageUri && !TextUtils.isEmpty(cropImageUri.toString())) {
                    // On Q and above the crop result is stored in MediaStore; copy it into the avatar folder
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val resolver = contentResolver
                        val inputStream = resolver.openInputStream(cropImageUri!!)
                        val cropBitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream?.close()
                        // Deleting the MediaStore row after the copy keeps each crop from leaving
                        // an image in the shared Pictures collection.
                        contentResolver.delete(cropImageUri!!, null, null)
                        AppUtils.saveBitmapToFile(
                            cropBitmap,
                            avatarDir,
                            "crop.jpg"
                        )
                    }
                    // Both branches leave the image at avatarDir/crop.jpg: below Q the cropper
                    // wrote it there directly through EXTRA_OUTPUT.
                    val croppedImage = File(
                        avatarDir,
                        "crop.jpg"
                    )
                    // The token request runs on the io scheduler, and OssTokenCallback receives
                    // the result on the main thread with the file's path and URI. If the view
                    // model or its `service` is null, nothing is uploaded and nothing is logged.
                    viewModel?.let { model->
                        val imageUri = Uri.fromFile(croppedImage)
                        val imagePath = croppedImage.absolutePath
                        val repository = model.service
                        if (null != repository) {
                            repository.getAcsResponse()
                                ?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(OssTokenCallback(model, imagePath, imageUri))
                        }
                    }
                } else {
                    msg = "empty or invalid cropped image"
                }
            }
        }
        if (null != msg) {
            Logger.warn("PersonalMessageActivity", msg)
        }
    }

    /**
     * Asks for a 1:1 crop scaled to 300x300 with "return-data" false, so the cropper writes to
     * EXTRA_OUTPUT instead of returning a bitmap. On Q and above the output is a new MediaStore
     * row in Pictures named like "crop.jpg_<millis>.jpg"; below Q it is a file URI for crop.jpg in
     * the directory returned by `ensureDirectory`. Each crop overwrites the previous crop.jpg.
     */
    private fun startCrop(sourceImage: Uri?) {
        val cropIntent = Intent("com.android.camera.action.CROP")
        // Lets the cropper read the source URI set just below, such as the FileProvider URI for
        // raw.jpg.
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cropIntent.setDataAndType(sourceImage, "image/*")
        cropIntent.putExtra("crop", "true")
        cropIntent.putExtra("aspectX", 1)
        cropIntent.putExtra("aspectY", 1)
        cropIntent.putExtra("outputX", 300)
        cropIntent.putExtra("outputY", 300)
        cropIntent.putExtra("return-data", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "crop.jpg_" + System.currentTimeMillis() + ".jpg"
            )
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            cropImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // No flag grants a URI passed as EXTRA_OUTPUT, so each cropper is given write access
            // to the row here.
            for (info in packageManager.queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                grantUriPermission(info.activityInfo.packageName, cropImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } else {
            cropImageUri = Uri.fromFile(
                File(
                    AppUtils.ensureDirectory(avatarDir), "crop.jpg"
                )
            )
        }
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri)
        // The format is passed as the enum's name, "JPEG".
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(cropIntent, REQUEST_CODE_CROP_IMAGE)
    }

    /**
     * For code 400, `grantResults` and `permissions` are parallel arrays, so index i pairs a
     * result with its permission name. If `isNoneDenied` accepts the denied list, the photo is
     * captured. Otherwise a dialog offers the app's settings page through a URI such as
     * "package:<packageName>". Other codes go to super only.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (400 == requestCode) {
            // Created on the first denial, so it stays null when everything was granted.
            var deniedPremissions: MutableList<String>? = null
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (null == deniedPremissions) {
                        deniedPremissions = ArrayList()
                    }
                    deniedPremissions.add(permissions[i])
                }
            }
            if (AppUtils.isNoneDenied(deniedPremissions)) {
                cameraImageUri = AvatarUtil.capturePhoto(
                    this@PersonalMessageActivity, REQUEST_CODE_CAMERA, avatarDir, "raw.jpg"
                )
            } else {
                AlertDialog.Builder(this)
                    .setMessage(AppUtils.getLocalizedText("lang.wx.mine.profile.permissionHint"))
                    .setPositiveButton(
                        AppUtils.getLocalizedText("lang.wx.mine.cell.setting"),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts(
                                    "package",
                                    packageName, null
                                )
                                intent.data = uri
                                startActivity(intent)
                            }
                        })
                    .setNegativeButton(
                        AppUtils.getLocalizedText("lang.btn.cancel"),
                        EmptyDialogClickListener
                    )
                    .create()
                    .show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The user is passed as the "ARG_PERSONAL" Parcelable. The view model is a plain field, so
     * `handleBundle` sets it again after recreation under "TAG_SWITCH_COMPANY".
     */
    private fun showSwitchCompany() {
        val dialog = SwitchCompanyDialog()
        val bundleSwitchCompany = Bundle()
        bundleSwitchCompany.putParcelable("ARG_PERSONAL", user)
        dialog.arguments = bundleSwitchCompany
        dialog.personalCenterVM = viewModel
        dialog.show(supportFragmentManager, "TAG_SWITCH_COMPANY")
    }

    /**
     * Same pattern as `showSwitchCompany`, under "TAG_RE_NICKNAME".
     */
    private fun showRenameDialog() {
        val dialog = ReNickNameDialog()
        val bundleReNickName = Bundle()
        bundleReNickName.putParcelable("ARG_PERSONAL", user)
        dialog.arguments = bundleReNickName
        dialog.personalCenterVM = viewModel
        dialog.show(supportFragmentManager, "TAG_RE_NICKNAME")
    }

    /**
     * Expanded collapses; hidden or collapsed expands. Dragging and settling match neither case,
     * so a tap during the animation does nothing.
     */
    private fun showOrHideSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN ||
            bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    /**
     * Attached when `handleBundle` finds a restored CameraDialog, so its confirm button still
     * starts the capture through the stored activity.
     */
    class CameraDialogListener(fragment: Fragment,private val activity:PersonalMessageActivity) : View.OnClickListener {
        override fun onClick(p0: View?) {
            requestCameraCapture(activity)
        }
    }
}
