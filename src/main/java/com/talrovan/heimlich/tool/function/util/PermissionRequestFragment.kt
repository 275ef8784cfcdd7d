/*
 * Requests the permissions collected in the list when the fragment is created and reports the
 * outcome to the parent fragment manager as a Boolean fragment result under a fixed request key.
 * Callers must fill the list before onCreate runs, since the request is issued there.
 */
package com.talrovan.heimlich.tool.function.util

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

class PermissionRequestFragment : Fragment() {
    val pendingPermissions = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Request code 10 links this request to the matching branch in onRequestPermissionsResult.
        requestPermissions(pendingPermissions.toTypedArray(), 10)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            10 -> {
                // Only the first permission's result is checked. An empty result array, as when
                // the request is cancelled, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.parentFragmentManager.setFragmentResult(
                        "requestKey",
                        Bundle().apply { putBoolean("permissionResultKey", true) },
                    )
                    return
                }

                // Denial also reaches here, so a listener on the request key gets a result for
                // every code 10 callback.
                this.parentFragmentManager.setFragmentResult(
                    "requestKey",
                    Bundle().apply { putBoolean("permissionResultKey", false) },
                )
            }
        }
    }
}
