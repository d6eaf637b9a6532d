// Stand-in: R8 name for activity-compose BackHandler's callback, as the OnBackPressedCallback it is.
package c

typealias h_2 = androidx.activity.OnBackPressedCallback
