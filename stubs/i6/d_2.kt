// Stand-in: R8 name for accompanist's PermissionState; a() = status.isGranted, b() = launchPermissionRequest(); hands on to the real one.
@file:OptIn(ExperimentalPermissionsApi::class)

package i6

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

typealias d_2 = PermissionState

fun PermissionState.a(): Boolean = status.isGranted

fun PermissionState.b() = launchPermissionRequest()
