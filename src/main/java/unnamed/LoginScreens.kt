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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.activity.compose.BackHandler
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.delay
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

/**
 * The PHONE step: the pairing screen while pairingFlow runs (ScreenContentLambda 10's title and
 * Wi-Fi note, then the address and code with the QR code, the steps and the countdown, or the
 * flow's message). Make a new code runs the flow again; Back and Type with the remote instead
 * return to the typed form. [onSignedIn] takes the phone's details.
 */
@Composable
fun PhonePairingContent(
    servers: MutableState<List<ServerEntry>>,
    authState: MutableState<AuthStep>,
    phoneAllowed: Boolean,
    onSignedIn: (Credentials) -> Unit,
) {
    val colors = AppColors.current()
    val pairingState = remember { mutableStateOf<SignInState>(SignInState.Pairing) }
    val pairingCode = remember { mutableStateOf<PhoneSignInCode?>(null) }
    val signedIn = remember { mutableStateOf(onSignedIn) }
    signedIn.value = onSignedIn
    val attempt = remember { mutableIntStateOf(0) }
    val session = remember { TvSession(servers) }
    LaunchedEffect(attempt.intValue) {
        runPairingFlow(phoneAllowed, pairingState, session, pairingCode, signedIn)
    }
    BackHandler { authState.value = AuthStep.SUBMIT }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        JavaComposable(ScreenContentLambda(10.toByte()))
        when (val state = pairingState.value) {
            SignInState.Pairing -> Text("Making a code\u2026", color = Color(colors.textSecondary.toULong()))
            is SignInState.WaitingForPhone -> Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                QrModules(state.qr, 150.dp)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    ContentWriter.addressPreview(state.url.removePrefix("http://").removeSuffix("/"), state.code.pinCode)
                    Text("1. Open the camera on your phone and point it at this code, or type the address.")
                    Text("2. Type the code and your details on the phone and press Send.")
                    var seconds by remember(state) { mutableIntStateOf(state.code.remainingSeconds()) }
                    LaunchedEffect(state) {
                        while (seconds > 0) {
                            delay(1000)
                            seconds = state.code.remainingSeconds()
                        }
                    }
                    Text(
                        "Waiting for your phone\u2026 " + seconds / 60 + ":" + (seconds % 60).toString().padStart(2, '0'),
                        color = Color(colors.textSecondary.toULong())
                    )
                }
            }
            is SignInState.Failed -> Text(state.message, color = Color(colors.error.toULong()))
        }
        JavaComposable(ScreenContentLambda(12.toByte()))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { attempt.intValue++ }) { Text("Make a new code") }
            TextButton(onClick = { authState.value = AuthStep.SUBMIT }) { Text("Type with the remote instead") }
        }
    }
}

/** One of ScreenContentLambda's (composer, changed) bodies, in this function's restart group. */
@Composable
private fun JavaComposable(block: ScreenContentLambda) {
    block.invoke(currentComposer, 0)
}

/** The address a phone opens and the code it types (ScreenContentLambda 11 previews it). */
@Composable
fun PairingAddress(address: String, code: String) {
    val colors = AppColors.current()
    Text("On your phone, open", color = Color(colors.textSecondary.toULong()))
    Text("http://$address", style = MaterialTheme.typography.headlineSmall, color = Color(colors.textPrimary.toULong()))
    Text("and type the code", color = Color(colors.textSecondary.toULong()))
    Text(code, style = MaterialTheme.typography.headlineMedium, color = Color(colors.textPrimary.toULong()))
}

/** A hint line under the pairing screen (AppHelpers.hint, ScreenContentLambda 12). */
@Composable
fun PairingHint(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = Color(AppColors.current().textSecondary.toULong()))
}

/** [matrix]'s modules drawn as dark squares on white, [size] across. */
@Composable
fun QrModules(matrix: BitMatrix, size: Dp) {
    Canvas(Modifier.size(size).background(Color.White)) {
        val cell = this.size.width / matrix.width
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y)) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}
