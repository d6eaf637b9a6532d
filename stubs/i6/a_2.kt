// Stand-in: second R8 name for accompanist's PermissionState (same type as i6.d_2); hands on to the real one.
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package i6

typealias a_2 = com.google.accompanist.permissions.PermissionState
