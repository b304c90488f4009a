/*
 * Menu-item handler that puts every line from MemoryLogTree.logMessages on the system clipboard as
 * one newline-joined plain-text clip, labels it with the app name and a version, then shows a
 * short toast.
 */
package app.developer.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.Toast

import com.karumi.dexter.R

import app.lifecycle.MemoryLogTree

import ixvelio.app.remove.screen.developer.DeveloperActivity

class CopyLogsClickListener(val activity: DeveloperActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val context: Context = activity

        val clipboard  = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val versionName = 360
        val appName = context.getString(R.string.app_name)

        // The formatted string is only the clip's label; the pasted text is the joined log lines.
        val appInfo = String.format("%s - version: %s", appName, versionName)

        // Copy all logs from the memory log tree to the clipboard
        clipboard.setPrimaryClip(ClipData.newPlainText(appInfo, MemoryLogTree.logMessages.joinToString("\n")))
        Toast.makeText(context, "Logs were copied to the clipboard", Toast.LENGTH_SHORT)
            .show()
        return true
    }
}
