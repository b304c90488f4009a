package app.ui3

import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.editor.models.StaticImageBanner
import app.login.LoginViewModel
import app.ui.Colors
import banner.LocalBannerActionHandler
import coil.compose.AsyncImage
import dialog.MessageContent
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import prefs.DebouncedClickListener
import sinks.SinkTimeout
import sinks.SocketSinkTimeout
import sinks.StreamSink
import ixvelio.app.remove.R

@Composable
fun StaticImageBanner(
    staticImageBanner: StaticImageBanner,
    shouldUpdateHeadline: Boolean,
    onAnimationEnded: () -> Unit,
    onClick: (StaticImageBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed only on shouldUpdateHeadline, so the effect runs again only when that flag changes,
    // not on every recomposition. Swapping in a different banner while the flag stays true does
    // not run it again.
    LaunchedEffect(shouldUpdateHeadline) {
        // Without a headline there is no animation to wait for.
        if (shouldUpdateHeadline && staticImageBanner.headlineOption == null) {
            onAnimationEnded()
        }
    }

    Box(
        modifier = modifier
            .then(other = Modifier.fillMaxSize())
            .clickable {
                onClick(staticImageBanner)
            }
    ) {
        // The same drawable is used for placeholder and error, so a failed load looks the same as
        // one still in progress. Crop fills the box and may clip the image edges.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = staticImageBanner.imageUrl,
            placeholder = painterResource(id = R.drawable.ixvelio_place_holder),
            error = painterResource(id = R.drawable.ixvelio_place_holder),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // The headline is drawn after the image inside the Box, so it sits on top of it, pinned to
        // the bottom edge.
        staticImageBanner.headlineOption?.let { headlineOption ->
            val bannerActionHandler = LocalBannerActionHandler.current

            HeadlineOptionContent(
                headlineOption = headlineOption,
                headlineLoadCallback = { bannerActionHandler.onBannerClick(staticImageBanner, onClick) },
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
            )
        }
    }
}

fun View.setDebouncedClickListener(action: (View) -> Unit) {
    // setOnClickListener replaces any click listener already set on this view. The 300 is passed
    // as-is to DebouncedClickListener.
    setOnClickListener(DebouncedClickListener(300L, action))
}

@Composable
fun SocialSignInContent(
    onSignInWithMailClick: () -> Unit,
    onSignInWithAppleClick: () -> Unit,
    onSignInWithGoogleClick: () -> Unit,
    onSignInWithFbClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // weight(1f) gives the scrolling column only the height left over after the terms text.
        // That keeps the terms pinned at the bottom and gives verticalScroll a bounded height to
        // scroll within.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 40.dp),
            ) {
                Image(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ixvelio_logo_title),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.width(width = 6.dp))

                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = stringResource(id = com.karumi.dexter.R.string.app_name),
                    style = MaterialTheme.typography.headlineMedium,
                    color = Colors.white,
                )

                Spacer(modifier = Modifier.width(width = 2.dp))

                Image(
                    modifier = Modifier.width(width = 28.dp).height(height = 14.dp),
                    painter = painterResource(id = R.drawable.account_pro_badge),
                    contentDescription = null,
                )
            }

            Text(
                modifier = Modifier.padding(horizontal = 48.dp, vertical = 16.dp),
                text = stringResource(id = R.string.social_signin_desc),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )

            Image(
                painter = painterResource(id = R.drawable.im_login),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(height = 32.dp))

            TitledButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                title = stringResource(id = R.string.social_signin_method_email),
                iconResId = R.drawable.ic_mail,
                onClick = onSignInWithMailClick,
            )

            Spacer(modifier = Modifier.height(height = 8.dp))

            TitledButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                title = stringResource(id = R.string.social_signin_method_apple),
                iconResId = R.drawable.ic_apple,
                onClick = onSignInWithAppleClick,
            )

            Spacer(modifier = Modifier.height(height = 8.dp))

            TitledButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                title = stringResource(id = R.string.social_signin_method_google),
                iconResId = R.drawable.ic_gg,
                onClick = onSignInWithGoogleClick,
            )

            Spacer(modifier = Modifier.height(height = 16.dp))
        }

        Spacer(modifier = Modifier.height(height = 16.dp))

        // The context is read during composition so the click lambda below can use it, since
        // stringResource cannot be called outside composition.
        val context = LocalContext.current

        // onClick receives the character offset of the tap in the annotated text. The helper
        // matches that offset against the two term strings resolved here.
        ClickableText(
            text = stringResource(id = R.string.social_signin_agree_to_term).highlightMatches(
                stringResource(id = R.string.auth_label_term_policy),
                SpanStyle(
                    color = Colors.accent,
                    fontWeight = FontWeight.Bold,
                ),
            ),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.Center),
            onClick = { offset ->
                onClickTermOfServiceOrPrivacyPolicy(
                    context = context,
                    offset = offset,
                    termOfServiceText = context.getString(R.string.auth_label_term_of_service),
                    privacyPolicyText = context.getString(R.string.auth_label_privacy_policy),
                )
            },
        )

        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}

/**
 * Uses a new SinkTimeout of its own rather than one tied to a socket.
 */
fun OutputStream.createStreamWriter(): StreamSink =
    StreamSink(this, SinkTimeout())

@Composable
fun ExitHandler(
    onExit: () -> Unit,
    viewModel: LoginViewModel,
) {
    // Remembered so the back stack survives recomposition of this handler.
    val navController = rememberNavController()

    // All four transitions are None, so route changes and pops switch screens instantly.
    NavHost(
        navController = navController,
        startDestination = "main",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // Must match startDestination above, or the graph has no start screen.
        composable(route = "main") {
            SignInScreen(
                onBackClick = onExit,
                onNavigateToEmailSignIn = { navController.navigate(route = "email") },
                viewModel = viewModel,
            )
        }
    }
}

// Writes to the socket's output stream under the socket's timeout.
@Throws(IOException::class)
fun createSocketStreamWriter(socket: Socket): StreamSink {
    // One timeout object is shared by the inner sink and the outer wrapper, so both observe the
    // same deadline.
    val timeout = SocketSinkTimeout(socket)
    // Throws IOException if the socket is closed or not connected, which is why the function is
    // marked @Throws.
    val outputStream = socket.getOutputStream()
    val sink = StreamSink(outputStream, timeout)
    return StreamSink(timeout, sink)
}

@Composable
fun SignInScreen(
    onBackClick: () -> Unit,
    onNavigateToEmailSignIn: () -> Unit,
    viewModel: LoginViewModel,
    modifier: Modifier = Modifier,
) {
    // Each new uiState emission recomposes this screen, so the error and loading branches below
    // follow the view model state.
    val uiState by viewModel.uiState.collectAsState()

    if (uiState.isError) {
        MessageContent(message = "")
    }

    if (uiState.isLoading) {
        // Dismissing by back or outside tap does the same as the Cancel button: both call
        // cancelLogin. The dialog therefore never closes while login keeps running.
        AlertDialog(
            onDismissRequest = { viewModel.cancelLogin() },
            confirmButton = {
                TextButton(onClick = { viewModel.cancelLogin() }) {
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(id = R.string.app_name)) },
            text = { CircularProgressIndicator() },
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 56.dp)
                    .then(other = Modifier.padding(horizontal = 16.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onBackClick
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.image_close),
                        contentDescription = null,
                    )
                }
            }
        },
        content = { paddingValues ->
            SocialSignInContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        paddingValues = paddingValues
                    ),
                onSignInWithMailClick = onNavigateToEmailSignIn,
                onSignInWithAppleClick = {},
                onSignInWithGoogleClick = {},
                onSignInWithFbClick = {},
            )
        },
    )
}
