// Bridge: k4.g_2 stands for androidx.datastore.preferences.core.Preferences (values come straight from DataStore; call sites use its real get).
package k4

typealias g_2 = androidx.datastore.preferences.core.Preferences
