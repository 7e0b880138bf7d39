// Stand-in for androidx.core:core-ktx's SharedPreferences.edit extension (an AAR no registry
// here serves): only the member the project calls.
package androidx.core.content

import android.content.SharedPreferences

/** Runs [action] on an editor of these preferences, then applies it (or commits, if [commit]). */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
