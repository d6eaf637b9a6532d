// Stand-in: R8 name for activity-compose PredictiveBackHandler's callback, as the OnBackPressedCallback it is.
package c

typealias q_2 = androidx.activity.OnBackPressedCallback
