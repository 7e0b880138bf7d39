@file:JvmName("LoginScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/*
 * The sign-in screen's parts (SignInScreens.LoginScreen lays them out): the header, the boxes with
 * their buttons, and the key-driven layout that holds them. The Java lambdas LoginHeader,
 * LoginButtons and Loader call these with the values LoginScreen captures.
 */

/** What to do now, and the problem of the moment: the address check, or the search and sign-in under way. */
@Composable
fun LoginHeaderContent(reauthenticate: Boolean, serverBusy: Boolean, loginError: String?, choicesOpen: Boolean, signingIn: Boolean) {
    val colors = AppColors.current()
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            if (reauthenticate) "Change your provider details" else "Sign in to your provider",
            style = MaterialTheme.typography.headlineSmall,
            color = Color(colors.textPrimary.toULong())
        )
        val line = when {
            serverBusy -> "Finding your provider's server\u2026"
            signingIn -> "Signing in\u2026"
            choicesOpen -> "Choose a server from the list."
            else -> "Type the server address, username and password your provider gave you."
        }
        Text(line, color = Color(colors.textSecondary.toULong()))
        if (loginError != null) {
            Text(loginError, color = Color(colors.error.toULong()))
        }
    }
}

/**
 * The three boxes and the screen's buttons. [focusedField] is the box in use (0 server, 1 username,
 * 2 password; the help panel reads it). The password shows while [passwordShown] is set, unless it
 * came from the phone ([passwordFromPhone]): such a password stays hidden until the box is emptied.
 * [servers] are the known servers; while [serverChoices] holds a list, it is shown to pick from.
 * [notice] is the sign-in's failure of the moment (the SyncManager status's LoginNotice).
 */
@Composable
fun LoginButtonsContent(
    server: MutableState<String>,
    username: MutableState<String>,
    password: MutableState<String>,
    serverChoices: MutableState<List<ServerEntry>?>,
    servers: List<ServerEntry>,
    focusedField: MutableState<Int>,
    passwordShown: MutableState<Boolean>,
    passwordFromPhone: MutableState<Boolean>,
    showAnotherServer: MutableState<Boolean>,
    authState: MutableState<AuthStep>,
    touchMode: Boolean,
    serverBusy: Boolean,
    signingIn: Boolean,
    hasAlternatives: Boolean,
    phoneAllowed: Boolean,
    loginError: String?,
    notice: String?,
    onSubmit: () -> Unit,
) {
    val choices = serverChoices.value
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (choices != null) {
            for (entry in choices) {
                TextButton(onClick = {
                    server.value = entry.address
                    serverChoices.value = null
                }) {
                    Text(if (entry.name.isBlank()) entry.address else entry.name + "  " + entry.address)
                }
            }
            TextButton(onClick = { serverChoices.value = null }) { Text("Close the list") }
            return@Column
        }
        val enabled = !serverBusy && !signingIn
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextFields.textField(
                server.value, { server.value = it }, "Server address",
                Modifier.weight(1f).onFocusChanged { if (it.isFocused) focusedField.value = 0 },
                5, 6, false, null, null, !touchMode, null
            )
            if (servers.isNotEmpty()) {
                TextButton(onClick = { serverChoices.value = servers }, enabled = enabled) { Text("Choose") }
            }
        }
        TextFields.textField(
            username.value, { username.value = it }, "Username",
            Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) focusedField.value = 1 },
            1, 6, false, null, null, !touchMode, null
        )
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            val hidden = passwordFromPhone.value || !passwordShown.value
            TextFields.textField(
                password.value,
                {
                    password.value = it
                    if (it.isEmpty()) passwordFromPhone.value = false
                },
                "Password",
                Modifier.weight(1f).onFocusChanged { if (it.isFocused) focusedField.value = 2 },
                7, 7, hidden, { if (enabled) onSubmit() }, null, !touchMode, null
            )
            if (!passwordFromPhone.value) {
                TextButton(onClick = { passwordShown.value = !passwordShown.value }) {
                    Text(if (passwordShown.value) "Hide" else "Show")
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val ready = enabled && loginError == null && server.value.isNotBlank() &&
                username.value.isNotBlank() && password.value.isNotEmpty()
            Button(onClick = onSubmit, enabled = ready) { Text("Sign in") }
            if (hasAlternatives) {
                TextButton(onClick = {
                    showAnotherServer.value = true
                    serverChoices.value = servers
                }, enabled = enabled) { Text("Choose another server") }
            }
            if (phoneAllowed) {
                TextButton(onClick = { authState.value = AuthStep.PHONE }, enabled = enabled) {
                    Text("Type with your phone")
                }
            }
        }
        // The provider's answer to the last sign-in (a refused password, a server that can't be reached).
        if (notice != null) Text(notice, color = Color(AppColors.current().error.toULong()))
    }
}

/**
 * The key-driven (TV) layout: the welcome backdrop beside a column with the header, the boxes and
 * buttons, and the help panel, which is left out while a sign-in or server search is under way.
 */
@Composable
fun LoginLayout(
    welcome: @Composable () -> Unit,
    header: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    form: @Composable () -> Unit,
    showForm: Boolean,
) {
    Row(Modifier.fillMaxSize()) {
        Column(Modifier.width(360.dp)) { welcome() }
        Column(
            Modifier.weight(1f).padding(horizontal = 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            header()
            actions()
            if (showForm) form()
        }
    }
}
