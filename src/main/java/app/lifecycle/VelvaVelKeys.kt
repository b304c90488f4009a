package app.lifecycle

import androidx.datastore.preferences.core.booleanPreferencesKey

/** DataStore key of the velva-vel tooltip flag (true once the tooltip has been shown). */
val velvaVelTooltipShownKey = booleanPreferencesKey("VELVA_VEL_TOOLTIP_SHOWN")
