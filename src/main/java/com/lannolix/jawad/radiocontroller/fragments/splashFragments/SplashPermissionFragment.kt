/*
 * Onboarding page that requests read and write external storage together and swaps between a grant
 * prompt and a granted message. isNextValid checks both permissions live each time it is read.
 * showGrantState uses it to set the two containers' visibility. That check runs on resume, when
 * the pager selects the page and when the request with code 7 returns.
 */
package com.lannolix.jawad.radiocontroller.fragments.splashFragments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lannolix.jawad.radiocontroller.R

/**
 * Asks for the storage permissions that recordings need, and shows the granted view once given.
 */
class SplashPermissionFragment : SplashBaseFragment() {

    @BindView(R.id.grantPermissionContainer)
    lateinit var grantPermissionContainer: View
    @BindView(R.id.grantPermissionSuccessfullyContainer)
    lateinit var grantPermissionSuccessfullyContainer: View

    /**
     * False with no context. True only when every entry in permissions is granted, so granting
     * just one keeps Next blocked.
     */
    override val isNextValid: Boolean
        get() = context?.let { context ->
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        } ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.splash_permission_fragment_layout, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on resume shows a permission changed in system settings while the app was
        // away.
        showGrantState()
    }

    override fun onSelected(activity: Activity) {
        showGrantState()
    }

    @OnClick(R.id.grantPermissionButton)
    fun onGrantPermissionButtonClick(view: View) {
        // Fragment.requestPermissions sends the answer to this fragment's
        // onRequestPermissionsResult, under code 7.
        requestPermissions(permissions, Permission_Request_Code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The result arrays are not read. showGrantState asks the system again instead.
        if (requestCode == Permission_Request_Code) showGrantState()
    }

    private fun showGrantState() {
        // onSelected can arrive before the view exists, when the lateinit containers are not yet
        // bound.
        if (view == null) return
        // The two containers always take opposite visibility.
        grantPermissionContainer.visibility = if (isNextValid) View.GONE else View.VISIBLE
        grantPermissionSuccessfullyContainer.visibility = if (isNextValid) View.VISIBLE else View.GONE
    }

    companion object {
        const val Permission_Request_Code = 7
        private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fun newInstance() = SplashPermissionFragment().apply { arguments = Bundle() }
    }
}
